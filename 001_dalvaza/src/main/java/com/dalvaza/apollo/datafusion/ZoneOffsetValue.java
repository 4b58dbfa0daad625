/*
 * Describes a time zone offset in up to three independent ways: hours, minutes and an offset
 * identifier, each nullable. Nothing ties the three together or checks their ranges, so a value
 * may hold one, several or none of them, and readers must pick which to trust. The object is
 * mutable through setters and through with methods that return this. TemporalValue duplicates it
 * with copy() when it is itself copied. Equality compares all three fields literally.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * a timezone value, by using an offset as reference.
 *
 */
public class ZoneOffsetValue extends PrimitiveValue {
  Integer hours;
  Integer minutes;
  String offsetId;

  public ZoneOffsetValue() {
    super();
  }

  public ZoneOffsetValue(final PrimitiveValue value) {
    super(value);
  }

  public ZoneOffsetValue(final Value value) {
    super(value);
  }

  /**
   * All three fields are immutable types, so copying the references gives a fully separate value.
   */
  public ZoneOffsetValue(final ZoneOffsetValue value) {
    super(value);
    hours = value.getHours();
    minutes = value.getMinutes();
    offsetId = value.getOffsetId();
  }

  /**
   * offset representation using hours.
   */
  public Integer getHours() {
    return hours;
  }

  /**
   * @see #getHours()
   */
  public void setHours(final Integer hours) {
    this.hours = hours;
  }

  /**
   * offset representation using minutes.
   */
  public Integer getMinutes() {
    return minutes;
  }

  /**
   * @see #getMinutes()
   */
  public void setMinutes(final Integer minutes) {
    this.minutes = minutes;
  }

  /**
   * offset representation using an ID.
   */
  public String getOffsetId() {
    return offsetId;
  }

  /**
   * @see #getOffsetId()
   */
  public void setOffsetId(final String offsetId) {
    this.offsetId = offsetId;
  }

  @Override
  public ZoneOffsetValue copy() {
    return new ZoneOffsetValue(this);
  }

  /**
   * @see #getHours()
   */
  public ZoneOffsetValue withHours(final Integer hours) {
    // Changes this instance and returns it for chaining. Because TemporalValue.withZoneOffset
    // stores the reference, editing an offset here also changes any temporal value that holds it.
    this.hours = hours;
    return this;
  }

  /**
   * @see #getMinutes()
   */
  public ZoneOffsetValue withMinutes(final Integer minutes) {
    this.minutes = minutes;
    return this;
  }

  /**
   * @see #getOffsetId()
   */
  public ZoneOffsetValue withOffsetId(final String offsetId) {
    this.offsetId = offsetId;
    return this;
  }

  @Override
  public <T> T accept(final PrimitiveValue.Visitor<T> visitor) {
    return visitor.visitZoneOffsetValue(this);
  }

  /**
   * Either visitor overload ends at visitZoneOffsetValue.
   */
  @Override
  public <T> T accept(final Value.Visitor<T> visitor) {
    return visitor.visitZoneOffsetValue(this);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, on top of the parent hash.
    return 61 * super.hashCode() + Objects.hash(hours, minutes, offsetId);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    final ZoneOffsetValue value = (ZoneOffsetValue)o;
    // Compares field by field with no normalization: hours 1 with minutes 0 does not equal hours 1
    // with minutes null, and an offset given only as an identifier never equals one given only as
    // hours and minutes.
    return Objects.equals(hours, value.hours) && Objects.equals(minutes, value.minutes) && Objects.equals(offsetId, value.offsetId);
  }

  @Override
  public String toString() {
    return "ZoneOffsetValue{" + "hours=" + hours + ", minutes=" + minutes + ", offsetId=" + offsetId + '}';
  }
}
