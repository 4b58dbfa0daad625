/*
 * Base of the settings for one operation, each keyed by a path string; subclasses add their own
 * settings, give deep copies through copy, and are told apart through the visitor's three
 * preview-configuration cases.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Settings of one operation of a data fusion, found by its path in the recipe.
 */
public abstract class OperationConfiguration {
    String path;

    public OperationConfiguration() {}

    /**
     * Copies the path alone, a String that needs no deeper copy.
     */
    public OperationConfiguration(OperationConfiguration other) {
        this.path = other.getPath();
    }

    /** The path of the operation in the recipe. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public abstract OperationConfiguration copy();

    public OperationConfiguration withPath(String path) {
        this.path = path;
        return this;
    }

    public interface Visitor<T> {
        T visitAggregatePreviewConfiguration(AggregatePreviewConfiguration aggregatePreviewConfiguration);

        T visitAggregationPreviewConfiguration(AggregationPreviewConfiguration aggregationPreviewConfiguration);

        T visitGroupByPreviewConfiguration(GroupByPreviewConfiguration groupByPreviewConfiguration);
    }

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode() {
        // Matches equals, which at this level compares only the path.
        return Objects.hash(path);
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class, so two different subclasses with equal paths are unequal,
        // while two same-class instances with null paths are equal.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(path, ((OperationConfiguration) obj).path);
    }

    @Override
    public String toString() {
        return "OperationConfiguration{path=" + path + "}";
    }
}
