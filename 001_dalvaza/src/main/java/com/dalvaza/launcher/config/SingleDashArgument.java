/*
 * A ProcessArgument that also carries a list of string values. It adds a copy that keeps its
 * subtype, with-methods that return SingleDashArgument so chains keep access to withValues,
 * visitor dispatch to visitSingleDashArgument, and equality, hashing and toString that add values
 * to the inherited fields.
 */
package com.dalvaza.launcher.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SingleDashArgument extends ProcessArgument {


    public SingleDashArgument() {
    }

    /**
     * Takes only the inherited fields from a base argument; values stays the default empty list.
     */
    public SingleDashArgument(ProcessArgument processArgument) {
        super(processArgument);
    }

    /**
     * Rebuilds values as a new list, and a null source list stays null, so edits to the copy's
     * values never reach the source.
     */
    public SingleDashArgument(SingleDashArgument singleDashArgument) {
        super(singleDashArgument);
        this.values = (singleDashArgument.getValues() != null) ? new ArrayList<String>() : null;
        if (this.values != null)
        for(String values : singleDashArgument.getValues()) {
            this.values.add(values);
        }
    }

    List<String> values = new ArrayList<>();

    public List<String> getValues() {
        return this.values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    /**
     * Narrowed return type: copying through a ProcessArgument reference, as ProcessConfig's copy
     * constructor does, still yields a SingleDashArgument.
     */
    @Override
    public SingleDashArgument copy() {
        return new SingleDashArgument(this);
    }

    /**
     * The List overload below stores the caller's list as is, while this one copies into a new
     * list.
     */
    public SingleDashArgument withValues(String... valuess) {
        this.values = new ArrayList<String>();
        for(String values : valuess) {
            this.values.add(values);
        }
        return this;
    }

    public SingleDashArgument withValues(List<String> values) {
        this.values = values;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so withName(n).withValues(v) compiles.
     */
    @Override
    public SingleDashArgument withMultiOccurencies(Boolean multiOccurencies) {
        super.withMultiOccurencies(multiOccurencies);
        return this;
    }

    @Override
    public SingleDashArgument withName(String name) {
        super.withName(name);
        return this;
    }


    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitSingleDashArgument(this);
    }

    @Override
    public int hashCode() {
        // Combines the inherited hash with the values hash, keeping it consistent with equals.
        return 61 * super.hashCode() + Objects.hash(values);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class check before super.equals, so this never equals a base ProcessArgument with
        // the same name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final SingleDashArgument other = (SingleDashArgument) obj;
        return Objects.equals(this.values, other.values);
    }

    @Override
    public String toString() {
        return "SingleDashArgument{" + "" + "multiOccurencies=" + multiOccurencies + ", name=" + this.name + ", values=" + this.values + "}";
    }
}
