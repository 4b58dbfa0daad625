/*
 * Describes an operation that builds a new column from an expression string and gives it a name,
 * along with the disabled flag of the Operation base. Setters and the chaining with-methods change
 * this instance in place, copy goes through the copy constructor, and accept hands the object to
 * visitCreateNewColumn. It extends Operation directly, not ColumnOperation, so it has no source
 * column name and the column-only visitor does not reach it.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/** This column operation will create a new column based on one or more existing columns. */
public class CreateNewColumn extends Operation {
  String expression;
  String newColumnName;

  public CreateNewColumn() {}

  /**
   * Builds from any Operation, taking only its base fields, so expression and newColumnName start
   * null.
   */
  public CreateNewColumn(Operation operation) {
    super(operation);
  }

  /**
   * Both fields are immutable strings, so copying the references gives an independent copy.
   */
  public CreateNewColumn(CreateNewColumn createNewColumn) {
    super(createNewColumn);
    this.expression = createNewColumn.getExpression();
    this.newColumnName = createNewColumn.getNewColumnName();
  }

  /** The expression for creating the new column. */
  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  /** The name of the new column */
  public String getNewColumnName() {
    return newColumnName;
  }

  public void setNewColumnName(String newColumnName) {
    this.newColumnName = newColumnName;
  }

  @Override
  public CreateNewColumn copy() {
    return new CreateNewColumn(this);
  }

  public CreateNewColumn withExpression(String newValue) {
    this.expression = newValue;
    return this;
  }

  public CreateNewColumn withNewColumnName(String newValue) {
    this.newColumnName = newValue;
    return this;
  }

  /**
   * Overridden to narrow the return type, so a chain such as
   * withDisabled(true).withExpression(...) still compiles.
   */
  public CreateNewColumn withDisabled(Boolean newValue) {
    super.withDisabled(newValue);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitCreateNewColumn(this);
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // The two fields go into Objects.hash in this order, and the order of the arguments changes
    // the value.
    return 61 * super.hashCode() + Objects.hash(expression, newColumnName);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    final CreateNewColumn otherObj = (CreateNewColumn) other;
    return Objects.equals(this.expression, otherObj.expression)
        && Objects.equals(this.newColumnName, otherObj.newColumnName);
  }

  @Override
  public String toString() {
    return "CreateNewColumn{"
        + "disabled="
        + disabled
        + ", expression="
        + expression
        + ", newColumnName="
        + newColumnName
        + "}";
  }
}
