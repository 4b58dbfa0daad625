/*
 * Describes an operation that applies a TransformationFunction to the values of a named column.
 * The function is one field beside the column and operation fields of the superclass, and copying
 * calls the function's own copy, so a copied operation can take a new function without touching
 * the source. accept sends the instance to visitNoCodeTransformColumn through either the
 * ColumnOperation visitor or the Operation visitor.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Transforms values in a column using no-code transformation functions.
 */
public class NoCodeTransformColumn extends ColumnOperation {
	/**
	 * Can hold any TransformationFunction, such as LowerCase or JoinToString; it is null until
	 * set.
	 */
	TransformationFunction transform;

	public NoCodeTransformColumn () {	}
	
	public NoCodeTransformColumn(ColumnOperation parent) {
		super(parent);
	}

	public NoCodeTransformColumn(Operation parent) {
		super(parent);
	}

	public NoCodeTransformColumn(NoCodeTransformColumn toCopy) {
		super(toCopy);
		// A null function stays null; otherwise the function's own copy method supplies the
		// duplicate.
		this.transform = toCopy.getTransform() != null ? toCopy.getTransform().copy() : null;
	}

	/**
	 * Function to transform the values in the column
	 */
	public TransformationFunction getTransform() {
		return transform;
	}

	public void setTransform(TransformationFunction transform) {
		this.transform = transform;
	}

	@Override
	public NoCodeTransformColumn copy() {
		return new NoCodeTransformColumn(this);
	}

	/**
	 * Function to transform the values in the column
	 */
	public NoCodeTransformColumn withTransform(TransformationFunction transform) {
		// Keeps the given function itself, so later edits made to it through another reference
		// show through here.
		this.transform = transform;
		return this;
	}

	/**
	 * The name of the column
	 */
	@Override
	public NoCodeTransformColumn withColumnName(String columnName) {
		super.withColumnName(columnName);
		return this;
	}

	/**
	 * Description of the operation
	 */
	@Override
	public NoCodeTransformColumn withDescription(String description) {
		super.withDescription(description);
		return this;
	}

	/**
	 * Indicates if the operation is disabled or not
	 */
	@Override
	public NoCodeTransformColumn withDisabled(Boolean disabled) {
		super.withDisabled(disabled);
		return this;
	}

	/**
	 * The name of the operation
	 */
	@Override
	public NoCodeTransformColumn withName(String name) {
		super.withName(name);
		return this;
	}

	@Override
	public <T> T accept(ColumnOperation.Visitor<T> visitor) {
		return visitor.visitNoCodeTransformColumn(this);
	}

	@Override
	public <T> T accept(Operation.Visitor<T> visitor) {
		return visitor.visitNoCodeTransformColumn(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		hash = 61 * hash + Objects.hash(this.transform);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		final NoCodeTransformColumn other = (NoCodeTransformColumn) obj;
		// Objects.equals treats two null functions as equal; otherwise the match rests on the
		// function's own equals.
		return Objects.equals(this.transform, other.transform);
	}
	
	@Override
	public String toString() {
		return "NoCodeTransformColumn{columnName=" + columnName + ", description=" + description + ", disabled="
				+ disabled + ", name=" + name + ", transform=" + transform + "}";
	}


}
