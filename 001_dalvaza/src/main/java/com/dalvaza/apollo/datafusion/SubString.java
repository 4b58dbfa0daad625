package com.dalvaza.apollo.datafusion;

/**
 * Takes a part of a text.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class SubString extends TextTransformationFunction {

    public SubString() {}

    public SubString(TransformationFunction other) {
        super(other);
    }

    @Override
    public SubString copy() {
        return new SubString(this);
    }

    @Override
    public <T> T accept(TextTransformationFunction.Visitor<T> visitor) {
        return visitor.visitSubString(this);
    }

    @Override
    public <T> T accept(TransformationFunction.Visitor<T> visitor) {
        return visitor.visitSubString(this);
    }

    @Override
    public String toString() {
        return "SubString{}";
    }
}
