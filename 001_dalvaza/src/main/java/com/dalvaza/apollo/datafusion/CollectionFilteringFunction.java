package com.dalvaza.apollo.datafusion;

/**
 * Filtering functions that compare a value with a collection of values. It has no fields: equality and hashing are the base's.
 */
public abstract class CollectionFilteringFunction extends FilteringFunction {

    public CollectionFilteringFunction() {}

    public CollectionFilteringFunction(FilteringFunction other) {
        super(other);
    }

    public CollectionFilteringFunction(CollectionFilteringFunction other) {
        super(other);
    }

    @Override
    public abstract CollectionFilteringFunction copy();

    public interface Visitor<T> {
        T visitIn(In in);

        T visitIsNotIn(IsNotIn isNotIn);
    }

    public abstract <T> T accept(Visitor<T> visitor);
}
