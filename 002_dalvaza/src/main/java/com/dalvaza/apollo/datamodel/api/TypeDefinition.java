package com.dalvaza.apollo.datamodel.api;

import java.util.Objects;

/**
 * Apollo Data Model: base of the named types of a data model fragment. A patch adds one
 * (AddTypeDefinition) or removes one by its name (RemoveTypeDefinition).
 */
public abstract class TypeDefinition {
    /** Name of the type, unique within its package. */
    String name;

    public TypeDefinition() {
    }

    public TypeDefinition(TypeDefinition _original) {
        this.name = _original.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public abstract TypeDefinition copy();

    public TypeDefinition withName(final String name) {
        this.name = name;
        return this;
    }

    public abstract <T> T accept(TypeDefinition.Visitor<T> visitor);

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match, so two kinds of type with the same name are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TypeDefinition other = (TypeDefinition)obj;
        return Objects.equals(name, other.name);
    }

    @Override
    public String toString() {
        return "TypeDefinition{name=" + name + "}";
    }

    public interface Visitor<T> {
        T visitSubstitutionClassDefinition(SubstitutionClassDefinition something);
    }
}
