/*
 * Abstract base for filters aimed at a named dimension, adding dimensionName to the filtering mode
 * and result-set-predicate flag of its parent. Subclasses must supply copy() and accept(). The
 * nested Visitor has one method for each of two kinds, range and values. The with* overrides
 * narrow the return type so chains stay on DimensionFilter.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public abstract class DimensionFilter extends ResultSetPredicateCandidateFilter {

	public DimensionFilter() {
		super();
	}

	public DimensionFilter(ResultSetPredicateCandidateFilter other) {
		super(other);
	}

	/**
	 * Builds from a ViewFilter through the parent; dimensionName is left null.
	 */
	public DimensionFilter(ViewFilter other) {
		super(other);
	}

	/**
	 * Copies parent state, then the dimension name.
	 */
	public DimensionFilter(DimensionFilter other) {
		super(other);
		dimensionName = other.getDimensionName();
	}

	/* default */
	String dimensionName;

	/**
	 * Callers handle each filter kind by implementing both methods; each subclass's accept calls
	 * the matching one.
	 */
	public interface Visitor<T> {
		T visitRangeDimensionFilter(RangeDimensionFilter dimensionFilter);

		T visitValuesDimensionFilter(ValuesDimensionFilter dimensionFilter);
	}

	public String getDimensionName() {
		return this.dimensionName;
	}

	public void setDimensionName(String dimensionName) {
		this.dimensionName = dimensionName;
	}

	@Override
	public abstract DimensionFilter copy();

	public DimensionFilter withDimensionName(String dimensionName) {
		this.dimensionName = dimensionName;
		return this;
	}

	/**
	 * Delegates to the parent and returns this with the narrower type for chaining.
	 */
	@Override
	public DimensionFilter withFilteringMode(FilteringMode filteringMode) {
		super.withFilteringMode(filteringMode);
		return this;
	}

	@Override
	public DimensionFilter withUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
		super.withUpdateResultSetPredicate(updateResultSetPredicate);
		return this;
	}

	public abstract <T> T accept(DimensionFilter.Visitor<T> visitor);

	@Override
	public int hashCode() {
		int hashCode = super.hashCode();
		// With a null dimensionName, Objects.hash gives 31, so the result is 61 times the parent
		// hash plus 31.
		return 61 * hashCode + Objects.hash(dimensionName);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// getClass() is the runtime subclass, so a range filter and a values filter never compare
		// equal, even when their names match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final DimensionFilter other = (DimensionFilter) obj;
		if (!Objects.equals(this.dimensionName, other.dimensionName)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The label is fixed, so any subclass that does not override toString prints
		// DimensionFilter here.
		sb.append("DimensionFilter{");
		sb.append("dimensionName=").append(dimensionName);
		sb.append(", filteringMode=").append(filteringMode);
		sb.append(", updateResultSetPredicate=").append(updateResultSetPredicate);
		sb.append('}');
		return sb.toString();
	}

}
