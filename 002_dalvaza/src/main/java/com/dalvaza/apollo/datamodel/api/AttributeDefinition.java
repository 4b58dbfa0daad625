package com.dalvaza.apollo.datamodel.api;

import java.util.Objects;

/**
 * Apollo Data Model: an attribute of a class, found by its name (RemoveClassAttributeDefinition
 * names it so).
 */
public class AttributeDefinition {
    /** Name of the attribute, unique within its class. */
    String name;

    public AttributeDefinition() {
    }

    public AttributeDefinition(AttributeDefinition _original) {
        this.name = _original.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public AttributeDefinition copy() {
        return new AttributeDefinition(this);
    }

    public AttributeDefinition withName(final String name) {
        this.name = name;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AttributeDefinition other = (AttributeDefinition)obj;
        return Objects.equals(name, other.name);
    }

    @Override
    public String toString() {
        return "AttributeDefinition{name=" + name + "}";
    }
}
