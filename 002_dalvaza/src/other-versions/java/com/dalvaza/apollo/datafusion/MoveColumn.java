/*
 * Describes moving one column to a target index, adding that index to the column name and disabled
 * flag from ColumnOperation. It answers both the column-only visitor and the general Operation
 * visitor through visitMoveColumn. Its with-methods change the same object and return it typed as
 * MoveColumn.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/** This column operation moves a column at a new position. */
public class MoveColumn extends ColumnOperation {
  /**
   * Boxed Integer, so it may be null, and no range check is made here, so negative or out-of-range
   * positions are kept as given.
   */
  Integer targetIndex;

  public MoveColumn() {}

  public MoveColumn(ColumnOperation columnOperation) {
    super(columnOperation);
  }

  public MoveColumn(Operation operation) {
    super(operation);
  }

  public MoveColumn(MoveColumn moveColumn) {
    super(moveColumn);
    // Integer is immutable, so copying the reference gives an independent copy.
    this.targetIndex = moveColumn.getTargetIndex();
  }

  /** The column placement in your dataset. */
  public Integer getTargetIndex() {
    return targetIndex;
  }

  public void setTargetIndex(Integer targetIndex) {
    this.targetIndex = targetIndex;
  }

  @Override
  public MoveColumn copy() {
    return new MoveColumn(this);
  }

  public MoveColumn withTargetIndex(Integer newValue) {
    this.targetIndex = newValue;
    return this;
  }

  public MoveColumn withColumnName(String newValue) {
    super.withColumnName(newValue);
    return this;
  }

  public MoveColumn withDisabled(Boolean newValue) {
    super.withDisabled(newValue);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitMoveColumn(this);
  }

  @Override
  public <T> T accept(Operation.Visitor<T> visitor) {
    return visitor.visitMoveColumn(this);
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // Objects.hash of a single Integer 3 gives 31+3 = 34, which is added to 61 times the parent
    // hash.
    return 61 * super.hashCode() + Objects.hash(targetIndex);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    final MoveColumn otherObj = (MoveColumn) other;
    return Objects.equals(this.targetIndex, otherObj.targetIndex);
  }

  @Override
  public String toString() {
    return "MoveColumn{"
        + "columnName="
        + columnName
        + ", disabled="
        + disabled
        + ", targetIndex="
        + targetIndex
        + "}";
  }
}
