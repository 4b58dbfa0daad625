/*
 * Holds a single, possibly null, Aggregator on top of AggregatorContainer's state. copy()
 * deep-copies it, and accept dispatches to visitSingleAggregatorContainer. Equality adds the
 * aggregator to the inherited checks.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class SingleAggregatorContainer extends AggregatorContainer {
	public SingleAggregatorContainer() {
		super();
	}
	
	/**
	 * Starting from a general container copies only inherited state and leaves the aggregator
	 * null.
	 */
	public SingleAggregatorContainer(AggregatorContainer copy) {
		super(copy);
	}
	
	public SingleAggregatorContainer(SingleAggregatorContainer copy) {
		super(copy);
		this.aggregator = copy.getAggregator() != null ? copy.getAggregator().copy() : null;
	}
	
	Aggregator aggregator;
	
	public Aggregator getAggregator() {
		return aggregator;
	}
	
	public void setAggregator(Aggregator aggregator) {
		this.aggregator = aggregator;
	}
	
	@Override
	public SingleAggregatorContainer copy() {
		return new SingleAggregatorContainer(this);
	}
	
	public SingleAggregatorContainer withAggregator(Aggregator aggregator) {
		this.aggregator = aggregator;
		return this;
	}
	
	@Override
	public <T> T accept(Visitor<T> visitor) {
		return visitor.visitSingleAggregatorContainer(this);
	}
	
	@Override
	public int hashCode() {
		// With a null aggregator Objects.hash gives 31, so the result is 61*h+31 for inherited
		// hash h.
		return 61 * super.hashCode() + Objects.hash(aggregator);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final SingleAggregatorContainer other = (SingleAggregatorContainer)obj;
		return Objects.equals(this.aggregator, other.aggregator);
	}
	
	@Override
	public String toString() {
		return "SingleAggregatorContainer{aggregator=" + aggregator + "}";
	}
}
