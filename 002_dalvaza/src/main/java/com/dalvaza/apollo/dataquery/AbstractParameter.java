/*
 * Base of the processing graph parameter kinds, holding only a name. The copy constructor takes
 * the name from its argument, and accept dispatches to the Visitor's method for the concrete kind.
 * equals needs the exact same class and an equal name, with two null names counting as equal.
 * hashCode hashes just the name, so equal parameters hash alike.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Base of the processing graph parameters. Subclasses add their own fields, copy() and accept().
 */
public abstract class AbstractParameter {
    String name;

    public AbstractParameter() {
    }

    public AbstractParameter(AbstractParameter other) {
        this.name = other.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public abstract AbstractParameter copy();

    /**
     * Mutates and returns this, not a copy.
     */
    public AbstractParameter withName(String name) {
        this.name = name;
        return this;
    }

    public abstract <T> T accept(Visitor<T> visitor);

    public interface Visitor<T> {
        T visitIndexUnitParameter(IndexUnitParameter parameter);

        T visitParameter(Parameter parameter);

        T visitTypeParameter(TypeParameter parameter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        final AbstractParameter other = (AbstractParameter) obj;
        return Objects.equals(this.name, other.name);
    }

    @Override
    public String toString() {
        return "AbstractParameter{name=" + name + "}";
    }
}
