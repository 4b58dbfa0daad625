/*
 * Describes an operation that removes duplicate rows, judged on a list of column names. The copy
 * constructor and the varargs with-method build new ArrayLists, while setColumns and the list
 * with-method store the given list itself. copy, the with-methods and accept keep the Distinct
 * type and route to visitDistinct.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** This operator will return the distinct set of rows after removing duplicates. */
public class Distinct extends Operation {
  /**
   * Empty by default, not null.
   */
  List<String> columns = new ArrayList<>();

  public Distinct() {}

  public Distinct(Operation operation) {
    super(operation);
  }

  public Distinct(Distinct distinct) {
    super(distinct);
    // Copies element by element, so editing the copy's list leaves the source alone; a null list
    // stays null.
    if (distinct.getColumns() != null) {
      this.columns = new ArrayList<>();
      for (String elt : distinct.getColumns()) {
        columns.add(elt);
      }
    } else {
      this.columns = null;
    }
  }

  /** The columns where duplicates will be removed. */
  public List<String> getColumns() {
    return columns;
  }

  public void setColumns(List<String> columns) {
    this.columns = columns;
  }

  @Override
  public Distinct copy() {
    return new Distinct(this);
  }

  public Distinct withColumns(String... newValues) {
    this.columns = new ArrayList<>();
    for (String elt : newValues) {
      columns.add(elt);
    }
    return this;
  }

  /**
   * Stores the reference, so the caller's later edits to that list change this operation and its
   * hash.
   */
  public Distinct withColumns(List<String> newValue) {
    this.columns = newValue;
    return this;
  }

  public Distinct withDisabled(Boolean newValue) {
    super.withDisabled(newValue);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitDistinct(this);
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // Uses List.hashCode, so columns [x, y] and [y, x] give different hashes and are not equal.
    return 61 * super.hashCode() + Objects.hash(columns);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    final Distinct otherObj = (Distinct) other;
    return Objects.equals(this.columns, otherObj.columns);
  }

  @Override
  public String toString() {
    return "Distinct{" + "columns=" + columns + ", disabled=" + disabled + "}";
  }
}
