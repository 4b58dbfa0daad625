package com.dalvaza.apollo.dataquery.introspection;

/**
 * The type of a field, dimension, aggregation, variable, column or service input that
 * introspection reports. Nothing in the program reads a member of it, so it holds none: two
 * instances are equal when their classes are.
 */
public class IntrospectedType {

    public IntrospectedType() {
    }

    public IntrospectedType(IntrospectedType original) {
    }

    public IntrospectedType copy() {
        return new IntrospectedType(this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "IntrospectedType{}";
    }

}
