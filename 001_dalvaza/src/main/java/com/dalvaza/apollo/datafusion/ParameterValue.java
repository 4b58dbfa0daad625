package com.dalvaza.apollo.datafusion;

/**
 * A value taken from a parameter of the data fusion.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class ParameterValue extends Value {

    public ParameterValue() {}

    public ParameterValue(Value other) {
        super(other);
    }

    @Override
    public ParameterValue copy() {
        return new ParameterValue(this);
    }

    @Override
    public <T> T accept(Value.Visitor<T> visitor) {
        return visitor.visitParameterValue(this);
    }

    @Override
    public String toString() {
        return "ParameterValue{}";
    }
}
