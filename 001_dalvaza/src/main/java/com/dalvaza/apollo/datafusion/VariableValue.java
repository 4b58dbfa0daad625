package com.dalvaza.apollo.datafusion;

/**
 * A value taken from a variable.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class VariableValue extends Value {

    public VariableValue() {}

    public VariableValue(Value other) {
        super(other);
    }

    @Override
    public VariableValue copy() {
        return new VariableValue(this);
    }

    @Override
    public <T> T accept(Value.Visitor<T> visitor) {
        return visitor.visitVariableValue(this);
    }

    @Override
    public String toString() {
        return "VariableValue{}";
    }
}
