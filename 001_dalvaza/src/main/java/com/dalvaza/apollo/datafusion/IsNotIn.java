package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The filtering function IsNotIn verifies that the value in a field is not a member of a list of values.
 */
public class IsNotIn extends CollectionFilteringFunction {
	/**
	 * Starts empty rather than null, but the setters and the copy constructor may leave it null.
	 */
	List<Value> values = new ArrayList<>();

	public IsNotIn () {	}
	
	public IsNotIn(CollectionFilteringFunction parent) {
		super(parent);
	}

	public IsNotIn(FilteringFunction parent) {
		super(parent);
	}

	/**
	 * Deep copy: each Value is copied and null entries stay null, so edits to the copy's values do
	 * not reach the original.
	 */
	public IsNotIn(IsNotIn toCopy) {
		super(toCopy);
		if (toCopy.getValues() != null) {
			this.values = new ArrayList<>();
			for (Value obj : toCopy.getValues()) this.values.add(obj != null ? obj.copy() : null);
		} else this.values = null;
	}

	/**
	 * Get the list of values to exclude from the column
	 */
	public List<Value> getValues() {
		return values;
	}

	public void setValues(List<Value> values) {
		this.values = values;
	}

	@Override
	public IsNotIn copy() {
		return new IsNotIn(this);
	}

	/**
	 * Set the list of values to exclude from the column
	 */
	public IsNotIn withValues(Value... values) {
		this.values = new ArrayList<>();
		for (Value item : values) this.values.add(item);
		return this;
	}

	/**
	 * Set the list of values to exclude from the column
	 */
	public IsNotIn withValues(List<Value> values) {
		this.values = values;
		return this;
	}

	@Override
	public <T> T accept(CollectionFilteringFunction.Visitor<T> visitor) {
		return visitor.visitIsNotIn(this);
	}

	@Override
	public <T> T accept(FilteringFunction.Visitor<T> visitor) {
		return visitor.visitIsNotIn(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// Objects.hash of one field is 31 plus that field's hash. With a parent hash of 1 and null
		// values this gives 61 + 31 = 92.
		hash = 61 * hash + Objects.hash(this.values);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		final IsNotIn other = (IsNotIn) obj;
		return Objects.equals(this.values, other.values);
	}
	
	@Override
	public String toString() {
		return "IsNotIn{values=" + values + "}";
	}


}
