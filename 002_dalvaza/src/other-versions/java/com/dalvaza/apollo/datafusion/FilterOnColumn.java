/*
 * Describes a filter given by an expression string on one column, taking the column name and
 * disabled flag from ColumnOperation. It answers both visitor kinds, the column-only
 * ColumnOperation visitor and the general Operation visitor, through visitFilterOnColumn, so
 * either kind of traversal can handle it. The narrowed with-methods return FilterOnColumn, so
 * chains keep access to withExpression.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/** This operation filter the value of a column. */
public class FilterOnColumn extends ColumnOperation {
  String expression;

  public FilterOnColumn() {}

  /**
   * Takes the column name and base fields from any column operation; expression starts null.
   */
  public FilterOnColumn(ColumnOperation columnOperation) {
    super(columnOperation);
  }

  /**
   * Takes only the Operation fields, so columnName and expression are both null.
   */
  public FilterOnColumn(Operation operation) {
    super(operation);
  }

  public FilterOnColumn(FilterOnColumn filterOnColumn) {
    super(filterOnColumn);
    this.expression = filterOnColumn.getExpression();
  }

  /** The expression for filtering the rows. */
  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  @Override
  public FilterOnColumn copy() {
    return new FilterOnColumn(this);
  }

  public FilterOnColumn withExpression(String newValue) {
    this.expression = newValue;
    return this;
  }

  public FilterOnColumn withColumnName(String newValue) {
    super.withColumnName(newValue);
    return this;
  }

  public FilterOnColumn withDisabled(Boolean newValue) {
    super.withDisabled(newValue);
    return this;
  }

  /**
   * Visitor here means ColumnOperation.Visitor, which hides the Operation one; the next overload
   * takes Operation.Visitor, and the two differ in argument type, so both can exist.
   */
  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitFilterOnColumn(this);
  }

  @Override
  public <T> T accept(Operation.Visitor<T> visitor) {
    return visitor.visitFilterOnColumn(this);
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // Folds the expression hash over ColumnOperation's hash, which already folds columnName over
    // Operation's.
    return 61 * super.hashCode() + Objects.hash(expression);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    final FilterOnColumn otherObj = (FilterOnColumn) other;
    return Objects.equals(this.expression, otherObj.expression);
  }

  @Override
  public String toString() {
    return "FilterOnColumn{"
        + "columnName="
        + columnName
        + ", disabled="
        + disabled
        + ", expression="
        + expression
        + "}";
  }
}
