/*
 * Selects the minimum for a comparable aggregation and carries no fields beyond those of the
 * superclass. Each with* override delegates to the superclass and returns this as a
 * MinAggregation, which keeps chained calls on the subclass type. accept reaches
 * visitMinAggregation through either the Aggregation visitor or the ComparableAggregation visitor.
 */
package com.dalvaza.apollo.datafusion;

/**
 * Make the aggregation MIN
 */
public class MinAggregation extends ComparableAggregation {

	public MinAggregation () {	}
	
	public MinAggregation(ComparableAggregation parent) {
		super(parent);
	}

	public MinAggregation(Aggregation parent) {
		super(parent);
	}

	public MinAggregation(MinAggregation toCopy) {
		super(toCopy);
	}

	@Override
	public MinAggregation copy() {
		return new MinAggregation(this);
	}

	/**
	 * The name of the column
	 */
	@Override
	public MinAggregation withColumnName(String columnName) {
		super.withColumnName(columnName);
		return this;
	}

	/**
	 * The behavior of the operation with null values
	 */
	@Override
	public MinAggregation withIgnoreNull(Boolean ignoreNull) {
		super.withIgnoreNull(ignoreNull);
		return this;
	}

	/**
	 * Name for the result
	 */
	@Override
	public MinAggregation withName(String name) {
		super.withName(name);
		return this;
	}

	/**
	 * Recipe to extract the value on which to make the comparison
	 */
	@Override
	public MinAggregation withRecipe(Recipe recipe) {
		super.withRecipe(recipe);
		return this;
	}

	@Override
	public <T> T accept(Aggregation.Visitor<T> visitor) {
		return visitor.visitMinAggregation(this);
	}

	@Override
	public <T> T accept(ComparableAggregation.Visitor<T> visitor) {
		return visitor.visitMinAggregation(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// Adds the constant 89, unlike MaxAggregation's 59; a superclass hash of 2 gives 61*2+89 =
		// 211.
		hash = 61 * hash + 89;
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Comparing exact classes means a MinAggregation never equals a MaxAggregation, even when
		// the column, null handling, name and recipe all match.
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		return true;
	}
	
	@Override
	public String toString() {
		return "MinAggregation{columnName=" + columnName + ", ignoreNull=" + ignoreNull + ", name=" + name
				+ ", recipe=" + recipe + "}";
	}


}
