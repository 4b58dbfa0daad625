package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Gets a type argument
 */
public class TypeParameter extends AbstractParameter {
	/**
	 * Defines the allowed subtype for this parameter
	 * E.g. in the scheme java.lang.Number, extendedType is the java.lang.Number class
	 */
	String extendedType;

	public TypeParameter() {
	}

	/**
	 * Copies only the AbstractParameter fields; extendedType stays null.
	 */
	public TypeParameter(AbstractParameter parameter) {
		super(parameter);
	}

	/**
	 * extendedType is a String holding a type name, so sharing the reference is enough for an
	 * independent copy.
	 */
	public TypeParameter(TypeParameter parameter) {
		super(parameter);
		this.extendedType = parameter.getExtendedType();
	}

	/**
	 * Defines the allowed subtype for this parameter
	 * E.g. in the scheme java.lang.Number, extendedType is the java.lang.Number class
	 */
	public String getExtendedType() {
		return extendedType;
	}

	/**
	 * Defines the allowed subtype for this parameter
	 * E.g. in the scheme java.lang.Number, extendedType is the java.lang.Number class
	 */
	public void setExtendedType(String extendedType) {
		this.extendedType = extendedType;
	}

	@Override
	public TypeParameter copy() {
		return new TypeParameter(this);
	}

	/**
	 * Defines the allowed subtype for this parameter
	 * E.g. in the scheme java.lang.Number, extendedType is the java.lang.Number class
	 *
	 * @param extendedType Defines the allowed subtype for this parameter
	 * E.g. in the scheme java.lang.Number, extendedType is the java.lang.Number class
	 */
	public TypeParameter withExtendedType(String extendedType) {
		this.extendedType = extendedType;
		return this;
	}

	/**
	 * Overridden only to return TypeParameter, so chains like withName(...).withExtendedType(...)
	 * compile.
	 */
	@Override
	public TypeParameter withName(String name) {
		super.withName(name);
		return this;
	}

	/**
	 * Accepts a visitor for this parameter
	 *
	 * @param visitor a parameter visitor implementing the AbstractParameter.Visitor interface
	 * @return the visitor's return value as returned by visitor.visitTypeParameter(this)
	 */
	@Override
	public <T> T accept(AbstractParameter.Visitor<T> visitor){
		return visitor.visitTypeParameter(this);
	}

	@Override
	public int hashCode() {
		// 61 times the base hash plus this field's hash, matching equals, which checks the base
		// fields first.
		return 61 * super.hashCode() + Objects.hash(extendedType);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
		return false;
		}
		if (getClass() != o.getClass()) {
			// Exact class match; a subclass with equal fields is still unequal.
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		final TypeParameter obj = (TypeParameter) o;
		return Objects.equals(extendedType, obj.extendedType);
	}

	@Override
	public String toString() {
		return "TypeParameter{extendedType=" + extendedType + ", name=" + name + "}";
	}
}
