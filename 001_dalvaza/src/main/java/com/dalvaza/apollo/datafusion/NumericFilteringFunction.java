package com.dalvaza.apollo.datafusion;

/**
 * Filtering functions on numeric values. It has no fields: equality and hashing are the base's.
 */
public abstract class NumericFilteringFunction extends FilteringFunction {

    public NumericFilteringFunction() {}

    public NumericFilteringFunction(FilteringFunction other) {
        super(other);
    }

    public NumericFilteringFunction(NumericFilteringFunction other) {
        super(other);
    }

    @Override
    public abstract NumericFilteringFunction copy();

    public interface Visitor<T> {
        T visitBetween(Between between);

        T visitGreaterThan(GreaterThan greaterThan);

        T visitLessThan(LessThan lessThan);
    }

    public abstract <T> T accept(Visitor<T> visitor);
}
