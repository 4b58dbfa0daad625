/*
 * Describes a row filter given only as an expression string, plus the disabled flag of the
 * Operation base. Unlike FilterOnColumn it names no column and answers only the Operation visitor.
 * Fields change in place through setters or the chaining with-methods, and copy goes through the
 * copy constructor.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/** This row_operation filter the rows of a dataset given an expression. */
public class FilterOnRow extends Operation {
  String expression;

  public FilterOnRow() {}

  /**
   * Carries over only the base fields, so expression starts null.
   */
  public FilterOnRow(Operation operation) {
    super(operation);
  }

  public FilterOnRow(FilterOnRow filterOnRow) {
    super(filterOnRow);
    this.expression = filterOnRow.getExpression();
  }

  /** The expression for filtering the rows. */
  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  @Override
  public FilterOnRow copy() {
    return new FilterOnRow(this);
  }

  public FilterOnRow withExpression(String newValue) {
    this.expression = newValue;
    return this;
  }

  public FilterOnRow withDisabled(Boolean newValue) {
    super.withDisabled(newValue);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitFilterOnRow(this);
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // With a null expression Objects.hash gives 31, so the result is 61 times the parent hash plus
    // 31.
    return 61 * super.hashCode() + Objects.hash(expression);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (getClass() != other.getClass()) return false;
    // Base-class fields are checked first, and two filters with the same expression but different
    // base fields are not equal.
    if (!super.equals(other)) return false;
    final FilterOnRow otherObj = (FilterOnRow) other;
    return Objects.equals(this.expression, otherObj.expression);
  }

  @Override
  public String toString() {
    return "FilterOnRow{" + "disabled=" + disabled + ", expression=" + expression + "}";
  }
}
