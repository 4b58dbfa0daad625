/*
 * Data class for an operation that holds a list of column names, plus the inherited name,
 * description and disabled flag, which are set through fluent withers that return this so calls
 * can chain. It routes itself to visitDeleteColumns, and its copy, equality and hash take the
 * column list into account on top of the inherited state.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * remove a column from th table
 */

public class DeleteColumns extends Operation {

            /**
     * a list of columns to remove from the table
     */
    List<String> columnNames = new ArrayList<>();

    public DeleteColumns(  ) {}

    /**
     * Copies only the inherited Operation state; the column list keeps its initial empty list.
     */
    public DeleteColumns(Operation __source) {
        super(__source);
    }

    /**
     * The list is rebuilt element by element, so the copy and the source can be changed
     * independently; a null list in the source stays null rather than becoming empty.
     */
    public DeleteColumns(DeleteColumns __source) {
        super(__source);
        if (__source.getColumnNames()!= null) {
            this.columnNames = new ArrayList<>();
            for (String elt: __source.getColumnNames()) {
                this.columnNames .add(elt);
            }
        } else { this.columnNames = null;}
    }

            /**
         * a list of columns to remove from the table
         * @return
        */
    public List<String> getColumnNames() {
        return this.columnNames;
    }

            /**
         * a list of columns to remove from the table
         * @param __value
        */

    public void setColumnNames(List<String> __value) {
        this.columnNames= __value;
    }

    public DeleteColumns copy() {
        return new DeleteColumns(this);
    }

    /**
     * Replaces any earlier list with a fresh one that holds the arguments in order; calling with
     * no arguments leaves an empty list.
     */
    public DeleteColumns withColumnNames(String ... __p) {
        this.columnNames = new ArrayList<>();
        for (String elt: __p) {
            this.columnNames.add(elt);
        }
        return this;
    }

    /**
     * Stores the given list itself, so later changes to that list are seen by this operation.
     */
    public DeleteColumns withColumnNames(List<String> __value) {
        this.columnNames = __value;
        return this;
    }

    @Override
    public DeleteColumns withDescription(String __value) {
        super.withDescription(__value);
        return this;
    }

    @Override
    public DeleteColumns withDisabled(Boolean __value) {
        super.withDisabled(__value);
        return this;
    }

    @Override
    public DeleteColumns withName(String __value) {
        super.withName(__value);
        return this;
    }

    /**
     * Double dispatch lets the visitor learn the concrete type without a cast, which the resource
     * collector relies on.
     */
    @Override
    public <T> T accept(Operation.Visitor<T> __visitor) {
        return __visitor.visitDeleteColumns(this);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the list in a one-element array, giving 31 plus the list hash. A null
        // list contributes 31 and an empty list 32, so the two hash differently.
        int _h = super.hashCode();
        _h = _h*61 + Objects.hash(this.columnNames);
        return _h;
    }

    @Override
    public boolean equals(Object __other) {
        if (__other == null) {
          return false;
        }
        // Exact class match, so an instance of a subclass never equals a DeleteColumns, even with
        // the same fields.
        if (getClass() != __other.getClass()) {
          return false;
        }
        if (!super.equals(__other)) {
          return false;
        }
        final DeleteColumns _o = (DeleteColumns) __other;
        return ( Objects.equals(columnNames, _o.columnNames));
      }

    @Override
    public String toString() {
        return "DeleteColumns{" + "columnNames=" + this.columnNames +
            ", description=" + this.description +
            ", disabled=" + this.disabled +
            ", name=" + this.name + '}';
    }
}
