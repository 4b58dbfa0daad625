package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Partition data by sets of values, also known as buckets.
 */
public class ValuePartitioningFunction extends PartitioningFunction {
	/** Collection policy */
	CollectionGroupingPolicy collectionPolicy = CollectionGroupingPolicy.LIST;

	public ValuePartitioningFunction() {
	}

	/**
	 * Copies only the PartitioningFunction fields; collectionPolicy keeps its LIST default.
	 */
	public ValuePartitioningFunction(PartitioningFunction function) {
		super(function);
	}

	public ValuePartitioningFunction(ValuePartitioningFunction function) {
		super(function);
		// The policy value is copied by reference.
		this.collectionPolicy = function.getCollectionPolicy();
	}

	/**
	 * Collection policy
	 */
	public CollectionGroupingPolicy getCollectionPolicy() {
		return collectionPolicy;
	}

	/**
	 * Collection policy
	 */
	public void setCollectionPolicy(CollectionGroupingPolicy collectionPolicy) {
		this.collectionPolicy = collectionPolicy;
	}

	@Override
	public ValuePartitioningFunction copy() {
		return new ValuePartitioningFunction(this);
	}

	/**
	 * Collection policy
	 *
	 * @param collectionPolicy Collection policy
	 */
	public ValuePartitioningFunction withCollectionPolicy(CollectionGroupingPolicy collectionPolicy) {
		this.collectionPolicy = collectionPolicy;
		return this;
	}

	/**
	 * Accepts a visitor for this function
	 *
	 * @param visitor a function visitor implementing the PartitioningFunction.Visitor interface
	 * @return the visitor's return value as returned by visitor.visitValuePartitioningFunction(this)
	 */
	@Override
	public <T> T accept(PartitioningFunction.Visitor<T> visitor){
		return visitor.visitValuePartitioningFunction(this);
	}

	@Override
	public int hashCode() {
		// Base hash times 61 plus the policy hash, matching equals, which needs both to agree.
		return 61 * super.hashCode() + Objects.hash(collectionPolicy);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
		return false;
		}
		if (getClass() != o.getClass()) {
			// Exact class match: this never equals a ValueSetPartitioningFunction, even with the
			// same policy.
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		final ValuePartitioningFunction obj = (ValuePartitioningFunction) o;
		return Objects.equals(collectionPolicy, obj.collectionPolicy);
	}

	@Override
	public String toString() {
		return "ValuePartitioningFunction{collectionPolicy=" + collectionPolicy + "}";
	}
}
