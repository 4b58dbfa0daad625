package com.dalvaza.apollo.datafusion;

/**
 * Splits a text into a list of texts.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class Split extends TextTransformationFunction {

    public Split() {}

    public Split(TransformationFunction other) {
        super(other);
    }

    @Override
    public Split copy() {
        return new Split(this);
    }

    @Override
    public <T> T accept(TextTransformationFunction.Visitor<T> visitor) {
        return visitor.visitSplit(this);
    }

    @Override
    public <T> T accept(TransformationFunction.Visitor<T> visitor) {
        return visitor.visitSplit(this);
    }

    @Override
    public String toString() {
        return "Split{}";
    }
}
