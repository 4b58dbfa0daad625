/*
 * Concrete sort key that adds no state of its own; it differs from other kinds only by its class
 * and by dispatching to visitValueSorter.
 */
package com.dalvaza.apollo.datafusion;

public class ValueSorter extends Sorter {

    public ValueSorter() {
    }

    /**
     * Accepts any Sorter, so another kind's column and flags can be carried over into a
     * ValueSorter.
     */
    public ValueSorter(final Sorter sorter) {
        super(sorter);
    }

    public ValueSorter(final ValueSorter sorter) {
        super(sorter);
    }

    @Override
    public ValueSorter copy() {
        return new ValueSorter(this);
    }

    @Override
    public ValueSorter withColumn(String value) {
        super.withColumn(value);
        return this;
    }

    @Override
    public ValueSorter withNullsLast(Boolean value) {
        super.withNullsLast(value);
        return this;
    }

    @Override
    public ValueSorter withOrderAsc(Boolean value) {
        super.withOrderAsc(value);
        return this;
    }

    @Override
    public <T> T accept(final Sorter.Visitor<T> visitor) {
        return visitor.visitValueSorter(this);
    }

    @Override
    public int hashCode() {
        final int prime = 61;
        int hash = super.hashCode();
        // Adds a fixed 31, the same value Objects.hash gives for a single null, so a sorter whose
        // super hash is 10 hashes to 61*10+31 = 641.
        hash = (prime * hash) + 31;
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
        // With no fields of its own, equality comes down to the exact-class check plus the base
        // fields.
        if (!super.equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ValueSorter{" + "column=" + column + ", nullsLast=" + nullsLast + ", orderAsc=" + orderAsc + "}";
    }
}
