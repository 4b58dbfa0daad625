package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * One named range whose min, max and two inclusion flags are all kept as strings. Nothing here
 * parses them or checks min against max.
 */
public class Range {
	/**
	 * Held as a String rather than a boolean, so an unset value (null) is distinct from any value
	 * that was set.
	 */
	String includeMax;

	String includeMin;

	String max;

	String min;

	String name;

	/**
	 * Default empty constructor
	 */
	public Range() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public Range(final Range other) {
		// Every field is an immutable string, so assigning field by field already gives a copy
		// that does not change with the source.
		this.includeMax = other.getIncludeMax();
		this.includeMin = other.getIncludeMin();
		this.max = other.getMax();
		this.min = other.getMin();
		this.name = other.getName();
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @return the includeMax
	 */
	public String getIncludeMax() {
		return includeMax;
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @param includeMax the includeMax to set
	 */
	public void setIncludeMax(final String includeMax) {
		this.includeMax = includeMax;
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @return the includeMin
	 */
	public String getIncludeMin() {
		return includeMin;
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @param includeMin the includeMin to set
	 */
	public void setIncludeMin(final String includeMin) {
		this.includeMin = includeMin;
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @return the max
	 */
	public String getMax() {
		return max;
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @param max the max to set
	 */
	public void setMax(final String max) {
		this.max = max;
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @return the min
	 */
	public String getMin() {
		return min;
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @param min the min to set
	 */
	public void setMin(final String min) {
		this.min = min;
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * This property comes from {@link Range}
	 * 
	 * @param name the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	public Range copy() {
		return new Range(this);
	}
	
	/**
	 * The with-methods change this instance and return it. Call copy() first if the original must
	 * stay as it is.
	 */
	public Range withIncludeMax(final String includeMax) {
		this.includeMax = includeMax;
		return this;
	}
	
	public Range withIncludeMin(final String includeMin) {
		this.includeMin = includeMin;
		return this;
	}
	
	public Range withMax(final String max) {
		this.max = max;
		return this;
	}
	
	public Range withMin(final String min) {
		this.min = min;
		return this;
	}
	
	public Range withName(final String name) {
		this.name = name;
		return this;
	}

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// Covers all five fields. For example, a Range with every field null hashes to 31^5 =
		// 28629151.
		return Objects.hash(includeMax, includeMin, max, min, name);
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
		final Range other = (Range) obj;
		// All five fields must match, with null equal to null, so two ranges that differ only in
		// name are unequal.
		return Objects.equals(this.includeMax, other.includeMax) && 
				Objects.equals(this.includeMin, other.includeMin) && 
				Objects.equals(this.max, other.max) && 
				Objects.equals(this.min, other.min) && 
				Objects.equals(this.name, other.name);
	}

	@Override
	public String toString() {
		return "Range{includeMax=" + includeMax + ", includeMin=" + includeMin + ", max=" + max + ", min=" + min + ", name=" + name + '}';
	}

}
