/*
 * Sorter subtype that adds no state of its own: the fluent setters store their value through
 * Sorter and return this typed as ValueSorter so chains keep the subtype, accept routes visitors
 * to visitValueSorter, and equality and hashing rest on Sorter state plus the exact class.
 */
package com.dalvaza.apollo.dataquery;

/**
 * Value sorter.
 */
public class ValueSorter extends Sorter {
	public ValueSorter() {
	}

	public ValueSorter(Sorter sorter) {
		super(sorter);
	}

	public ValueSorter(ValueSorter sorter) {
		super(sorter);
	}

	@Override
	public ValueSorter copy() {
		return new ValueSorter(this);
	}

	@Override
	public ValueSorter withExpression(String expression) {
		super.withExpression(expression);
		return this;
	}

	@Override
	public ValueSorter withNullsLast(String nullsLast) {
		super.withNullsLast(nullsLast);
		return this;
	}

	@Override
	public ValueSorter withOrderAsc(String orderAsc) {
		super.withOrderAsc(orderAsc);
		return this;
	}

	/**
	 * Accepts a visitor for this sorter
	 *
	 * @param visitor a sorter visitor implementing the Sorter.Visitor interface
	 * @return the visitor's return value as returned by visitor.visitValueSorter(this)
	 */
	@Override
	public <T> T accept(Sorter.Visitor<T> visitor){
		return visitor.visitValueSorter(this);
	}

	@Override
	public int hashCode() {
		// The constant 31 differs from TreeSorter's 23, so the two sorter kinds with equal Sorter
		// fields hash apart.
		return 61 * super.hashCode() + 31;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
		return false;
		}
		// Exact class match, so a TreeSorter with identical fields is never equal.
		if (getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "ValueSorter{expression=" + expression + ", nullsLast=" + nullsLast + ", orderAsc=" + orderAsc + "}";
	}
}
