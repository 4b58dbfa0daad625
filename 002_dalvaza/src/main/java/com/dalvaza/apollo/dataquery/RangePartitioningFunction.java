package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Partitioning function whose ranges come from a single RangesDefinition, one of the subtypes
 * listed in RangesDefinition.Visitor.
 */
public class RangePartitioningFunction extends PartitioningFunction {
	RangesDefinition ranges;

	/**
	 * Default empty constructor
	 */
	public RangePartitioningFunction() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public RangePartitioningFunction(final RangePartitioningFunction other) {
		super(other);
		// Copied through the abstract copy(), so the copy keeps the concrete RangesDefinition
		// subtype.
		this.ranges = other.getRanges() != null ? other.getRanges().copy() : null;
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangePartitioningFunction(final PartitioningFunction other) {
		// Only PartitioningFunction state is taken, and ranges stays null.
		super(other);
	}

	/**
	 * This property comes from {@link RangePartitioningFunction}
	 * 
	 * @return the ranges
	 */
	public RangesDefinition getRanges() {
		return ranges;
	}

	/**
	 * This property comes from {@link RangePartitioningFunction}
	 * 
	 * @param ranges the ranges to set
	 */
	public void setRanges(final RangesDefinition ranges) {
		this.ranges = ranges;
	}

	@Override
	public RangePartitioningFunction copy() {
		return new RangePartitioningFunction(this);
	}
	
	/**
	 * Stores the given definition itself, unlike the copy constructor.
	 */
	public RangePartitioningFunction withRanges(final RangesDefinition ranges) {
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
	public <T> T accept(final PartitioningFunction.Visitor<T> visitor) {
		return visitor.visitRangePartitioningFunction(this);
	}

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// Null ranges adds 31. A subtype that keeps the base hash of 59 adds 31 + 59 = 90.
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
		final RangePartitioningFunction other = (RangePartitioningFunction) obj;
		return Objects.equals(this.ranges, other.ranges);
	}

	@Override
	public String toString() {
		// Prints only ranges, with no parent state.
		return "RangePartitioningFunction{ranges=" + ranges + '}';
	}

}
