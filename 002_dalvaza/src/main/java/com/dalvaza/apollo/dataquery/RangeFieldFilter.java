package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Field filter defined by ranges, visitable as a FieldFilter, a ResultSetPredicateCandidateFilter
 * or a ViewFilter.
 */
public class RangeFieldFilter extends FieldFilter {
	/**
	 * Starts as an empty list. A null set through the setter, through withRanges or by copying a
	 * null-ranges source stays null.
	 */
	List<Range> ranges = new ArrayList<>();

	/**
	 * Default empty constructor
	 */
	public RangeFieldFilter() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public RangeFieldFilter(final RangeFieldFilter other) {
		// Parent state is copied first. Then each Range is copied through its own copy(), and null
		// entries are kept in place.
		super(other);
		if (other.getRanges() != null) {
			this.ranges = new ArrayList<Range>();
			for(final Range element : other.getRanges()) {
				this.ranges.add(element != null ? element.copy() : null);
			}
		} else {
			// Null is carried over as null, not replaced by the empty default, so equals holds
			// between copy and source.
			this.ranges = null;
		}
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangeFieldFilter(final FieldFilter other) {
		// Only the state FieldFilter takes from the given parent is set, and ranges keeps its
		// empty default.
		super(other);
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangeFieldFilter(final ResultSetPredicateCandidateFilter other) {
		super(other);
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangeFieldFilter(final ViewFilter other) {
		super(other);
	}

	/**
	 * This property comes from {@link RangeFieldFilter}
	 * 
	 * @return the ranges
	 */
	public List<Range> getRanges() {
		return ranges;
	}

	/**
	 * This property comes from {@link RangeFieldFilter}
	 * 
	 * @param ranges the ranges to set
	 */
	public void setRanges(final List<Range> ranges) {
		this.ranges = ranges;
	}

	@Override
	public RangeFieldFilter copy() {
		return new RangeFieldFilter(this);
	}
	
	/**
	 * Narrows the return type so chained calls stay on RangeFieldFilter.
	 */
	@Override
	public RangeFieldFilter withFieldName(final String fieldName) {
		super.withFieldName(fieldName);
		return this;
	}
	
	@Override
	public RangeFieldFilter withFilteringMode(final FilteringMode filteringMode) {
		super.withFilteringMode(filteringMode);
		return this;
	}
	
	@Override
	public RangeFieldFilter withUpdateResultSetPredicate(final Boolean updateResultSetPredicate) {
		super.withUpdateResultSetPredicate(updateResultSetPredicate);
		return this;
	}
	
	/**
	 * Modify the ranges property
	 * @param ranges the list of ranges
	 */
	public RangeFieldFilter withRanges(final Range... ranges) {
		// Fresh list each time. No arguments gives an empty list, and a null array throws
		// NullPointerException.
		this.ranges = new ArrayList<Range>();
		for(final Range a : ranges) {
			this.ranges.add(a);
		}
		return this;
	}
	
	/**
	 * Modify the ranges property
	 * @param ranges the list of ranges
	 */
	public RangeFieldFilter withRanges(final List<Range> ranges) {
		// Keeps the caller's list itself, so outside edits change this filter.
		this.ranges = ranges;
		return this;
	}

	/**
	 * Visitor pattern method 
	 * 
	 * @param visitor Visitor object
	 * @return result from visit method
	 */
	@Override
	public <T> T accept(final FieldFilter.Visitor<T> visitor) {
		return visitor.visitRangeFieldFilter(this);
	}

	/**
	 * Visitor pattern method 
	 * 
	 * @param visitor Visitor object
	 * @return result from visit method
	 */
	@Override
	public <T> T accept(final ResultSetPredicateCandidateFilter.Visitor<T> visitor) {
		return visitor.visitRangeFieldFilter(this);
	}

	/**
	 * Visitor pattern method 
	 * 
	 * @param visitor Visitor object
	 * @return result from visit method
	 */
	@Override
	public <T> T accept(final ViewFilter.Visitor<T> visitor) {
		// Each visitor type gets its own overload, and all three must keep calling
		// visitRangeFieldFilter.
		return visitor.visitRangeFieldFilter(this);
	}

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// An empty ranges list contributes Objects.hash = 32, and a null list contributes 31.
		return 61 * super.hashCode() + Objects.hash(ranges);
	}

			/**
	 * Check if this object is equals to the given object.
	 * 
	 * @param obj the reference object with which to compare.
	 * @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final RangeFieldFilter other = (RangeFieldFilter) obj;
		return Objects.equals(this.ranges, other.ranges);
	}

	@Override
	public String toString() {
		// fieldName, filteringMode and updateResultSetPredicate come directly from parent fields.
		return "RangeFieldFilter{fieldName=" + fieldName + ", filteringMode=" + filteringMode + ", ranges=" + ranges + ", updateResultSetPredicate=" + updateResultSetPredicate + '}';
	}

}
