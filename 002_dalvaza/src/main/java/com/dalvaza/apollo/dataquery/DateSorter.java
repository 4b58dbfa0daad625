/*
 * Holds a sort direction for each calendar unit of a date value, from year down to second, each
 * defaulting to ascending. These add to the expression, null ordering and overall order kept by
 * the parent Sorter. Setters and with* methods change this instance. The three parent with*
 * overrides only narrow the return type, so a mixed chain keeps returning DateSorter. copy() runs
 * the copy constructor, and accept() calls the visitor's date-specific method. equals and hashCode
 * include the parent state before the ten flags.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class DateSorter extends Sorter {

	public DateSorter() {
		super();
	}

	/**
	 * Copies parent state only, so all ten direction flags keep their default of true.
	 */
	public DateSorter(Sorter other) {
		super(other);
	}

	/**
	 * Copies the parent state, then each of the ten flags. Boolean values are immutable, so
	 * sharing the references keeps the copy independent.
	 */
	public DateSorter(DateSorter other) {
		super(other);
		dayAsc = other.isDayAsc();
		hourAsc = other.isHourAsc();
		minuteAsc = other.isMinuteAsc();
		monthAsc = other.isMonthAsc();
		quarterAsc = other.isQuarterAsc();
		secondAsc = other.isSecondAsc();
		weekAsc = other.isWeekAsc();
		weekDayAsc = other.isWeekDayAsc();
		weekYearAsc = other.isWeekYearAsc();
		yearAsc = other.isYearAsc();
	}

	/* default */
	Boolean dayAsc = true;

	/* default */
	Boolean hourAsc = true;

	/* default */
	Boolean minuteAsc = true;

	/* default */
	Boolean monthAsc = true;

	/* default */
	Boolean quarterAsc = true;

	/* default */
	Boolean secondAsc = true;

	/* default */
	Boolean weekAsc = true;

	/* default */
	Boolean weekDayAsc = true;

	/* default */
	Boolean weekYearAsc = true;

	/* default */
	Boolean yearAsc = true;

	/**
	 * May return null if null was set. Unboxing that null throws NullPointerException, and this
	 * applies to every flag getter here.
	 */
	public Boolean isDayAsc() {
		return this.dayAsc;
	}

	/**
	 * No validation; null is stored as given, as in every setter of this class.
	 */
	public void setDayAsc(Boolean dayAsc) {
		this.dayAsc = dayAsc;
	}

	public Boolean isHourAsc() {
		return this.hourAsc;
	}

	public void setHourAsc(Boolean hourAsc) {
		this.hourAsc = hourAsc;
	}

	public Boolean isMinuteAsc() {
		return this.minuteAsc;
	}

	public void setMinuteAsc(Boolean minuteAsc) {
		this.minuteAsc = minuteAsc;
	}

	public Boolean isMonthAsc() {
		return this.monthAsc;
	}

	public void setMonthAsc(Boolean monthAsc) {
		this.monthAsc = monthAsc;
	}

	public Boolean isQuarterAsc() {
		return this.quarterAsc;
	}

	public void setQuarterAsc(Boolean quarterAsc) {
		this.quarterAsc = quarterAsc;
	}

	public Boolean isSecondAsc() {
		return this.secondAsc;
	}

	public void setSecondAsc(Boolean secondAsc) {
		this.secondAsc = secondAsc;
	}

	public Boolean isWeekAsc() {
		return this.weekAsc;
	}

	public void setWeekAsc(Boolean weekAsc) {
		this.weekAsc = weekAsc;
	}

	public Boolean isWeekDayAsc() {
		return this.weekDayAsc;
	}

	public void setWeekDayAsc(Boolean weekDayAsc) {
		this.weekDayAsc = weekDayAsc;
	}

	public Boolean isWeekYearAsc() {
		return this.weekYearAsc;
	}

	public void setWeekYearAsc(Boolean weekYearAsc) {
		this.weekYearAsc = weekYearAsc;
	}

	public Boolean isYearAsc() {
		return this.yearAsc;
	}

	public void setYearAsc(Boolean yearAsc) {
		this.yearAsc = yearAsc;
	}

	/**
	 * Picks the DateSorter copy constructor because this has that static type, so the ten flags
	 * are carried over and not reset to true.
	 */
	@Override
	public DateSorter copy() {
		return new DateSorter(this);
	}

	/**
	 * Changes this instance and returns it, so sorters shared between owners see the change. Use
	 * copy() first for an independent variant.
	 */
	public DateSorter withDayAsc(Boolean dayAsc) {
		this.dayAsc = dayAsc;
		return this;
	}

	public DateSorter withHourAsc(Boolean hourAsc) {
		this.hourAsc = hourAsc;
		return this;
	}

	public DateSorter withMinuteAsc(Boolean minuteAsc) {
		this.minuteAsc = minuteAsc;
		return this;
	}

	public DateSorter withMonthAsc(Boolean monthAsc) {
		this.monthAsc = monthAsc;
		return this;
	}

	public DateSorter withQuarterAsc(Boolean quarterAsc) {
		this.quarterAsc = quarterAsc;
		return this;
	}

	public DateSorter withSecondAsc(Boolean secondAsc) {
		this.secondAsc = secondAsc;
		return this;
	}

	public DateSorter withWeekAsc(Boolean weekAsc) {
		this.weekAsc = weekAsc;
		return this;
	}

	public DateSorter withWeekDayAsc(Boolean weekDayAsc) {
		this.weekDayAsc = weekDayAsc;
		return this;
	}

	public DateSorter withWeekYearAsc(Boolean weekYearAsc) {
		this.weekYearAsc = weekYearAsc;
		return this;
	}

	public DateSorter withYearAsc(Boolean yearAsc) {
		this.yearAsc = yearAsc;
		return this;
	}

	/**
	 * Passes the value to the parent unchanged and returns this typed as DateSorter, so a call
	 * like withExpression(e).withDayAsc(false) needs no cast.
	 */
	@Override
	public DateSorter withExpression(String expression) {
		super.withExpression(expression);
		return this;
	}

	/**
	 * nullsLast is taken as a String here and handed on without parsing.
	 */
	@Override
	public DateSorter withNullsLast(String nullsLast) {
		super.withNullsLast(nullsLast);
		return this;
	}

	@Override
	public DateSorter withOrderAsc(String orderAsc) {
		super.withOrderAsc(orderAsc);
		return this;
	}

	/**
	 * Routes to the date-specific visitor method; the visitor decides what T is.
	 */
	@Override
	public <T> T accept(Sorter.Visitor<T> visitor) {
		return visitor.visitDateSorter(this);
	}

	@Override
	public int hashCode() {
		// Starts from the parent hash so sorters that differ only in expression or order settings
		// still tend to hash apart.
		int hashCode = super.hashCode();
		// In Objects.hash, true contributes 1231 and null contributes 0. A flag set to null
		// therefore hashes differently from one left true, and equals likewise treats null as
		// distinct from true.
		return 61 * hashCode + Objects.hash(dayAsc, hourAsc, minuteAsc, monthAsc, quarterAsc, secondAsc, weekAsc, weekDayAsc,
				weekYearAsc, yearAsc);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Exact class comparison, so a plain Sorter with the same parent fields never equals a
		// DateSorter.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Parent fields are compared first; the flags are examined only if those match.
		if (!super.equals(obj)) {
			return false;
		}
		final DateSorter other = (DateSorter) obj;
		// Objects.equals makes null equal to null and unequal to any Boolean.
		if (!Objects.equals(this.dayAsc, other.dayAsc)) {
			return false;
		}
		if (!Objects.equals(this.hourAsc, other.hourAsc)) {
			return false;
		}
		if (!Objects.equals(this.minuteAsc, other.minuteAsc)) {
			return false;
		}
		if (!Objects.equals(this.monthAsc, other.monthAsc)) {
			return false;
		}
		if (!Objects.equals(this.quarterAsc, other.quarterAsc)) {
			return false;
		}
		if (!Objects.equals(this.secondAsc, other.secondAsc)) {
			return false;
		}
		if (!Objects.equals(this.weekAsc, other.weekAsc)) {
			return false;
		}
		if (!Objects.equals(this.weekDayAsc, other.weekDayAsc)) {
			return false;
		}
		if (!Objects.equals(this.weekYearAsc, other.weekYearAsc)) {
			return false;
		}
		if (!Objects.equals(this.yearAsc, other.yearAsc)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DateSorter{");
		// Fields are printed in alphabetical order, with the parent's expression, nullsLast and
		// orderAsc placed among this class's own flags.
		sb.append("dayAsc=").append(dayAsc);
		sb.append(", expression=").append(expression);
		sb.append(", hourAsc=").append(hourAsc);
		sb.append(", minuteAsc=").append(minuteAsc);
		sb.append(", monthAsc=").append(monthAsc);
		sb.append(", nullsLast=").append(nullsLast);
		sb.append(", orderAsc=").append(orderAsc);
		sb.append(", quarterAsc=").append(quarterAsc);
		sb.append(", secondAsc=").append(secondAsc);
		sb.append(", weekAsc=").append(weekAsc);
		sb.append(", weekDayAsc=").append(weekDayAsc);
		sb.append(", weekYearAsc=").append(weekYearAsc);
		sb.append(", yearAsc=").append(yearAsc);
		sb.append('}');
		return sb.toString();
	}

}
