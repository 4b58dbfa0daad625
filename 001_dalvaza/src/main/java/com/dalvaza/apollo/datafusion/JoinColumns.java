/*
 * Describes a join of the current dataset with another dataset over a list of join keys, held as
 * data for a visitor to interpret. Callers build it with the fluent with* methods or the setters,
 * duplicate it through the copy constructor, and pass it to an Operation.Visitor through accept,
 * which calls visitJoinColumns. Equality and hashing add the dataset, keys and join type to the
 * superclass checks.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Joins this dataset with datasetToJoin on the given join keys.
 */
public class JoinColumns extends Operation {
	Dataset datasetToJoin;
	/**
	 * Starts as an empty list, but the setters can make it null; the copy constructor keeps that
	 * null instead of creating a list.
	 */
	List<JoinKey> joinKeys = new ArrayList<>();
	/**
	 * INNER unless changed; the copy constructor shares the same enum constant.
	 */
	JoinType joinType = JoinType.INNER;

	public JoinColumns () {	}
	
	public JoinColumns(Operation parent) {
		super(parent);
	}

	public JoinColumns(JoinColumns toCopy) {
		super(toCopy);
		this.datasetToJoin = toCopy.getDatasetToJoin() != null ? toCopy.getDatasetToJoin().copy() : null;
		// Each key goes through its own copy method, so the copy can be edited without touching
		// the source; null entries stay null in the same positions.
		if (toCopy.getJoinKeys() != null) {
			this.joinKeys = new ArrayList<>();
			for (JoinKey obj : toCopy.getJoinKeys()) this.joinKeys.add(obj != null ? obj.copy() : null);
		} else this.joinKeys = null;
		this.joinType = toCopy.getJoinType();
	}

	/**
	 * The dataset to join
	 */
	public Dataset getDatasetToJoin() {
		return datasetToJoin;
	}

	public void setDatasetToJoin(Dataset datasetToJoin) {
		this.datasetToJoin = datasetToJoin;
	}

	/**
	 * The join keys
	 */
	public List<JoinKey> getJoinKeys() {
		return joinKeys;
	}

	public void setJoinKeys(List<JoinKey> joinKeys) {
		this.joinKeys = joinKeys;
	}

	/**
	 * The join type
	 */
	public JoinType getJoinType() {
		return joinType;
	}

	public void setJoinType(JoinType joinType) {
		this.joinType = joinType;
	}

	@Override
	public JoinColumns copy() {
		return new JoinColumns(this);
	}

	/**
	 * The dataset to join
	 */
	public JoinColumns withDatasetToJoin(Dataset datasetToJoin) {
		this.datasetToJoin = datasetToJoin;
		return this;
	}

	/**
	 * The join keys
	 */
	public JoinColumns withJoinKeys(JoinKey... joinKeys) {
		// Builds a fresh list from the array, so later edits to the caller's array do not reach
		// this list.
		this.joinKeys = new ArrayList<>();
		for (JoinKey item : joinKeys) this.joinKeys.add(item);
		return this;
	}

	/**
	 * The join keys
	 */
	public JoinColumns withJoinKeys(List<JoinKey> joinKeys) {
		// Stores the caller's list itself, so later changes to that list show through here.
		this.joinKeys = joinKeys;
		return this;
	}

	/**
	 * The join type
	 */
	public JoinColumns withJoinType(JoinType joinType) {
		this.joinType = joinType;
		return this;
	}

	/**
	 * Description of the operation
	 */
	@Override
	public JoinColumns withDescription(String description) {
		super.withDescription(description);
		return this;
	}

	/**
	 * Indicates if the operation is disabled or not
	 */
	@Override
	public JoinColumns withDisabled(Boolean disabled) {
		super.withDisabled(disabled);
		return this;
	}

	/**
	 * The name of the operation
	 */
	@Override
	public JoinColumns withName(String name) {
		super.withName(name);
		return this;
	}

	@Override
	public <T> T accept(Operation.Visitor<T> visitor) {
		return visitor.visitJoinColumns(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// The hash of the three fields is folded onto the superclass hash: with a superclass hash
		// of 2 and a field hash of 100, the result is 61*2+100 = 222.
		hash = 61 * hash + Objects.hash(this.datasetToJoin, this.joinKeys, this.joinType);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		final JoinColumns other = (JoinColumns) obj;
		return Objects.equals(this.datasetToJoin, other.datasetToJoin) &&
			   Objects.equals(this.joinKeys, other.joinKeys) &&
			   Objects.equals(this.joinType, other.joinType);
	}
	
	@Override
	public String toString() {
		return "JoinColumns{datasetToJoin=" + datasetToJoin + ", description=" + description + ", disabled="
				+ disabled + ", joinKeys=" + joinKeys + ", joinType=" + joinType + ", name=" + name + "}";
	}


}
