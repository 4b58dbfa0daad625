package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Generator strategy with a start, an end, a step and an output expression, all stored as strings.
 * Nothing here parses or validates them.
 */
public class RangeStrategy extends GeneratorStrategy {
	String endExclusive;

	String outputExpression;

	String startInclusive;

	/**
	 * Defaults to "1" for new instances and for those built from a GeneratorStrategy. An explicit
	 * null set through the setter or withStep stays null.
	 */
	String step = "1";

	/**
	 * Default empty constructor
	 */
	public RangeStrategy() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public RangeStrategy(final RangeStrategy other) {
		super(other);
		this.endExclusive = other.getEndExclusive();
		this.outputExpression = other.getOutputExpression();
		this.startInclusive = other.getStartInclusive();
		// Copies the source's step as it is, including null. It does not fall back to "1".
		this.step = other.getStep();
	}

	/**
	 * Creates a new instance by copying existing parent
	 * 
	 * @param other existing parent to copy from
	 */
	public RangeStrategy(final GeneratorStrategy other) {
		// Only GeneratorStrategy state comes from other. endExclusive, outputExpression and
		// startInclusive are null, and step is "1".
		super(other);
	}

	/**
	 * This property comes from {@link RangeStrategy}
	 * 
	 * @return the endExclusive
	 */
	public String getEndExclusive() {
		return endExclusive;
	}

	/**
	 * This property comes from {@link RangeStrategy}
	 * 
	 * @param endExclusive the endExclusive to set
	 */
	public void setEndExclusive(final String endExclusive) {
		this.endExclusive = endExclusive;
	}

	/**
	 * This property comes from {@link RangeStrategy}
	 * 
	 * @return the outputExpression
	 */
	public String getOutputExpression() {
		return outputExpression;
	}

	/**
	 * This property comes from {@link RangeStrategy}
	 * 
	 * @param outputExpression the outputExpression to set
	 */
	public void setOutputExpression(final String outputExpression) {
		this.outputExpression = outputExpression;
	}

	/**
	 * This property comes from {@link RangeStrategy}
	 * 
	 * @return the startInclusive
	 */
	public String getStartInclusive() {
		return startInclusive;
	}

	/**
	 * This property comes from {@link RangeStrategy}
	 * 
	 * @param startInclusive the startInclusive to set
	 */
	public void setStartInclusive(final String startInclusive) {
		this.startInclusive = startInclusive;
	}

	/**
	 * This property comes from {@link RangeStrategy}
	 * 
	 * @return the step
	 */
	public String getStep() {
		return step;
	}

	/**
	 * This property comes from {@link RangeStrategy}
	 * 
	 * @param step the step to set
	 */
	public void setStep(final String step) {
		this.step = step;
	}

	@Override
	public RangeStrategy copy() {
		return new RangeStrategy(this);
	}
	
	/**
	 * Narrows the return type so chained calls stay on RangeStrategy.
	 */
	@Override
	public RangeStrategy withKeepOrder(final Boolean keepOrder) {
		super.withKeepOrder(keepOrder);
		return this;
	}
	
	public RangeStrategy withEndExclusive(final String endExclusive) {
		this.endExclusive = endExclusive;
		return this;
	}
	
	public RangeStrategy withOutputExpression(final String outputExpression) {
		this.outputExpression = outputExpression;
		return this;
	}
	
	public RangeStrategy withStartInclusive(final String startInclusive) {
		this.startInclusive = startInclusive;
		return this;
	}
	
	/**
	 * Stored as given, with no check that it is numeric or non-zero.
	 */
	public RangeStrategy withStep(final String step) {
		this.step = step;
		return this;
	}

	/**
	 * Visitor pattern method 
	 * 
	 * @param visitor Visitor object
	 * @return result from visit method
	 */
	@Override
	public <T> T accept(final GeneratorStrategy.Visitor<T> visitor) {
		return visitor.visitRangeStrategy(this);
	}

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// For a default instance (three null fields and step "1"), Objects.hash gives 29791 × 31 +
		// 49 = 923570.
		return 61 * super.hashCode() + Objects.hash(endExclusive, outputExpression, startInclusive, step);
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
		final RangeStrategy other = (RangeStrategy) obj;
		// Step is compared as text, so "1" and "01" are unequal even though they name the same
		// number.
		return Objects.equals(this.endExclusive, other.endExclusive) && 
				Objects.equals(this.outputExpression, other.outputExpression) && 
				Objects.equals(this.startInclusive, other.startInclusive) && 
				Objects.equals(this.step, other.step);
	}

	@Override
	public String toString() {
		// keepOrder is read directly from the GeneratorStrategy field.
		return "RangeStrategy{endExclusive=" + endExclusive + ", keepOrder=" + keepOrder + ", outputExpression=" + outputExpression + ", startInclusive=" + startInclusive + ", step=" + step + '}';
	}

}
