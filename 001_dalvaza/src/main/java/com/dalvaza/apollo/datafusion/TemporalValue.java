/*
 * Holds a date-time as separate nullable fields from year down to milliseconds, plus an optional
 * zone offset, and joins the value hierarchy through two visitor entry points. Any subset of
 * fields may be set, and no range or consistency check is made, so callers decide what a partial
 * value means. Instances are mutable: setters and with methods change this object, and copy() or
 * the copy constructor gives an independent one. Equality and hashing cover every field and the
 * superclass state.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * A temporal value for dates and times.
 *
 */
public class TemporalValue extends PrimitiveValue {
  /**
   * Fields are boxed so that null can mean unset. They stay package-private and are read directly
   * by equals, hashCode and toString.
   */
  Integer day;
  Integer hour;
  Integer milliOfSecond;
  Integer minute;
  Integer month;
  Integer second;
  Integer year;
  ZoneOffsetValue zoneOffset;

  public TemporalValue() {
    super();
  }

  /**
   * Builds from a more general value by taking only superclass state, so every date, time and
   * offset field starts null.
   */
  public TemporalValue(final PrimitiveValue value) {
    super(value);
  }

  public TemporalValue(final Value value) {
    super(value);
  }

  /**
   * Integer fields are shared as they stand, since Integer is immutable.
   */
  public TemporalValue(final TemporalValue value) {
    super(value);
    day = value.getDay();
    hour = value.getHour();
    milliOfSecond = value.getMilliOfSecond();
    minute = value.getMinute();
    month = value.getMonth();
    second = value.getSecond();
    year = value.getYear();
    // The offset gets its own copy, so editing it later through the source does not change this
    // value; null stays null.
    zoneOffset = value.getZoneOffset() != null ? value.getZoneOffset().copy() : null;
  }

  /**
   * day of the month.
   */
  public Integer getDay() {
    return day;
  }

  /**
   * @see #getDay()
   */
  public void setDay(final Integer day) {
    this.day = day;
  }

  /**
   * hour of the day.
   */
  public Integer getHour() {
    return hour;
  }

  /**
   * @see #getHour()
   */
  public void setHour(final Integer hour) {
    this.hour = hour;
  }

  /**
   * milliseconds of the second.
   */
  public Integer getMilliOfSecond() {
    return milliOfSecond;
  }

  /**
   * @see #getMilliOfSecond()
   */
  public void setMilliOfSecond(final Integer milliOfSecond) {
    this.milliOfSecond = milliOfSecond;
  }

  /**
   * minute of the hour.
   */
  public Integer getMinute() {
    return minute;
  }

  /**
   * @see #getMinute()
   */
  public void setMinute(final Integer minute) {
    this.minute = minute;
  }

  /**
   * month of the year.
   */
  public Integer getMonth() {
    return month;
  }

  /**
   * @see #getMonth()
   */
  public void setMonth(final Integer month) {
    this.month = month;
  }

  /**
   * second of the minute.
   */
  public Integer getSecond() {
    return second;
  }

  /**
   * @see #getSecond()
   */
  public void setSecond(final Integer second) {
    this.second = second;
  }

  /**
   * year of the date.
   */
  public Integer getYear() {
    return year;
  }

  /**
   * @see #getYear()
   */
  public void setYear(final Integer year) {
    this.year = year;
  }

  /**
   * definition of a timezone, using an offset.
   */
  public ZoneOffsetValue getZoneOffset() {
    return zoneOffset;
  }

  /**
   * @see #getZoneOffset()
   */
  public void setZoneOffset(final ZoneOffsetValue zoneOffset) {
    this.zoneOffset = zoneOffset;
  }

  /**
   * Returns a new instance through the copy constructor, so the offset is duplicated too.
   */
  @Override
  public TemporalValue copy() {
    return new TemporalValue(this);
  }

  /**
   * @see #getDay()
   */
  public TemporalValue withDay(final Integer day) {
    // Sets the field on this same object and returns it so calls can be chained, as in
    // withYear(y).withMonth(m).withDay(d); no new instance is made.
    this.day = day;
    return this;
  }

  /**
   * @see #getHour()
   */
  public TemporalValue withHour(final Integer hour) {
    this.hour = hour;
    return this;
  }

  /**
   * @see #getMilliOfSecond()
   */
  public TemporalValue withMilliOfSecond(final Integer milliOfSecond) {
    this.milliOfSecond = milliOfSecond;
    return this;
  }

  /**
   * @see #getMinute()
   */
  public TemporalValue withMinute(final Integer minute) {
    this.minute = minute;
    return this;
  }

  /**
   * @see #getMonth()
   */
  public TemporalValue withMonth(final Integer month) {
    this.month = month;
    return this;
  }

  /**
   * @see #getSecond()
   */
  public TemporalValue withSecond(final Integer second) {
    this.second = second;
    return this;
  }

  /**
   * @see #getYear()
   */
  public TemporalValue withYear(final Integer year) {
    this.year = year;
    return this;
  }

  /**
   * @see #getZoneOffset()
   */
  public TemporalValue withZoneOffset(final ZoneOffsetValue zoneOffset) {
    // Stores the given offset as is, without copying, so later edits to that offset object show
    // through this value.
    this.zoneOffset = zoneOffset;
    return this;
  }

  /**
   * Both accept overloads dispatch to visitTemporalValue, so either visitor type reaches the same
   * handler.
   */
  @Override
  public <T> T accept(final PrimitiveValue.Visitor<T> visitor) {
    return visitor.visitTemporalValue(this);
  }

  @Override
  public <T> T accept(final Value.Visitor<T> visitor) {
    return visitor.visitTemporalValue(this);
  }

  @Override
  public int hashCode() {
    // Mixes the superclass hash with the same eight fields that equals compares, so equal values
    // get equal hashes.
    return 61 * super.hashCode() + Objects.hash(day, hour, milliOfSecond, minute, month, second, year, zoneOffset);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    // Requires an exact class match, so a subclass instance never equals a plain TemporalValue
    // even when the fields agree.
    if (getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    final TemporalValue value = (TemporalValue)o;
    // Objects.equals treats two nulls as equal, so an unset field matches an unset field but never
    // a set one.
    return Objects.equals(day, value.day) && Objects.equals(hour, value.hour) && Objects.equals(milliOfSecond, value.milliOfSecond) && Objects.equals(minute, value.minute) && Objects.equals(month, value.month) && Objects.equals(second, value.second) && Objects.equals(year, value.year) && Objects.equals(zoneOffset, value.zoneOffset);
  }

  @Override
  public String toString() {
    return "TemporalValue{" + "day=" + day + ", hour=" + hour + ", milliOfSecond=" + milliOfSecond + ", minute=" + minute + ", month=" + month + ", second=" + second + ", year=" + year + ", zoneOffset=" + zoneOffset + '}';
  }
}
