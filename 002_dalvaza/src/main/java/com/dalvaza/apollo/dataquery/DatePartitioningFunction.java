/*
 * Holds the settings of a date-based partitioning function: an on/off switch per calendar unit
 * from year down to second, a gap-filling flag, and a group limit kept as text. Values are set
 * either through the plain setters or through the chaining with* methods, which change this
 * instance and return it. copy() goes through the date-specific copy constructor, and accept()
 * hands the object to the visitor's date-specific method. equals and hashCode first defer to the
 * parent and then cover all twelve fields declared here; toString prints only those twelve.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class DatePartitioningFunction extends PartitioningFunction {

	public DatePartitioningFunction() {
		super();
	}

	/**
	 * Copies only the state the parent type holds. Every date-specific field keeps its initializer
	 * default: year, month and day on, all other units off, fillGaps false and maxGroups null.
	 */
	public DatePartitioningFunction(PartitioningFunction other) {
		super(other);
	}

	/**
	 * Copies the parent state first, then reads each field through its getter. Boolean and String
	 * objects cannot change, so sharing these references still leaves the copy independent of the
	 * source.
	 */
	public DatePartitioningFunction(DatePartitioningFunction other) {
		super(other);
		enableDayField = other.isEnableDayField();
		enableHourField = other.isEnableHourField();
		enableMinuteField = other.isEnableMinuteField();
		enableMonthField = other.isEnableMonthField();
		enableQuarterField = other.isEnableQuarterField();
		enableSecondField = other.isEnableSecondField();
		enableWeekDayField = other.isEnableWeekDayField();
		enableWeekField = other.isEnableWeekField();
		enableWeekYearField = other.isEnableWeekYearField();
		enableYearField = other.isEnableYearField();
		fillGaps = other.isFillGaps();
		maxGroups = other.getMaxGroups();
	}

	/* default */
	Boolean enableDayField = true;

	/* default */
	Boolean enableHourField = false;

	/* default */
	Boolean enableMinuteField = false;

	/* default */
	Boolean enableMonthField = true;

	/* default */
	Boolean enableQuarterField = false;

	/* default */
	Boolean enableSecondField = false;

	/* default */
	Boolean enableWeekDayField = false;

	/* default */
	Boolean enableWeekField = false;

	/* default */
	Boolean enableWeekYearField = false;

	/* default */
	Boolean enableYearField = true;

	/* default */
	Boolean fillGaps = false;

	/* default */
	String maxGroups;

	/**
	 * Returns the boxed value, which is null after setEnableDayField(null) or
	 * withEnableDayField(null). Unboxing that null into a boolean throws NullPointerException; the
	 * same holds for every Boolean getter in this class.
	 */
	public Boolean isEnableDayField() {
		return this.enableDayField;
	}

	/**
	 * Accepts any value, including null, with no check; each setter below behaves the same way.
	 */
	public void setEnableDayField(Boolean enableDayField) {
		this.enableDayField = enableDayField;
	}

	public Boolean isEnableHourField() {
		return this.enableHourField;
	}

	public void setEnableHourField(Boolean enableHourField) {
		this.enableHourField = enableHourField;
	}

	public Boolean isEnableMinuteField() {
		return this.enableMinuteField;
	}

	public void setEnableMinuteField(Boolean enableMinuteField) {
		this.enableMinuteField = enableMinuteField;
	}

	public Boolean isEnableMonthField() {
		return this.enableMonthField;
	}

	public void setEnableMonthField(Boolean enableMonthField) {
		this.enableMonthField = enableMonthField;
	}

	public Boolean isEnableQuarterField() {
		return this.enableQuarterField;
	}

	public void setEnableQuarterField(Boolean enableQuarterField) {
		this.enableQuarterField = enableQuarterField;
	}

	public Boolean isEnableSecondField() {
		return this.enableSecondField;
	}

	public void setEnableSecondField(Boolean enableSecondField) {
		this.enableSecondField = enableSecondField;
	}

	public Boolean isEnableWeekDayField() {
		return this.enableWeekDayField;
	}

	public void setEnableWeekDayField(Boolean enableWeekDayField) {
		this.enableWeekDayField = enableWeekDayField;
	}

	public Boolean isEnableWeekField() {
		return this.enableWeekField;
	}

	public void setEnableWeekField(Boolean enableWeekField) {
		this.enableWeekField = enableWeekField;
	}

	public Boolean isEnableWeekYearField() {
		return this.enableWeekYearField;
	}

	public void setEnableWeekYearField(Boolean enableWeekYearField) {
		this.enableWeekYearField = enableWeekYearField;
	}

	public Boolean isEnableYearField() {
		return this.enableYearField;
	}

	public void setEnableYearField(Boolean enableYearField) {
		this.enableYearField = enableYearField;
	}

	public Boolean isFillGaps() {
		return this.fillGaps;
	}

	public void setFillGaps(Boolean fillGaps) {
		this.fillGaps = fillGaps;
	}

	public String getMaxGroups() {
		return this.maxGroups;
	}

	public void setMaxGroups(String maxGroups) {
		this.maxGroups = maxGroups;
	}

	/**
	 * The argument has the static type DatePartitioningFunction, so Java picks the date-specific
	 * copy constructor over the PartitioningFunction one, and the date settings are carried into
	 * the copy.
	 */
	@Override
	public DatePartitioningFunction copy() {
		return new DatePartitioningFunction(this);
	}

	/**
	 * Each with* method changes this instance and returns the same object, not a new one. To vary
	 * a setting without touching a shared instance, call copy() first and chain on the result.
	 */
	public DatePartitioningFunction withEnableDayField(Boolean enableDayField) {
		this.enableDayField = enableDayField;
		return this;
	}

	public DatePartitioningFunction withEnableHourField(Boolean enableHourField) {
		this.enableHourField = enableHourField;
		return this;
	}

	public DatePartitioningFunction withEnableMinuteField(Boolean enableMinuteField) {
		this.enableMinuteField = enableMinuteField;
		return this;
	}

	public DatePartitioningFunction withEnableMonthField(Boolean enableMonthField) {
		this.enableMonthField = enableMonthField;
		return this;
	}

	public DatePartitioningFunction withEnableQuarterField(Boolean enableQuarterField) {
		this.enableQuarterField = enableQuarterField;
		return this;
	}

	public DatePartitioningFunction withEnableSecondField(Boolean enableSecondField) {
		this.enableSecondField = enableSecondField;
		return this;
	}

	public DatePartitioningFunction withEnableWeekDayField(Boolean enableWeekDayField) {
		this.enableWeekDayField = enableWeekDayField;
		return this;
	}

	public DatePartitioningFunction withEnableWeekField(Boolean enableWeekField) {
		this.enableWeekField = enableWeekField;
		return this;
	}

	public DatePartitioningFunction withEnableWeekYearField(Boolean enableWeekYearField) {
		this.enableWeekYearField = enableWeekYearField;
		return this;
	}

	public DatePartitioningFunction withEnableYearField(Boolean enableYearField) {
		this.enableYearField = enableYearField;
		return this;
	}

	public DatePartitioningFunction withFillGaps(Boolean fillGaps) {
		this.fillGaps = fillGaps;
		return this;
	}

	public DatePartitioningFunction withMaxGroups(String maxGroups) {
		this.maxGroups = maxGroups;
		return this;
	}

	/**
	 * Double dispatch: the visitor learns the concrete type from which of its methods is called. T
	 * is whatever that visitor returns.
	 */
	@Override
	public <T> T accept(PartitioningFunction.Visitor<T> visitor) {
		return visitor.visitDatePartitioningFunction(this);
	}

	@Override
	public int hashCode() {
		// The parent's hash is folded in first, so two objects with equal date fields but
		// different parent state usually hash apart.
		int hashCode = super.hashCode();
		// Inside Objects.hash a true value contributes 1231, a false one 1237, and a null one 0.
		// Flipping any single switch therefore changes the result. For example, a parent hash of 2
		// gives 122 plus the Objects.hash value.
		return 61 * hashCode + Objects.hash(enableDayField, enableHourField, enableMinuteField, enableMonthField, enableQuarterField,
				enableSecondField, enableWeekDayField, enableWeekField, enableWeekYearField, enableYearField, fillGaps, maxGroups);
	}

	@Override
	public boolean equals(Object obj) {
		// Checked before obj.getClass(), which would throw on null.
		if (obj == null) {
			return false;
		}
		// An exact class match is required, so a plain PartitioningFunction, or a further
		// subclass, never equals this even when their shared state matches. This keeps equals
		// symmetric across the type hierarchy.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Parent state is compared before the cast and the per-field checks.
		if (!super.equals(obj)) {
			return false;
		}
		final DatePartitioningFunction other = (DatePartitioningFunction) obj;
		// Objects.equals treats two nulls as equal, so a field left null on both sides still
		// counts as a match.
		if (!Objects.equals(this.enableDayField, other.enableDayField)) {
			return false;
		}
		if (!Objects.equals(this.enableHourField, other.enableHourField)) {
			return false;
		}
		if (!Objects.equals(this.enableMinuteField, other.enableMinuteField)) {
			return false;
		}
		if (!Objects.equals(this.enableMonthField, other.enableMonthField)) {
			return false;
		}
		if (!Objects.equals(this.enableQuarterField, other.enableQuarterField)) {
			return false;
		}
		if (!Objects.equals(this.enableSecondField, other.enableSecondField)) {
			return false;
		}
		if (!Objects.equals(this.enableWeekDayField, other.enableWeekDayField)) {
			return false;
		}
		if (!Objects.equals(this.enableWeekField, other.enableWeekField)) {
			return false;
		}
		if (!Objects.equals(this.enableWeekYearField, other.enableWeekYearField)) {
			return false;
		}
		if (!Objects.equals(this.enableYearField, other.enableYearField)) {
			return false;
		}
		if (!Objects.equals(this.fillGaps, other.fillGaps)) {
			return false;
		}
		if (!Objects.equals(this.maxGroups, other.maxGroups)) {
			return false;
		}
		return true;
	}

	/**
	 * Prints only the fields declared in this class; no state from the parent appears in the text.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DatePartitioningFunction{");
		sb.append("enableDayField=").append(enableDayField);
		sb.append(", enableHourField=").append(enableHourField);
		sb.append(", enableMinuteField=").append(enableMinuteField);
		sb.append(", enableMonthField=").append(enableMonthField);
		sb.append(", enableQuarterField=").append(enableQuarterField);
		sb.append(", enableSecondField=").append(enableSecondField);
		sb.append(", enableWeekDayField=").append(enableWeekDayField);
		sb.append(", enableWeekField=").append(enableWeekField);
		sb.append(", enableWeekYearField=").append(enableWeekYearField);
		sb.append(", enableYearField=").append(enableYearField);
		sb.append(", fillGaps=").append(fillGaps);
		sb.append(", maxGroups=").append(maxGroups);
		sb.append('}');
		return sb.toString();
	}

}
