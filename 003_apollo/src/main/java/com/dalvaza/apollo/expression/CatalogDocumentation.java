package com.dalvaza.apollo.expression;

/**
 * The documentation of a namespace's expression catalog, as the expression-edit clients fetch it.
 * Nothing in the program reads a member of it, so it holds none: two instances are equal when
 * their classes are.
 */
public class CatalogDocumentation {

    public CatalogDocumentation() {
    }

    public CatalogDocumentation(CatalogDocumentation original) {
    }

    public CatalogDocumentation copy() {
        return new CatalogDocumentation(this);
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
        return "CatalogDocumentation{}";
    }

}
