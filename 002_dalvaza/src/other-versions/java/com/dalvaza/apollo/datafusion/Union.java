/*
 * Represents a step that pairs the current data with another Dataset held in one field. The copy
 * constructor calls Dataset.copy on that field, whereas the setter and withDataset keep the
 * caller's reference.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class Union extends Operation {

    Dataset dataset;

    public Union() {
    }

    public Union(final Operation operation) {
        super(operation);
    }
    
    public Union(final Union operation) {
        super(operation);
        // A null dataset stays null instead of being copied.
        this.dataset = operation.getDataset() != null ? operation.getDataset().copy() : null;
    }

    public Dataset getDataset() {
        return dataset;
    }

    public void setDataset(Dataset value) {
        this.dataset = value;
    }

    @Override
    public Union copy()  {
        return new Union(this);
    }

    /**
     * Stores the given Dataset itself, so later changes made to that object are visible through
     * this Union.
     */
    public Union withDataset(Dataset value) {
        this.dataset = value;
        return this;
    }

    @Override
    public Union withDisabled(Boolean value) {
        super.withDisabled(value);
        return this;
    }

    @Override
    public <T> T accept(final Operation.Visitor<T> visitor) {
        return visitor.visitUnion(this);
    }

    @Override
    public int hashCode() {
        final int prime = 61;
        int hash = super.hashCode();
        // Defers to Dataset's own hashCode; a null dataset contributes 31, so with a super hash of
        // 2 the result is 61*2+31 = 153.
        hash = (prime * hash) + Objects.hash(dataset);
        return hash;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        final Union that = (Union) other;
        return Objects.equals(dataset, that.dataset);
    }

    @Override
    public String toString() {
        return "Union{" + "dataset=" + dataset + ", disabled=" + disabled + "}";
    }
}
