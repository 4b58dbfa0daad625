package com.dalvaza.apollo.datamodel.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Apollo Data Model: the type definitions of one package. A data model is a list of fragments;
 * the patches of a DataModelPatchList name the fragment they change by its pkg.
 */
public class DataModelFragment {
    /** Package of the fragment. */
    String pkg;

    /** Type definitions of the package. */
    List<TypeDefinition> typeDefinitions = new ArrayList<>();

    public DataModelFragment() {
    }

    public DataModelFragment(DataModelFragment _original) {
        this.pkg = _original.getPkg();
        // Deep copy: each definition through its own copy(); null entries and a null list stay.
        if (_original.getTypeDefinitions() != null) {
            this.typeDefinitions = new ArrayList<>();
            for (final TypeDefinition elem : _original.getTypeDefinitions()) {
                this.typeDefinitions.add(elem != null ? elem.copy() : null);
            }
        } else {
            this.typeDefinitions = null;
        }
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(final String pkg) {
        this.pkg = pkg;
    }

    public List<TypeDefinition> getTypeDefinitions() {
        return typeDefinitions;
    }

    public void setTypeDefinitions(final List<TypeDefinition> typeDefinitions) {
        this.typeDefinitions = typeDefinitions;
    }

    public DataModelFragment copy() {
        return new DataModelFragment(this);
    }

    public DataModelFragment withPkg(final String pkg) {
        this.pkg = pkg;
        return this;
    }

    public DataModelFragment withTypeDefinitions(final TypeDefinition... typeDefinitions) {
        this.typeDefinitions = new ArrayList<>();
        for (final TypeDefinition elem : typeDefinitions) {
            this.typeDefinitions.add(elem);
        }
        return this;
    }

    /**
     * Keeps the caller's list itself.
     */
    public DataModelFragment withTypeDefinitions(final List<TypeDefinition> typeDefinitions) {
        this.typeDefinitions = typeDefinitions;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pkg, typeDefinitions);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DataModelFragment other = (DataModelFragment)obj;
        return Objects.equals(pkg, other.pkg)
                && Objects.equals(typeDefinitions, other.typeDefinitions);
    }

    @Override
    public String toString() {
        return "DataModelFragment{pkg=" + pkg + ", typeDefinitions=" + typeDefinitions + "}";
    }
}
