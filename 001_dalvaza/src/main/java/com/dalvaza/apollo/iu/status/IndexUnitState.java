/*
 * Holds one index unit's name, namespace and read-only flag as a mutable bean. Setters and the
 * chaining with* methods change this instance, while copy() builds an independent one through the
 * copy constructor. equals and hashCode both cover all three fields, so an instance kept in a hash
 * set or map must not be changed afterwards.
 */
package com.dalvaza.apollo.iu.status;

import java.util.Objects;

public class IndexUnitState {

    String name;
    String namespace;
    Boolean readOnly;

    public IndexUnitState() {
    }

    public IndexUnitState(IndexUnitState copyFrom) {
        this.name = copyFrom.getName();
        this.namespace = copyFrom.getNamespace();
        this.readOnly = copyFrom.isReadOnly();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Returns the boxed flag, which stays null until set; unboxing it into a boolean would then
     * throw NullPointerException.
     */
    public Boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public IndexUnitState copy() {
        return new IndexUnitState(this);
    }

    /**
     * Mutates this instance rather than building a new one; call copy() first to keep the original
     * unchanged.
     */
    public IndexUnitState withName(String name) {
        this.name = name;
        return this;
    }

    public IndexUnitState withNamespace(String namespace) {
        this.namespace = namespace;
        return this;
    }

    public IndexUnitState withReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, namespace, readOnly);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final IndexUnitState other = (IndexUnitState) obj;
        return Objects.equals(this.name, other.name) && Objects.equals(this.namespace, other.namespace) && Objects.equals(this.readOnly, other.readOnly);
    }

    @Override
    public String toString() {
        return "IndexUnitState{" + "name=" + name + ", namespace=" + namespace + ", readOnly=" + readOnly + '}';
    }

}
