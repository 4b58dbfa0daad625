/*
 * A ProcessArgument kind that carries an ordered list of string values besides the inherited name
 * and multiple-occurrence flag, and starts with an empty list. Its with* overrides narrow the
 * return type so chains stay typed. accept routes visitors to visitDoubleDashArgument.
 */
package com.dalvaza.launcher.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DoubleDashArgument extends ProcessArgument {

    List<String> values = new ArrayList<>();

    public DoubleDashArgument() {
    }

    /**
     * Copies only the base name and flag; values keeps its default empty list, since the source
     * may be another argument kind.
     */
    public DoubleDashArgument(ProcessArgument another) {
        super(another);
    }

    /**
     * Builds a new list holding the same strings, so later additions to either list don't show in
     * the other; a null list stays null rather than becoming empty.
     */
    public DoubleDashArgument(DoubleDashArgument another) {
        super(another);
        if (another.getValues() != null) {
            this.values = new ArrayList<>();
            for (String value_item: another.getValues()) {
                this.values.add(value_item);
            }
        } else {
            this.values = null;
        }
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    @Override
    public DoubleDashArgument copy() {
        return new DoubleDashArgument(this);
    }

    /**
     * Replaces the list with a fresh one filled from the array, whereas the List overload below
     * stores the caller's list itself, so later changes to that list show up here.
     */
    public DoubleDashArgument withValues(String... values) {
        this.values = new ArrayList<>();
        for (String value_item: values) {
            this.values.add(value_item);
        }
        return this;
    }

    public DoubleDashArgument withValues(List<String> values) {
        this.values = values;
        return this;
    }

    @Override
    public DoubleDashArgument withMultiOccurencies(Boolean multiOccurencies) {
        super.withMultiOccurencies(multiOccurencies);
        return this;
    }

    @Override
    public DoubleDashArgument withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public <T> T accept(ProcessArgument.Visitor<T> visitor) {
        return visitor.visitDoubleDashArgument(this);
    }

    /**
     * Mixes the base hash with the values hash. For example an empty list gives
     * Objects.hash(values) = 31 + 1 = 32, which is added to 61 times the base hash.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 61 * hash + Objects.hash(values);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final DoubleDashArgument other = (DoubleDashArgument) obj;
        return Objects.equals(this.values, other.values);
    }

    @Override
    public String toString() {
        return "DoubleDashArgument{" +
               "multiOccurencies=" + multiOccurencies +
               ", name=" + name +
               ", values=" + values +
               "}";
    }
}
