/*
 * Groups the five text filters under their own visitor, so code that handles only text filters can
 * dispatch on them without the general filtering visitor.
 */
package com.dalvaza.apollo.datafusion;

/**
 * Filtering functions on text values. It has no fields: equality and hashing are the base's.
 */
public abstract class StringFilteringFunction extends FilteringFunction {

    public StringFilteringFunction() {}

    public StringFilteringFunction(FilteringFunction other) {
        super(other);
    }

    public StringFilteringFunction(StringFilteringFunction other) {
        super(other);
    }

    /**
     * Narrows the return type, so copying a text filter gives callers a StringFilteringFunction.
     */
    @Override
    public abstract StringFilteringFunction copy();

    public interface Visitor<T> {
        T visitContains(Contains contains);

        T visitDoesNotEndWith(DoesNotEndWith doesNotEndWith);

        T visitDoesNotStartWith(DoesNotStartWith doesNotStartWith);

        T visitEndsWith(EndsWith endsWith);

        T visitStartsWith(StartsWith startsWith);
    }

    public abstract <T> T accept(Visitor<T> visitor);
}
