package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Dimension filter that tests a dimension's string value using an operator and a matching mode. It
 * adds three fields to the inherited DimensionFilter state.
 */
public class StringDimensionFilter extends DimensionFilter {

	/** Optional description */
	MatchingMode matchingMode;
	/** Optional description */
	StringFilterOperator operator;
	/** Optional description */
	String value;

	/**
	 * Constructor
	 */
	public StringDimensionFilter() {
	}

	/**
	 * Copy constructor
	 */
	public StringDimensionFilter(DimensionFilter o) {
		// Copies only what the DimensionFilter constructor copies. Matching mode, operator and
		// value stay null.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public StringDimensionFilter(ResultSetPredicateCandidateFilter o) {
		// Only inherited state is taken from the argument, and the three fields declared here stay
		// null.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public StringDimensionFilter(ViewFilter o) {
		// Same as the other base copy constructors: only inherited state is taken.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public StringDimensionFilter(StringDimensionFilter o) {
		super(o);
		// Shallow copy. The operator is an enum constant and value is an immutable String, so
		// sharing them is harmless. matchingMode is shared by reference.
		this.matchingMode = o.getMatchingMode();
		this.operator = o.getOperator();
		this.value = o.getValue();
	}

	/**
	 * Get Optional description
	 *
	 * @return matchingMode
	 */
	public MatchingMode getMatchingMode() {
		return this.matchingMode;
	}

	/**
	 * Set Optional description
	 *
	 * @param matchingMode Optional description
	 */
	public void setMatchingMode(MatchingMode matchingMode) {
		this.matchingMode = matchingMode;
	}

	/**
	 * Get Optional description
	 *
	 * @return operator
	 */
	public StringFilterOperator getOperator() {
		return this.operator;
	}

	/**
	 * Set Optional description
	 *
	 * @param operator Optional description
	 */
	public void setOperator(StringFilterOperator operator) {
		this.operator = operator;
	}

	/**
	 * Get Optional description
	 *
	 * @return value
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * Set Optional description
	 *
	 * @param value Optional description
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Copy of this object
	 */
	@Override
	public StringDimensionFilter copy() {
		return new StringDimensionFilter(this);
	}

	/**
	 * Set the default value field matchingMode
	 *
	 * @param matchingMode The value to set for field matchingMode
	 * @return this object
	 */
	public StringDimensionFilter withMatchingMode(final MatchingMode matchingMode) {
		this.matchingMode=matchingMode;
		return this;
	}

	/**
	 * Set the default value field operator
	 *
	 * @param operator The value to set for field operator
	 * @return this object
	 */
	public StringDimensionFilter withOperator(final StringFilterOperator operator) {
		this.operator=operator;
		return this;
	}

	/**
	 * Set the default value field value
	 *
	 * @param value The value to set for field value
	 * @return this object
	 */
	public StringDimensionFilter withValue(final String value) {
		this.value=value;
		return this;
	}

	/**
	 * Set the default value for field dimensionName
	 *
	 * @param dimensionName The name of the dimension
	 * @return this object
	 */
	@Override
	public StringDimensionFilter withDimensionName(String dimensionName) {
		super.withDimensionName(dimensionName);
		return this;
	}

	/**
	 * Set the default value for field filteringMode
	 *
	 * @param filteringMode Filter mode
	 * @return this object
	 */
	@Override
	public StringDimensionFilter withFilteringMode(FilteringMode filteringMode) {
		super.withFilteringMode(filteringMode);
		return this;
	}

	/**
	 * Set the default value for field updateResultSetPredicate
	 *
	 * @param updateResultSetPredicate The value to set for field updateResultSetPredicate
	 * @return this object
	 */
	@Override
	public StringDimensionFilter withUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
		super.withUpdateResultSetPredicate(updateResultSetPredicate);
		return this;
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(DimensionFilter.Visitor<T> visitor) {
		// One accept per visitor interface, so this filter can be walked from any of the three
		// hierarchies it belongs to. Each one calls that visitor's own visitStringDimensionFilter.
		return visitor.visitStringDimensionFilter(this);
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(ResultSetPredicateCandidateFilter.Visitor<T> visitor) {
		return visitor.visitStringDimensionFilter(this);
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(ViewFilter.Visitor<T> visitor) {
		return visitor.visitStringDimensionFilter(this);
	}

	/**
	 * Compute the hash code for this object
	 */
	@Override
	public int hashCode() {
		int prime = 61;
		// Built from the inherited hash plus the three fields compared in equals, so equal filters
		// hash alike.
		return prime * super.hashCode() + Objects.hash(matchingMode, operator, value);
	}

	/**
	 * Compare with another object
	 */
	@Override
	public boolean equals(Object o) {
		if(o==null) {
			return false;
		}
		// An exact class match is required, so a StringFieldFilter with the same values is never
		// equal to this one.
		if(getClass() != o.getClass()) {
			return false;
		}
		if(!super.equals(o)) {
			return false;
		}
		final StringDimensionFilter other = (StringDimensionFilter) o;
		return Objects.equals(this.matchingMode, other.matchingMode)
		 && Objects.equals(this.operator, other.operator)
		 && Objects.equals(this.value, other.value);
	}

	/**
	 * Convert the object to a debug string
	 *
	 * @return a string representation
	 */
	@Override
	public String toString() {
		// Prints inherited fields read directly, without their getters.
		return "StringDimensionFilter{dimensionName="+this.dimensionName+", filteringMode="+this.filteringMode+", matchingMode="+this.matchingMode+", operator="+this.operator+", updateResultSetPredicate="+this.updateResultSetPredicate+", value="+this.value+"}";
	}
}
