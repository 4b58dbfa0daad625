/*
 * A mutable name and value pair, both possibly null, whose equality and hash cover both fields.
 * The with methods change this object and return it for chaining, while copy() builds a separate
 * object through the copy constructor.
 */
package com.dalvaza.launcher.config;

import java.util.Objects;

/**
 * A variable an environment file declares: a name and its value.
 */
public class SystemVariable {

    String name;

    String value;

    public SystemVariable() {
    }

    public SystemVariable(SystemVariable another) {
        this.name = another.getName();
        this.value = another.getValue();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SystemVariable copy() {
        return new SystemVariable(this);
    }

    /**
     * Mutates this instance rather than a copy; call copy() first to leave the original unchanged.
     */
    public SystemVariable withName(String name) {
        this.name = name;
        return this;
    }

    public SystemVariable withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal variables share a hash; null fields
        // are allowed.
        return Objects.hash(name,
                            value);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match: a subclass instance never equals a SystemVariable, even with
        // identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SystemVariable other = (SystemVariable) obj;
        return Objects.equals(this.name, other.name) &&
               Objects.equals(this.value, other.value);
    }

    @Override
    public String toString() {
        return "SystemVariable{" +
               "name=" + name +
               ", value=" + value +
               "}";
    }
}
