/*
 * Holds the settings of a duplicate-removal operation: a list of column names, plus inherited
 * Operation fields set through chaining withers. Visitors reach it through visitDistinct. Copies,
 * equality and hashing cover the column list as well as the inherited state.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * remove duplicated rows
 */

public class Distinct extends Operation {

            /**
     * optionally constraints the distinct to the specified columns
     */
    List<String> columns = new ArrayList<>();

    public Distinct(  ) {}

    /**
     * Only the inherited state is taken from the source; columns starts as an empty list, not
     * null.
     */
    public Distinct(Operation __source) {
        super(__source);
    }

    /**
     * Copies the column list into a new ArrayList, so edits to one object do not reach the other;
     * null is carried over as null.
     */
    public Distinct(Distinct __source) {
        super(__source);
        if (__source.getColumns()!= null) {
            this.columns = new ArrayList<>();
            for (String elt: __source.getColumns()) {
                this.columns .add(elt);
            }
        } else { this.columns = null;}
    }

            /**
         * optionally constraints the distinct to the specified columns
         * @return
        */
    public List<String> getColumns() {
        return this.columns;
    }

            /**
         * optionally constraints the distinct to the specified columns
         * @param __value
        */

    public void setColumns(List<String> __value) {
        this.columns= __value;
    }

    public Distinct copy() {
        return new Distinct(this);
    }

    /**
     * Discards the previous list; with no arguments the result is an empty, non-null list.
     */
    public Distinct withColumns(String ... __p) {
        this.columns = new ArrayList<>();
        for (String elt: __p) {
            this.columns.add(elt);
        }
        return this;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it.
     */
    public Distinct withColumns(List<String> __value) {
        this.columns = __value;
        return this;
    }

    /**
     * Overridden only to narrow the return type to Distinct, so chains such as
     * withName(...).withColumns(...) keep compiling.
     */
    @Override
    public Distinct withDescription(String __value) {
        super.withDescription(__value);
        return this;
    }

    @Override
    public Distinct withDisabled(Boolean __value) {
        super.withDisabled(__value);
        return this;
    }

    @Override
    public Distinct withName(String __value) {
        super.withName(__value);
        return this;
    }

    @Override
    public <T> T accept(Operation.Visitor<T> __visitor) {
        return __visitor.visitDistinct(this);
    }

    @Override
    public int hashCode() {
        // Worked value: with a super hash of 0 and a null columns list, the result is 0*61 + 31 =
        // 31.
        int _h = super.hashCode();
        _h = _h*61 + Objects.hash(this.columns);
        return _h;
    }

    @Override
    public boolean equals(Object __other) {
        // The null check comes first, so getClass is never called on a null argument.
        if (__other == null) {
          return false;
        }
        if (getClass() != __other.getClass()) {
          return false;
        }
        if (!super.equals(__other)) {
          return false;
        }
        final Distinct _o = (Distinct) __other;
        return ( Objects.equals(columns, _o.columns));
      }

    @Override
    public String toString() {
        return "Distinct{" + "columns=" + this.columns +
            ", description=" + this.description +
            ", disabled=" + this.disabled +
            ", name=" + this.name + '}';
    }
}
