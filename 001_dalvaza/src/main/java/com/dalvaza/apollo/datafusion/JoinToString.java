/*
 * Holds the separator for a transformation that joins the elements of a collection into one
 * string; when the function is copied, the separator is duplicated through its own copy method.
 * accept sends the instance to visitJoinToString for both CollectionTransformationFunction and
 * TransformationFunction visitors, so either kind of visitor reaches its matching handler.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Concatenates the elements of an array with a separator as a string
 */
public class JoinToString extends CollectionTransformationFunction {
	Value separator;

	public JoinToString () {	}
	
	public JoinToString(CollectionTransformationFunction parent) {
		super(parent);
	}

	public JoinToString(TransformationFunction parent) {
		super(parent);
	}

	public JoinToString(JoinToString toCopy) {
		super(toCopy);
		this.separator = toCopy.getSeparator() != null ? toCopy.getSeparator().copy() : null;
	}

	/**
	 * The separator of the join
	 */
	public Value getSeparator() {
		return separator;
	}

	public void setSeparator(Value separator) {
		this.separator = separator;
	}

	@Override
	public JoinToString copy() {
		return new JoinToString(this);
	}

	/**
	 * The separator of the join
	 */
	public JoinToString withSeparator(Value separator) {
		this.separator = separator;
		return this;
	}

	@Override
	public <T> T accept(CollectionTransformationFunction.Visitor<T> visitor) {
		return visitor.visitJoinToString(this);
	}

	@Override
	public <T> T accept(TransformationFunction.Visitor<T> visitor) {
		return visitor.visitJoinToString(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// With one field, Objects.hash gives 31 plus the separator's hash, or 31 when the
		// separator is null, and that is added to 61 times the superclass hash.
		hash = 61 * hash + Objects.hash(this.separator);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		final JoinToString other = (JoinToString) obj;
		return Objects.equals(this.separator, other.separator);
	}
	
	@Override
	public String toString() {
		return "JoinToString{separator=" + separator + "}";
	}


}
