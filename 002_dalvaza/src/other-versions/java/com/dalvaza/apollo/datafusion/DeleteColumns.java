/*
 * Describes an operation that removes the named columns, held in a list that starts empty. The
 * copy constructor and the varargs with-method each build a new ArrayList, while setColumnNames
 * and the list with-method keep the caller's own list, so later changes to that list show here.
 * equals and hashCode use List equality, so column order counts.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** This operation will completely remove existing columns. */
public class DeleteColumns extends Operation {
  /**
   * Starts empty, not null, but the setter or with-method can still make it null.
   */
  List<String> columnNames = new ArrayList<>();

  public DeleteColumns() {}

  public DeleteColumns(Operation operation) {
    super(operation);
  }

  public DeleteColumns(DeleteColumns deleteColumns) {
    super(deleteColumns);
    // A null list is copied as null, not as an empty list, so the copy still equals the source.
    if (deleteColumns.getColumnNames() != null) {
      this.columnNames = new ArrayList<>();
      for (String elt : deleteColumns.getColumnNames()) {
        columnNames.add(elt);
      }
    } else {
      this.columnNames = null;
    }
  }

  /** The names of the columns to be removed. */
  public List<String> getColumnNames() {
    return columnNames;
  }

  public void setColumnNames(List<String> columnNames) {
    this.columnNames = columnNames;
  }

  @Override
  public DeleteColumns copy() {
    return new DeleteColumns(this);
  }

  /**
   * Called with no arguments it gives an empty list; an explicit null array throws
   * NullPointerException in the loop.
   */
  public DeleteColumns withColumnNames(String... newValues) {
    this.columnNames = new ArrayList<>();
    for (String elt : newValues) {
      columnNames.add(elt);
    }
    return this;
  }

  public DeleteColumns withColumnNames(List<String> newValue) {
    this.columnNames = newValue;
    return this;
  }

  public DeleteColumns withDisabled(Boolean newValue) {
    super.withDisabled(newValue);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitDeleteColumns(this);
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // List hashing follows element order, so [a, b] and [b, a] hash differently and are not equal.
    return 61 * super.hashCode() + Objects.hash(columnNames);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    final DeleteColumns otherObj = (DeleteColumns) other;
    return Objects.equals(this.columnNames, otherObj.columnNames);
  }

  @Override
  public String toString() {
    return "DeleteColumns{" + "columnNames=" + columnNames + ", disabled=" + disabled + "}";
  }
}
