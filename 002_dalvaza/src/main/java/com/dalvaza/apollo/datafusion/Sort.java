/*
 * Holds an ordered list of Sorter entries that together describe one sort step. The copy
 * constructor clones each sorter through its own copy, so a copied Sort can be edited without
 * touching the source's sorters. The setter and the list-taking builder keep whatever list
 * reference they are given.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Sort extends Operation {

    /**
     * Starts as an empty list, but setSorters, withSorters(List) and the copy constructor can
     * leave it null.
     */
    List<Sorter> sorters = new ArrayList<>();

    public Sort() {
    }

    public Sort(final Operation operation) {
        super(operation);
    }
    
    public Sort(final Sort operation) {
        super(operation);
        // A null list stays null, and null entries stay null in place, so the copy's size and
        // positions match the source exactly.
        if (operation.getSorters() != null) {
            this.sorters = new ArrayList<>();
            for (Sorter value : operation.getSorters()) {
                this.sorters.add(value != null ? value.copy() : null);
            }
        } else {
            this.sorters = null;
        }
    }

    public List<Sorter> getSorters() {
        return sorters;
    }

    public void setSorters(List<Sorter> value) {
        this.sorters = value;
    }

    @Override
    public Sort copy()  {
        return new Sort(this);
    }

    /**
     * Builds a fresh ArrayList from the arguments; with no arguments the result is an empty list,
     * not null.
     */
    public Sort withSorters(Sorter... values) {
        this.sorters = new ArrayList<>();
        for (Sorter value : values) {
            this.sorters.add(value);
        }
        return this;
    }

    public Sort withSorters(List<Sorter> value) {
        this.sorters = value;
        return this;
    }

    @Override
    public Sort withDisabled(Boolean value) {
        super.withDisabled(value);
        return this;
    }

    @Override
    public <T> T accept(final Operation.Visitor<T> visitor) {
        return visitor.visitSort(this);
    }

    @Override
    public int hashCode() {
        final int prime = 61;
        int hash = super.hashCode();
        hash = (prime * hash) + Objects.hash(sorters);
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
        final Sort that = (Sort) other;
        return Objects.equals(sorters, that.sorters);
    }

    @Override
    public String toString() {
        return "Sort{" + "disabled=" + disabled + ", sorters=" + sorters + "}";
    }
}
