/*
 * Marks a text transformation that has no parameters of its own; copying and equality rest on the
 * superclass, and accept reaches visitLowerCase from either visitor type.
 */
package com.dalvaza.apollo.datafusion;

/**
 * Converts string to lower case
 */
public class LowerCase extends TextTransformationFunction {

	public LowerCase () {	}
	
	public LowerCase(TextTransformationFunction parent) {
		super(parent);
	}

	public LowerCase(TransformationFunction parent) {
		super(parent);
	}

	public LowerCase(LowerCase toCopy) {
		super(toCopy);
	}

	@Override
	public LowerCase copy() {
		return new LowerCase(this);
	}

	@Override
	public <T> T accept(TextTransformationFunction.Visitor<T> visitor) {
		return visitor.visitLowerCase(this);
	}

	@Override
	public <T> T accept(TransformationFunction.Visitor<T> visitor) {
		return visitor.visitLowerCase(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// Adds the constant 61 because there are no fields to hash; a superclass hash of 1 gives
		// 61*1+61 = 122.
		hash = 61 * hash + 61;
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Comparing exact classes keeps a LowerCase from equaling another subclass that has the
		// same superclass state.
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		return true;
	}
	
	@Override
	public String toString() {
		return "LowerCase{}";
	}


}
