package com.dalvaza.apollo.dataquery;

/**
 * Sorter for entries having Tree values, hierarchical ordering is used.
 */
public class TreeSorter extends Sorter {
	public TreeSorter() {
	}

	public TreeSorter(Sorter sorter) {
		super(sorter);
	}

	/**
	 * Adds no state of its own; the copy holds whatever the Sorter copy constructor copies.
	 */
	public TreeSorter(TreeSorter sorter) {
		super(sorter);
	}

	@Override
	public TreeSorter copy() {
		return new TreeSorter(this);
	}

	/**
	 * The with* overrides only narrow the return type, so chained calls keep a TreeSorter.
	 */
	@Override
	public TreeSorter withExpression(String expression) {
		super.withExpression(expression);
		return this;
	}

	@Override
	public TreeSorter withNullsLast(String nullsLast) {
		super.withNullsLast(nullsLast);
		return this;
	}

	@Override
	public TreeSorter withOrderAsc(String orderAsc) {
		super.withOrderAsc(orderAsc);
		return this;
	}

	/**
	 * Accepts a visitor for this sorter
	 *
	 * @param visitor a sorter visitor implementing the Sorter.Visitor interface
	 * @return the visitor's return value as returned by visitor.visitTreeSorter(this)
	 */
	@Override
	public <T> T accept(Sorter.Visitor<T> visitor) {
		return visitor.visitTreeSorter(this);
	}

	@Override
	public int hashCode() {
		// The constant 23 keeps this hash apart from other Sorter subclasses with the same base
		// fields, e.g. ValueSorter adds 31.
		return 61 * super.hashCode() + 23;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
		return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		// No own fields, so the class and the base fields decide equality.
		return true;
	}

	@Override
	public String toString() {
		return "TreeSorter{expression=" + expression + ", nullsLast=" + nullsLast + ", orderAsc=" + orderAsc + "}";
	}
}
