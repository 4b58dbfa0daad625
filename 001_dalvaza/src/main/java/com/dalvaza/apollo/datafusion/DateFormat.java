package com.dalvaza.apollo.datafusion;

/**
 * The format {@link ConvertStringToDate} reads dates with.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class DateFormat {

    public DateFormat() {}

    public DateFormat(DateFormat other) {
    }

    public DateFormat copy() {
        return new DateFormat(this);
    }

    @Override
    public int hashCode() {
        return 83;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "DateFormat{}";
    }
}
