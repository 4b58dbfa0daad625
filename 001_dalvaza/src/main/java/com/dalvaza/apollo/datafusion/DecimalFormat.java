package com.dalvaza.apollo.datafusion;

/**
 * The format {@link ConvertStringToDecimal} reads decimals with.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class DecimalFormat {

    public DecimalFormat() {}

    public DecimalFormat(DecimalFormat other) {
    }

    public DecimalFormat copy() {
        return new DecimalFormat(this);
    }

    @Override
    public int hashCode() {
        return 97;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "DecimalFormat{}";
    }
}
