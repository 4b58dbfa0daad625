/*
 * Abstract base for filters on dates and times: it narrows copy() to return this type and adds a
 * Visitor with six visit methods, one per temporal filter kind, reached through accept.
 */
package com.dalvaza.apollo.datafusion;

/**
 * Filtering functions on dates and times. It has no fields: equality and hashing are the base's.
 */
public abstract class TemporalFilteringFunction extends FilteringFunction {

    public TemporalFilteringFunction() {}

    public TemporalFilteringFunction(FilteringFunction other) {
        super(other);
    }

    public TemporalFilteringFunction(TemporalFilteringFunction other) {
        super(other);
    }

    /**
     * The covariant return lets a caller copy a temporal filter without casting back.
     */
    @Override
    public abstract TemporalFilteringFunction copy();

    public interface Visitor<T> {
        T visitAfter(After after);

        T visitBefore(Before before);

        T visitBetweenTemporals(BetweenTemporals betweenTemporals);

        T visitDateEquals(DateEquals dateEquals);

        T visitEarliest(Earliest earliest);

        T visitLatest(Latest latest);
    }

    public abstract <T> T accept(Visitor<T> visitor);
}
