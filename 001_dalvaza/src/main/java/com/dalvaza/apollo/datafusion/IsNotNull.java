package com.dalvaza.apollo.datafusion;

/**
 * Keeps the values that are not null. It has no fields: equality and hashing are the base's.
 */
public class IsNotNull extends FilteringFunction {

    public IsNotNull() {}

    public IsNotNull(FilteringFunction other) {
        super(other);
    }

    @Override
    public IsNotNull copy() {
        return new IsNotNull(this);
    }

    @Override
    public <T> T accept(FilteringFunction.Visitor<T> visitor) {
        return visitor.visitIsNotNull(this);
    }

    @Override
    public String toString() {
        return "IsNotNull{}";
    }
}
