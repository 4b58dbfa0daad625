/*
 * Marks a temporal filter that has no parameters of its own: all of its state lives in the
 * superclass, and accept hands the instance to visitLatest on either visitor type.
 */
package com.dalvaza.apollo.datafusion;

/**
 * The filtering function latest filters the column with the latest filter
 */
public class Latest extends TemporalFilteringFunction {

	public Latest () {	}
	
	public Latest(TemporalFilteringFunction parent) {
		super(parent);
	}

	public Latest(FilteringFunction parent) {
		super(parent);
	}

	public Latest(Latest toCopy) {
		super(toCopy);
	}

	@Override
	public Latest copy() {
		return new Latest(this);
	}

	@Override
	public <T> T accept(FilteringFunction.Visitor<T> visitor) {
		return visitor.visitLatest(this);
	}

	@Override
	public <T> T accept(TemporalFilteringFunction.Visitor<T> visitor) {
		return visitor.visitLatest(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// Adds the constant 89 because there are no fields to hash; a superclass hash of 0 gives
		// 89.
		hash = 61 * hash + 89;
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		return true;
	}
	
	@Override
	public String toString() {
		return "Latest{}";
	}


}
