package com.dalvaza.apollo.datafusion;

/**
 * Keeps the null values. It has no fields: equality and hashing are the base's.
 */
public class IsNull extends FilteringFunction {

    public IsNull() {}

    public IsNull(FilteringFunction other) {
        super(other);
    }

    @Override
    public IsNull copy() {
        return new IsNull(this);
    }

    @Override
    public <T> T accept(FilteringFunction.Visitor<T> visitor) {
        return visitor.visitIsNull(this);
    }

    @Override
    public String toString() {
        return "IsNull{}";
    }
}
