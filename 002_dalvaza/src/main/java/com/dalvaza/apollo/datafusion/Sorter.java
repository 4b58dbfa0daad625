/*
 * Base for one sort key: the column to sort on, plus whether the order is ascending and whether
 * nulls go last, both defaulting to true. Concrete kinds are told apart by the nested Visitor and
 * by exact-class equality. Each kind supplies copy through a copy constructor that chains to the
 * one here.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public abstract class Sorter {
    public interface Visitor<T> {
        T visitExplicitSorter(final ExplicitSorter explicitSorter);

        T visitValueSorter(final ValueSorter valueSorter);
    }

    String column;
    Boolean nullsLast = true;
    Boolean orderAsc = true;

    public Sorter() {
    }

    /**
     * Reads the source's getters, so a sorter of any kind can seed the state of another kind.
     */
    public Sorter(final Sorter sorter) {
        this.column = sorter.getColumn();
        this.nullsLast = sorter.isNullsLast();
        this.orderAsc = sorter.isOrderAsc();
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String value) {
        this.column = value;
    }

    public Boolean isNullsLast() {
        return nullsLast;
    }

    public void setNullsLast(Boolean value) {
        this.nullsLast = value;
    }

    public Boolean isOrderAsc() {
        return orderAsc;
    }

    public void setOrderAsc(Boolean value) {
        this.orderAsc = value;
    }

    public abstract Sorter copy();

    /**
     * These fluent setters change this sorter and return it; subclasses override them only to
     * narrow the return type.
     */
    public Sorter withColumn(String value) {
        this.column = value;
        return this;
    }

    public Sorter withNullsLast(Boolean value) {
        this.nullsLast = value;
        return this;
    }

    public Sorter withOrderAsc(Boolean value) {
        this.orderAsc = value;
        return this;
    }

    public abstract <T> T accept(final Sorter.Visitor<T> visitor);

    @Override
    public int hashCode() {
        return Objects.hash(column, nullsLast, orderAsc);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        // The exact-class match keeps two sorters of different kinds unequal even when their
        // column and flags agree.
        if (getClass() != other.getClass()) {
            return false;
        }
        final Sorter that = (Sorter) other;
        return java.util.Objects.equals(column, that.column)
            && java.util.Objects.equals(nullsLast, that.nullsLast)
            && java.util.Objects.equals(orderAsc, that.orderAsc);

    }

    @Override
    public String toString() {
        return "Sorter{" + "column=" + column + ", nullsLast=" + nullsLast + ", orderAsc=" + orderAsc + "}";
    }
}
