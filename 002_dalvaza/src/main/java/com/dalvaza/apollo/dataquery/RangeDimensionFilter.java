package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dimension filter defined by ranges, visitable as a DimensionFilter, a
 * ResultSetPredicateCandidateFilter or a ViewFilter.
 */
public class RangeDimensionFilter extends DimensionFilter {
	/**
	 * Empty by default, so new and parent-copied instances have a list. setRanges(null),
	 * withRanges(null list) or copying a null-ranges instance still leaves it null.
	 */
	List<Range> ranges = new ArrayList<>();

	/**
	 * Default empty constructor
	 */
	public RangeDimensionFilter() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public RangeDimensionFilter(final RangeDimensionFilter other) {
		// Parent state is copied first, then each Range through its own copy(), with null entries
		// kept.
		super(other);
		if (other.getRanges() != null) {
			this.ranges = new ArrayList<Range>();
			for(final Range element : other.getRanges()) {
				this.ranges.add(element != null ? element.copy() : null);
			}
		} else {
			// Null stays null instead of the default empty list, so the copy compares equal.
			this.ranges = null;
		}
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangeDimensionFilter(final DimensionFilter other) {
		// Each parent-copy constructor copies only what DimensionFilter takes from that type, and
		// ranges keeps its empty default.
		super(other);
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangeDimensionFilter(final ResultSetPredicateCandidateFilter other) {
		super(other);
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangeDimensionFilter(final ViewFilter other) {
		super(other);
	}

	/**
	 * This property comes from {@link RangeDimensionFilter}
	 * 
	 * @return the ranges
	 */
	public List<Range> getRanges() {
		return ranges;
	}

	/**
	 * This property comes from {@link RangeDimensionFilter}
	 * 
	 * @param ranges the ranges to set
	 */
	public void setRanges(final List<Range> ranges) {
		this.ranges = ranges;
	}

	@Override
	public RangeDimensionFilter copy() {
		return new RangeDimensionFilter(this);
	}
	
	/**
	 * Narrows the return type so chained calls stay on RangeDimensionFilter.
	 */
	@Override
	public RangeDimensionFilter withDimensionName(final String dimensionName) {
		super.withDimensionName(dimensionName);
		return this;
	}
	
	@Override
	public RangeDimensionFilter withFilteringMode(final FilteringMode filteringMode) {
		super.withFilteringMode(filteringMode);
		return this;
	}
	
	@Override
	public RangeDimensionFilter withUpdateResultSetPredicate(final Boolean updateResultSetPredicate) {
		super.withUpdateResultSetPredicate(updateResultSetPredicate);
		return this;
	}
	
	/**
	 * Modify the ranges property
	 * @param ranges the list of ranges
	 */
	public RangeDimensionFilter withRanges(final Range... ranges) {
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
	public RangeDimensionFilter withRanges(final List<Range> ranges) {
		// Keeps the caller's list, not a copy.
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
	public <T> T accept(final DimensionFilter.Visitor<T> visitor) {
		return visitor.visitRangeDimensionFilter(this);
	}

	/**
	 * Visitor pattern method 
	 * 
	 * @param visitor Visitor object
	 * @return result from visit method
	 */
	@Override
	public <T> T accept(final ResultSetPredicateCandidateFilter.Visitor<T> visitor) {
		return visitor.visitRangeDimensionFilter(this);
	}

	/**
	 * Visitor pattern method 
	 * 
	 * @param visitor Visitor object
	 * @return result from visit method
	 */
	@Override
	public <T> T accept(final ViewFilter.Visitor<T> visitor) {
		// Each of the three overloads must call visitRangeDimensionFilter on its own visitor type.
		// Java chooses the overload from the visitor's static type at the call site.
		return visitor.visitRangeDimensionFilter(this);
	}

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// With the default empty list, Objects.hash(ranges) is 32, so the result is 61 × parent
		// hash + 32.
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
		final RangeDimensionFilter other = (RangeDimensionFilter) obj;
		return Objects.equals(this.ranges, other.ranges);
	}

	@Override
	public String toString() {
		// dimensionName, filteringMode and updateResultSetPredicate are read straight from parent
		// fields.
		return "RangeDimensionFilter{dimensionName=" + dimensionName + ", filteringMode=" + filteringMode + ", ranges=" + ranges + ", updateResultSetPredicate=" + updateResultSetPredicate + '}';
	}

}
