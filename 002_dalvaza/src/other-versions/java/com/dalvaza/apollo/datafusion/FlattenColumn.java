/*
 * Describes a flatten step on one column and adds no fields, so all it holds is the column name
 * and disabled flag from its parents. It overrides copy, the with-methods and both accept
 * overloads to keep the FlattenColumn type and route to visitFlattenColumn.
 */
package com.dalvaza.apollo.datafusion;

/** This column operation flattens a field containing lists of values into multiple rows. */
public class FlattenColumn extends ColumnOperation {

  public FlattenColumn() {}

  public FlattenColumn(ColumnOperation columnOperation) {
    super(columnOperation);
  }

  public FlattenColumn(Operation operation) {
    super(operation);
  }

  public FlattenColumn(FlattenColumn flattenColumn) {
    super(flattenColumn);
  }

  @Override
  public FlattenColumn copy() {
    return new FlattenColumn(this);
  }

  public FlattenColumn withColumnName(String newValue) {
    super.withColumnName(newValue);
    return this;
  }

  public FlattenColumn withDisabled(Boolean newValue) {
    super.withDisabled(newValue);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitFlattenColumn(this);
  }

  @Override
  public <T> T accept(Operation.Visitor<T> visitor) {
    return visitor.visitFlattenColumn(this);
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // With no fields of its own, a fixed 41 is added, and equal objects still get equal hashes
    // through the parent part.
    return 61 * super.hashCode() + 41;
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    // Once the class and the parent fields match, nothing is left to compare.
    return true;
  }

  @Override
  public String toString() {
    return "FlattenColumn{" + "columnName=" + columnName + ", disabled=" + disabled + "}";
  }
}
