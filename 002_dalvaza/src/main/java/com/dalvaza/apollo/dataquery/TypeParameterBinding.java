package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Binds type, aka class, to a name
 */
public class TypeParameterBinding extends AbstractParameterBinding {
	/** Type to bind */
	String type;

	public TypeParameterBinding() {
	}

	/**
	 * Copies only the base binding fields; type stays null.
	 */
	public TypeParameterBinding(AbstractParameterBinding binding) {
		super(binding);
	}

	public TypeParameterBinding(TypeParameterBinding binding) {
		super(binding);
		// type is a String, so sharing the reference keeps the copy independent.
		this.type = binding.getType();
	}

	/**
	 * Type to bind
	 */
	public String getType() {
		return type;
	}

	/**
	 * Type to bind
	 */
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public TypeParameterBinding copy() {
		return new TypeParameterBinding(this);
	}

	/**
	 * Type to bind
	 *
	 * @param type Type to bind
	 */
	public TypeParameterBinding withType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * Overridden only to keep the TypeParameterBinding return type for chaining.
	 */
	@Override
	public TypeParameterBinding withGraphParameterName(String graphParameterName) {
		super.withGraphParameterName(graphParameterName);
		return this;
	}

	/**
	 * Accepts a visitor for this binding
	 *
	 * @param visitor a binding visitor implementing the AbstractParameterBinding.Visitor interface
	 * @return the visitor's return value as returned by visitor.visitTypeParameterBinding(this)
	 */
	@Override
	public <T> T accept(AbstractParameterBinding.Visitor<T> visitor){
		return visitor.visitTypeParameterBinding(this);
	}

	@Override
	public int hashCode() {
		// Mixes the base hash with type, so objects equal under equals hash alike.
		return 61 * super.hashCode() + Objects.hash(type);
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
		final TypeParameterBinding obj = (TypeParameterBinding) o;
		// A null type equals only another null type.
		return Objects.equals(type, obj.type);
	}

	@Override
	public String toString() {
		return "TypeParameterBinding{graphParameterName=" + graphParameterName + ", type=" + type + "}";
	}
}
