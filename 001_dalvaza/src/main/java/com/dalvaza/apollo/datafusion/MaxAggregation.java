/*
 * Selects the maximum for a comparable aggregation and adds no fields, so the column name, null
 * handling, result name and recipe all come from the superclass. Each with* override calls the
 * superclass setter and returns this as a MaxAggregation, so chained calls keep the subclass type.
 * accept sends the instance to visitMaxAggregation on either visitor type.
 */
package com.dalvaza.apollo.datafusion;

/**
 * Make the aggregation MAX
 */
public class MaxAggregation extends ComparableAggregation {

	public MaxAggregation () {	}
	
	public MaxAggregation(ComparableAggregation parent) {
		super(parent);
	}

	public MaxAggregation(Aggregation parent) {
		super(parent);
	}

	public MaxAggregation(MaxAggregation toCopy) {
		super(toCopy);
	}

	@Override
	public MaxAggregation copy() {
		return new MaxAggregation(this);
	}

	/**
	 * The name of the column
	 */
	@Override
	public MaxAggregation withColumnName(String columnName) {
		super.withColumnName(columnName);
		return this;
	}

	/**
	 * The behavior of the operation with null values
	 */
	@Override
	public MaxAggregation withIgnoreNull(Boolean ignoreNull) {
		super.withIgnoreNull(ignoreNull);
		return this;
	}

	/**
	 * Name for the result
	 */
	@Override
	public MaxAggregation withName(String name) {
		super.withName(name);
		return this;
	}

	/**
	 * Recipe to extract the value on which to make the comparison
	 */
	@Override
	public MaxAggregation withRecipe(Recipe recipe) {
		super.withRecipe(recipe);
		return this;
	}

	@Override
	public <T> T accept(Aggregation.Visitor<T> visitor) {
		return visitor.visitMaxAggregation(this);
	}

	@Override
	public <T> T accept(ComparableAggregation.Visitor<T> visitor) {
		return visitor.visitMaxAggregation(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// The constant 59 differs from MinAggregation's 89, so a max and a min with the same
		// superclass state hash differently: with a superclass hash h they give 61h+59 and 61h+89.
		hash = 61 * hash + 59;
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
		return "MaxAggregation{columnName=" + columnName + ", ignoreNull=" + ignoreNull + ", name=" + name
				+ ", recipe=" + recipe + "}";
	}


}
