/*
 * Associates a name and a path of strings with a DataType. The path starts as an empty list.
 * copy() makes a full copy: a new path list and, when a type is set, a copy of it made by
 * DataType.copy(). The fluent with* methods change this instance in place and return it.
 */
package com.dalvaza.apollo.dataquery.validation;

import com.dalvaza.apollo.expression.type.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TypeHint {

    String name;
    List<String> path = new ArrayList<>();
    DataType type;

    public TypeHint() {
    }

    public TypeHint(TypeHint r) {
        this.name = r.getName();
        if (r.getPath() != null) {
            this.path = new ArrayList<>();
            for (String x : r.getPath()) {
                this.path.add(x);
            }
        } else {
            this.path = null;
        }
        // Copies the type through its own copy(), so the new hint does not share a DataType object
        // with r. A null type stays null.
        this.type = r.getType() != null ? r.getType().copy() : null;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPath() {
        return this.path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public DataType getType() {
        return this.type;
    }

    public void setType(DataType type) {
        this.type = type;
    }

    public TypeHint copy() {
        return new TypeHint(this);
    }

    public TypeHint withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Copies the arguments into a new list, so later changes to the caller's array do not reach
     * this hint.
     */
    public TypeHint withPath(String... path) {
        this.path = new ArrayList<>();
        for (String x : path) {
            this.path.add(x);
        }
        return this;
    }

    public TypeHint withPath(List<String> path) {
        this.path = path;
        return this;
    }

    /**
     * Unlike the copy constructor, this stores the given DataType reference without copying it.
     */
    public TypeHint withType(DataType type) {
        this.type = type;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, path, type);
    }

    @Override
    public boolean equals(Object x) {
        if (x == null) {
            return false;
        }
        if (getClass() != x.getClass()) {
            return false;
        }
        final TypeHint other = (TypeHint) x;
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.path, other.path)
                && Objects.equals(this.type, other.type);
    }

    @Override
    public String toString() {
        return "TypeHint{"
        +   "name=" + name
        +   ", path=" + path
        +   ", type=" + type
        +   "}";
    }

}
