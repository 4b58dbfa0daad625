/*
 * Pairs a query name with its QueryType. The copy constructor, setters and fluent with-methods set
 * the two fields, and equality, hashing and toString use both.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * Names a stored query and says whether it is a data query or a data fusion.
 */
public class QueryId {
    String name;
    QueryType type;

    public QueryId() {}

    public QueryId(QueryId other) {
        this.name = other.getName();
        this.type = other.getType();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public QueryType getType() {
        return type;
    }

    public void setType(QueryType type) {
        this.type = type;
    }

    public QueryId copy() {
        return new QueryId(this);
    }

    public QueryId withName(String name) {
        this.name = name;
        return this;
    }

    public QueryId withType(QueryType type) {
        this.type = type;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final QueryId other = (QueryId) obj;
        // The name is compared by value with null allowed, but the type is compared by reference
        // with ==. For example, two ids named "sales" holding the same type object are equal,
        // while one with a null type and one with a set type are not.
        return Objects.equals(name, other.name) && type == other.type;
    }

    @Override
    public String toString() {
        return "QueryId{name=" + name + ", type=" + type + "}";
    }
}
