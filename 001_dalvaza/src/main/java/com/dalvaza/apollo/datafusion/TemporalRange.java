package com.dalvaza.apollo.datafusion;

/**
 * A date or time interval of {@link BetweenTemporals}.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class TemporalRange {

    public TemporalRange() {}

    public TemporalRange(TemporalRange other) {
    }

    public TemporalRange copy() {
        return new TemporalRange(this);
    }

    @Override
    public int hashCode() {
        return 73;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "TemporalRange{}";
    }
}
