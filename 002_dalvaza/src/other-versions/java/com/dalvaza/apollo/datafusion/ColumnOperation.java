/*
 * Adds a column name to the Operation base for operations that act on one column, and declares a
 * Visitor covering only the five column operations, so callers can handle column operations apart
 * from the rest. Its chaining methods set fields in place and return this, typed as
 * ColumnOperation.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/** Parent class of all operations working on a single column. */
public abstract class ColumnOperation extends Operation {
  String columnName;

  public ColumnOperation() {}

  /**
   * Takes only the Operation fields, so columnName starts null.
   */
  public ColumnOperation(Operation operation) {
    super(operation);
  }

  public ColumnOperation(ColumnOperation columnOperation) {
    super(columnOperation);
    this.columnName = columnOperation.getColumnName();
  }

  /** The name of the column */
  public String getColumnName() {
    return columnName;
  }

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  public abstract ColumnOperation copy();

  public ColumnOperation withColumnName(String newValue) {
    this.columnName = newValue;
    return this;
  }

  public ColumnOperation withDisabled(Boolean newValue) {
    super.withDisabled(newValue);
    return this;
  }

  public interface Visitor<T> {
    T visitFilterOnColumn(FilterOnColumn filterOnColumn);

    T visitFlattenColumn(FlattenColumn flattenColumn);

    T visitMoveColumn(MoveColumn moveColumn);

    T visitRenameColumn(RenameColumn renameColumn);

    T visitTransformColumn(TransformColumn transformColumn);
  }

  public abstract <T> T accept(Visitor<T> visitor);

  // Class boilerplate

  @Override
  public int hashCode() {
    // Each class level folds its own fields over the parent hash with the 61 multiplier, and
    // subclasses repeat the step on top of this one.
    return 61 * super.hashCode() + Objects.hash(columnName);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    // getClass is the runtime subclass, so a FilterOnColumn never equals a MoveColumn even with
    // the same column name.
    if (getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    final ColumnOperation otherObj = (ColumnOperation) other;
    return Objects.equals(this.columnName, otherObj.columnName);
  }

  @Override
  public String toString() {
    return "ColumnOperation{" + "columnName=" + columnName + ", disabled=" + disabled + "}";
  }
}
