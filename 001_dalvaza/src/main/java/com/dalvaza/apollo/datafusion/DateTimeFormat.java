package com.dalvaza.apollo.datafusion;

/**
 * The format {@link ConvertStringToDateTime} reads dates and times with.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class DateTimeFormat {

    public DateTimeFormat() {}

    public DateTimeFormat(DateTimeFormat other) {
    }

    public DateTimeFormat copy() {
        return new DateTimeFormat(this);
    }

    @Override
    public int hashCode() {
        return 89;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "DateTimeFormat{}";
    }
}
