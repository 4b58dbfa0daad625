package com.dalvaza.apollo.datafusion;

/**
 * Transformation functions applied on a collection of values. It has no fields: equality and
 * hashing are the base's.
 */
public abstract class CollectionTransformationFunction extends TransformationFunction {

    public CollectionTransformationFunction() {}

    public CollectionTransformationFunction(TransformationFunction other) {
        super(other);
    }

    public CollectionTransformationFunction(CollectionTransformationFunction other) {
        super(other);
    }

    @Override
    public abstract CollectionTransformationFunction copy();

    public interface Visitor<T> {
        T visitJoinToString(JoinToString joinToString);
    }

    public abstract <T> T accept(Visitor<T> visitor);
}
