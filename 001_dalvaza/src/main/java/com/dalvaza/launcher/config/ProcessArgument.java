/*
 * Abstract base for command-line argument kinds, holding a name and a multiple-occurrence flag
 * that starts as false. Subclasses add their own data and return their own type from copy and the
 * with* methods. Each subclass implements accept by calling the single Visitor method for its
 * kind, so callers can branch on the argument kind without instanceof checks.
 */
package com.dalvaza.launcher.config;

import java.util.Objects;

public abstract class ProcessArgument {

    /**
     * This is a Boolean object, so a setter can make it null; reading isMultiOccurencies into a
     * boolean would then throw NullPointerException on unboxing.
     */
    Boolean multiOccurencies = false;

    String name;

    public ProcessArgument() {
    }

    public ProcessArgument(ProcessArgument another) {
        this.multiOccurencies = another.isMultiOccurencies();
        this.name = another.getName();
    }

    public Boolean isMultiOccurencies() {
        return multiOccurencies;
    }

    public void setMultiOccurencies(Boolean multiOccurencies) {
        this.multiOccurencies = multiOccurencies;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public abstract ProcessArgument copy();

    public ProcessArgument withMultiOccurencies(Boolean multiOccurencies) {
        this.multiOccurencies = multiOccurencies;
        return this;
    }

    public ProcessArgument withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(multiOccurencies,
                            name);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact-class test keeps two different argument kinds with the same name and flag from
        // comparing equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ProcessArgument other = (ProcessArgument) obj;
        return Objects.equals(this.multiOccurencies, other.multiOccurencies) &&
               Objects.equals(this.name, other.name);
    }

    @Override
    public String toString() {
        return "ProcessArgument{" +
               "multiOccurencies=" + multiOccurencies +
               ", name=" + name +
               "}";
    }

    /**
     * Has one method per argument kind; adding a kind needs a new method here and a matching
     * accept in the new class.
     */
    public interface Visitor<T> {
        T visitDoubleDashArgument(DoubleDashArgument argument);

        T visitJavaOption(JavaOption argument);

        T visitJavaProperty(JavaProperty argument);

        T visitSingleDashArgument(SingleDashArgument argument);
    }

    public abstract <T> T accept(Visitor<T> visitor);
}
