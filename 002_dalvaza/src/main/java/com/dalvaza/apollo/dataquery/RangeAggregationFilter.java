package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Aggregation filter defined by a list of ranges. The second accept also makes it visitable as a
 * CubeFilter.
 */
public class RangeAggregationFilter extends AggregationFilter {
	/**
	 * Unlike the dimension and field range filters, this has no initializer, so a new or
	 * parent-copied instance has null ranges rather than an empty list.
	 */
	List<Range> ranges;

	/**
	 * Default empty constructor
	 */
	public RangeAggregationFilter() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public RangeAggregationFilter(final RangeAggregationFilter other) {
		super(other);
		// A null list stays null. Each Range is copied through Range.copy(), and null entries are
		// kept.
		if (other.getRanges() != null) {
			this.ranges = new ArrayList<Range>();
			for(final Range element : other.getRanges()) {
				this.ranges.add(element != null ? element.copy() : null);
			}
		} else {
			this.ranges = null;
		}
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangeAggregationFilter(final AggregationFilter other) {
		super(other);
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangeAggregationFilter(final CubeFilter other) {
		// Only the state AggregationFilter takes from a CubeFilter is set, and ranges stays null.
		super(other);
	}

	/**
	 * This property comes from {@link RangeAggregationFilter}
	 * 
	 * @return the ranges
	 */
	public List<Range> getRanges() {
		return ranges;
	}

	/**
	 * This property comes from {@link RangeAggregationFilter}
	 * 
	 * @param ranges the ranges to set
	 */
	public void setRanges(final List<Range> ranges) {
		this.ranges = ranges;
	}

	@Override
	public RangeAggregationFilter copy() {
		return new RangeAggregationFilter(this);
	}
	
	@Override
	public RangeAggregationFilter withAggregationName(final String aggregationName) {
		super.withAggregationName(aggregationName);
		return this;
	}
	
	/**
	 * Modify the ranges property
	 * @param ranges the list of ranges
	 */
	public RangeAggregationFilter withRanges(final Range... ranges) {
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
	public RangeAggregationFilter withRanges(final List<Range> ranges) {
		// Keeps the caller's list itself, so outside changes to it show through.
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
	public <T> T accept(final AggregationFilter.Visitor<T> visitor) {
		return visitor.visitRangeAggregationFilter(this);
	}

	/**
	 * Visitor pattern method 
	 * 
	 * @param visitor Visitor object
	 * @return result from visit method
	 */
	@Override
	public <T> T accept(final CubeFilter.Visitor<T> visitor) {
		// Both accept forms call the same visit method, but on different visitor interfaces.
		// Removing either breaks walks over that hierarchy.
		return visitor.visitRangeAggregationFilter(this);
	}

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// Null and empty ranges differ here. Objects.hash(null) is 31, while
		// Objects.hash(emptyList) is 31 + 1 = 32. They also compare unequal.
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
		final RangeAggregationFilter other = (RangeAggregationFilter) obj;
		return Objects.equals(this.ranges, other.ranges);
	}

	@Override
	public String toString() {
		return "RangeAggregationFilter{aggregationName=" + aggregationName + ", ranges=" + ranges + '}';
	}

}
