/*
 * Holds the one field shared by the data query parameter kinds, a name. The copy constructor takes
 * only the name, and accept hands the object to the Visitor, which has one method for each of
 * three kinds. Equality and hash use only the name, with an exact class match, so two different
 * subclasses with the same name are never equal.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Base of the data query parameters. Subclasses add their own fields, copy() and accept().
 */
public abstract class AbstractDataQueryParameter {
    String name;

    public AbstractDataQueryParameter() {
    }

    public AbstractDataQueryParameter(AbstractDataQueryParameter other) {
        this.name = other.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public abstract AbstractDataQueryParameter copy();

    /**
     * Sets the name on this instance and returns it for chaining; it does not make a copy.
     */
    public AbstractDataQueryParameter withName(String name) {
        this.name = name;
        return this;
    }

    public abstract <T> T accept(Visitor<T> visitor);

    public interface Visitor<T> {
        T visitDataQueryIndexUnitParameter(DataQueryIndexUnitParameter parameter);

        T visitDataQueryParameter(DataQueryParameter parameter);

        T visitDataQueryTypeParameter(DataQueryTypeParameter parameter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        final AbstractDataQueryParameter other = (AbstractDataQueryParameter) obj;
        return Objects.equals(this.name, other.name);
    }

    @Override
    public String toString() {
        return "AbstractDataQueryParameter{name=" + name + "}";
    }
}
