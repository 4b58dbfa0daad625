package com.dalvaza.apollo.datafusion;

/**
 * A numeric interval of {@link Between}.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class NumericRange {

    public NumericRange() {}

    public NumericRange(NumericRange other) {
    }

    public NumericRange copy() {
        return new NumericRange(this);
    }

    @Override
    public int hashCode() {
        return 71;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "NumericRange{}";
    }
}
