/*
 * Describes moving a named column to a target index, carrying the column name and operation fields
 * from the superclass plus the index. It is built with with* methods that return this as a
 * MoveColumn, and accept dispatches it to visitMoveColumn through either the ColumnOperation
 * visitor or the Operation visitor. Equality compares the index on top of the superclass checks.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Moves a column to an index.
 */
public class MoveColumn extends ColumnOperation {
	/**
	 * A boxed Integer, so it is null until an index is set; no range check is done here.
	 */
	Integer targetIndex;

	public MoveColumn () {	}
	
	public MoveColumn(ColumnOperation parent) {
		super(parent);
	}

	public MoveColumn(Operation parent) {
		super(parent);
	}

	public MoveColumn(MoveColumn toCopy) {
		super(toCopy);
		// Integer is immutable, so sharing the reference is enough to give an independent copy.
		this.targetIndex = toCopy.getTargetIndex();
	}

	/**
	 * Index of the insertion
	 */
	public Integer getTargetIndex() {
		return targetIndex;
	}

	public void setTargetIndex(Integer targetIndex) {
		this.targetIndex = targetIndex;
	}

	@Override
	public MoveColumn copy() {
		return new MoveColumn(this);
	}

	/**
	 * Index of the insertion
	 */
	public MoveColumn withTargetIndex(Integer targetIndex) {
		this.targetIndex = targetIndex;
		return this;
	}

	/**
	 * The name of the column
	 */
	@Override
	public MoveColumn withColumnName(String columnName) {
		super.withColumnName(columnName);
		return this;
	}

	/**
	 * Description of the operation
	 */
	@Override
	public MoveColumn withDescription(String description) {
		super.withDescription(description);
		return this;
	}

	/**
	 * Indicates if the operation is disabled or not
	 */
	@Override
	public MoveColumn withDisabled(Boolean disabled) {
		super.withDisabled(disabled);
		return this;
	}

	/**
	 * The name of the operation
	 */
	@Override
	public MoveColumn withName(String name) {
		super.withName(name);
		return this;
	}

	@Override
	public <T> T accept(ColumnOperation.Visitor<T> visitor) {
		return visitor.visitMoveColumn(this);
	}

	@Override
	public <T> T accept(Operation.Visitor<T> visitor) {
		return visitor.visitMoveColumn(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// For a targetIndex of 3, Objects.hash gives 31+3 = 34, which is added to 61 times the
		// superclass hash.
		hash = 61 * hash + Objects.hash(this.targetIndex);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		final MoveColumn other = (MoveColumn) obj;
		return Objects.equals(this.targetIndex, other.targetIndex);
	}
	
	@Override
	public String toString() {
		return "MoveColumn{columnName=" + columnName + ", description=" + description + ", disabled=" + disabled
				+ ", name=" + name + ", targetIndex=" + targetIndex + "}";
	}


}
