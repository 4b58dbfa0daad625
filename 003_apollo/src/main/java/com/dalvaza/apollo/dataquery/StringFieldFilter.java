package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Field filter that tests a field's string value using an operator and a matching mode. It adds
 * three fields to the inherited FieldFilter state.
 */
public class StringFieldFilter extends FieldFilter {

	/** Optional description */
	MatchingMode matchingMode;
	/** Optional description */
	StringFilterOperator operator;
	/** Optional description */
	String value;

	/**
	 * Constructor
	 */
	public StringFieldFilter() {
	}

	/**
	 * Copy constructor
	 */
	public StringFieldFilter(FieldFilter o) {
		// Copies only what the FieldFilter constructor copies. The three fields declared here stay
		// null.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public StringFieldFilter(ResultSetPredicateCandidateFilter o) {
		// Only inherited state is taken from the argument, and matchingMode, operator and value
		// stay null.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public StringFieldFilter(ViewFilter o) {
		// Same as the other base copy constructors: only inherited state is taken.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public StringFieldFilter(StringFieldFilter o) {
		super(o);
		// Shallow copy. operator is an enum and value is an immutable String, so sharing them is
		// harmless. matchingMode is shared by reference.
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
	public StringFieldFilter copy() {
		return new StringFieldFilter(this);
	}

	/**
	 * Set the default value field matchingMode
	 *
	 * @param matchingMode The value to set for field matchingMode
	 * @return this object
	 */
	public StringFieldFilter withMatchingMode(final MatchingMode matchingMode) {
		this.matchingMode=matchingMode;
		return this;
	}

	/**
	 * Set the default value field operator
	 *
	 * @param operator The value to set for field operator
	 * @return this object
	 */
	public StringFieldFilter withOperator(final StringFilterOperator operator) {
		this.operator=operator;
		return this;
	}

	/**
	 * Set the default value field value
	 *
	 * @param value The value to set for field value
	 * @return this object
	 */
	public StringFieldFilter withValue(final String value) {
		this.value=value;
		return this;
	}

	/**
	 * Set the default value for field fieldName
	 *
	 * @param fieldName The name of the field
	 * @return this object
	 */
	@Override
	public StringFieldFilter withFieldName(String fieldName) {
		super.withFieldName(fieldName);
		return this;
	}

	/**
	 * Set the default value for field filteringMode
	 *
	 * @param filteringMode Filter mode
	 * @return this object
	 */
	@Override
	public StringFieldFilter withFilteringMode(FilteringMode filteringMode) {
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
	public StringFieldFilter withUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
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
	public <T> T accept(FieldFilter.Visitor<T> visitor) {
		// Each overload serves one visitor interface and calls its visitStringFieldFilter, so
		// every hierarchy dispatches to this class.
		return visitor.visitStringFieldFilter(this);
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(ResultSetPredicateCandidateFilter.Visitor<T> visitor) {
		return visitor.visitStringFieldFilter(this);
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(ViewFilter.Visitor<T> visitor) {
		return visitor.visitStringFieldFilter(this);
	}

	/**
	 * Compute the hash code for this object
	 */
	@Override
	public int hashCode() {
		int prime = 61;
		// Uses the same fields as equals, keeping the hashCode contract. With a super hash of 1
		// and a field hash of 4 the result is 65.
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
		if(getClass() != o.getClass()) {
			// An exact class match is required, so a StringDimensionFilter with the same values
			// never compares equal.
			return false;
		}
		if(!super.equals(o)) {
			return false;
		}
		final StringFieldFilter other = (StringFieldFilter) o;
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
		return "StringFieldFilter{fieldName="+this.fieldName+", filteringMode="+this.filteringMode+", matchingMode="+this.matchingMode+", operator="+this.operator+", updateResultSetPredicate="+this.updateResultSetPredicate+", value="+this.value+"}";
	}
}
