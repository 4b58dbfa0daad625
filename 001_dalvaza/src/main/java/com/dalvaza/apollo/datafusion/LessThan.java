package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * The filtering function lessThan verifies that the value in a field is lower than the given one.
 */
public class LessThan extends NumericFilteringFunction {
	/**
	 * Defaults to true, so a new filter also keeps values equal to the limit. Being boxed, it may
	 * also be null.
	 */
	Boolean orEqualsTo = true;
	Value value;

	public LessThan () {	}
	
	public LessThan(NumericFilteringFunction parent) {
		super(parent);
	}

	public LessThan(FilteringFunction parent) {
		super(parent);
	}

	public LessThan(LessThan toCopy) {
		super(toCopy);
		// The flag is shared by reference because a Boolean cannot change. The value is
		// deep-copied.
		this.orEqualsTo = toCopy.isOrEqualsTo();
		this.value = toCopy.getValue() != null ? toCopy.getValue().copy() : null;
	}

	/**
	 * Indicates if the result can take the given value
	 */
	public Boolean isOrEqualsTo() {
		return orEqualsTo;
	}

	public void setOrEqualsTo(Boolean orEqualsTo) {
		this.orEqualsTo = orEqualsTo;
	}

	/**
	 * The value to compare with
	 */
	public Value getValue() {
		return value;
	}

	public void setValue(Value value) {
		this.value = value;
	}

	@Override
	public LessThan copy() {
		return new LessThan(this);
	}

	/**
	 * Indicates if the result can take the given value
	 */
	public LessThan withOrEqualsTo(Boolean orEqualsTo) {
		// Passing null does not restore the default; the field simply holds null.
		this.orEqualsTo = orEqualsTo;
		return this;
	}

	/**
	 * The value to compare with
	 */
	public LessThan withValue(Value value) {
		this.value = value;
		return this;
	}

	@Override
	public <T> T accept(FilteringFunction.Visitor<T> visitor) {
		return visitor.visitLessThan(this);
	}

	@Override
	public <T> T accept(NumericFilteringFunction.Visitor<T> visitor) {
		return visitor.visitLessThan(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		hash = 61 * hash + Objects.hash(this.orEqualsTo, this.value);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		final LessThan other = (LessThan) obj;
		// Compares the boxed flags with Objects.equals, so two null flags count as equal.
		return Objects.equals(this.orEqualsTo, other.orEqualsTo) &&
			   Objects.equals(this.value, other.value);
	}
	
	@Override
	public String toString() {
		return "LessThan{orEqualsTo=" + orEqualsTo + ", value=" + value + "}";
	}


}
