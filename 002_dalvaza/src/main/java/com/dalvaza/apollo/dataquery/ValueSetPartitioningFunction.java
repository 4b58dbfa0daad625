package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Partition value set
 */
public class ValueSetPartitioningFunction extends PartitioningFunction {
	/** Collection policy */
	CollectionGroupingPolicy collectionPolicy = CollectionGroupingPolicy.LIST;
	/** Sets definition */
	List<ValueSet> sets = new ArrayList<>();

	public ValueSetPartitioningFunction() {
	}

	/**
	 * Copies only the base fields; collectionPolicy stays LIST and sets stays a new empty list.
	 */
	public ValueSetPartitioningFunction(PartitioningFunction function) {
		super(function);
	}

	/**
	 * Deep copy of sets: each ValueSet is copied, null entries stay null and a null list stays
	 * null; the policy is copied by reference.
	 */
	public ValueSetPartitioningFunction(ValueSetPartitioningFunction function) {
		super(function);
		this.collectionPolicy = function.getCollectionPolicy();
		if (function.getSets() != null) {
			this.sets = new ArrayList<>();
			for (ValueSet each : function.getSets()) {
				this.sets.add(each != null ? each.copy() : null);
			}
		} else {
			this.sets = null;
		}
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

	/**
	 * Sets definition
	 */
	public List<ValueSet> getSets() {
		return sets;
	}

	/**
	 * Sets definition
	 */
	public void setSets(List<ValueSet> sets) {
		this.sets = sets;
	}

	@Override
	public ValueSetPartitioningFunction copy() {
		return new ValueSetPartitioningFunction(this);
	}

	/**
	 * Collection policy
	 *
	 * @param collectionPolicy Collection policy
	 */
	public ValueSetPartitioningFunction withCollectionPolicy(CollectionGroupingPolicy collectionPolicy) {
		this.collectionPolicy = collectionPolicy;
		return this;
	}

	/**
	 * Sets definition
	 *
	 * @param sets Sets definition
	 */
	public ValueSetPartitioningFunction withSets(ValueSet ... sets) {
		// New list from the varargs; the ValueSet objects are shared with the caller.
		this.sets = new ArrayList<>();
		for (ValueSet each : sets) {
			this.sets.add(each);
		}
		return this;
	}

	/**
	 * Sets definition
	 *
	 * @param sets Sets definition
	 */
	public ValueSetPartitioningFunction withSets(List<ValueSet> sets) {
		// Stores the caller's list itself, so later changes to it reach this function.
		this.sets = sets;
		return this;
	}

	/**
	 * Accepts a visitor for this function
	 *
	 * @param visitor a function visitor implementing the PartitioningFunction.Visitor interface
	 * @return the visitor's return value as returned by visitor.visitValueSetPartitioningFunction(this)
	 */
	@Override
	public <T> T accept(PartitioningFunction.Visitor<T> visitor){
		return visitor.visitValueSetPartitioningFunction(this);
	}

	@Override
	public int hashCode() {
		// Covers the base fields, the policy and the sets, the same state equals compares.
		return 61 * super.hashCode() + Objects.hash(collectionPolicy, sets);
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
		final ValueSetPartitioningFunction obj = (ValueSetPartitioningFunction) o;
		// Sets are compared in order, so the same sets listed differently make the functions
		// unequal.
		return Objects.equals(collectionPolicy, obj.collectionPolicy) &&
				Objects.equals(sets, obj.sets);
	}

	@Override
	public String toString() {
		return "ValueSetPartitioningFunction{collectionPolicy=" + collectionPolicy + ", sets=" + sets + "}";
	}
}
