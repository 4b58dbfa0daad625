package com.dalvaza.apollo.datafusion;

/**
 * Replaces a value in a text.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class ReplaceValue extends TextTransformationFunction {

    public ReplaceValue() {}

    public ReplaceValue(TransformationFunction other) {
        super(other);
    }

    @Override
    public ReplaceValue copy() {
        return new ReplaceValue(this);
    }

    @Override
    public <T> T accept(TextTransformationFunction.Visitor<T> visitor) {
        return visitor.visitReplaceValue(this);
    }

    @Override
    public <T> T accept(TransformationFunction.Visitor<T> visitor) {
        return visitor.visitReplaceValue(this);
    }

    @Override
    public String toString() {
        return "ReplaceValue{}";
    }
}
