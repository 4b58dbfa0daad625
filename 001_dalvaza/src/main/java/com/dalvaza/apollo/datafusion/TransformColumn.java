/*
 * Column operation that carries an expression string to apply to the column named in the parent.
 * The expression is the only state it adds; it is nullable and stored as given, with no parsing.
 * Fluent with methods, including overrides of the inherited ones, change this instance and return
 * it typed as TransformColumn. Two accept overloads let both the column-operation visitor and the
 * general operation visitor reach visitTransformColumn. Equality and hashing add the expression to
 * the parent's comparison.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * transform column operation.
 *
 */
public class TransformColumn extends ColumnOperation {
  String expression;

  public TransformColumn() {
    super();
  }

  /**
   * Both constructors that take a parent type keep only what that parent holds and leave
   * expression null.
   */
  public TransformColumn(final ColumnOperation operation) {
    super(operation);
  }

  public TransformColumn(final Operation operation) {
    super(operation);
  }

  public TransformColumn(final TransformColumn column) {
    super(column);
    expression = column.getExpression();
  }

  /**
   * column transformation expression.
   */
  public String getExpression() {
    return expression;
  }

  /**
   * @see #getExpression()
   */
  public void setExpression(final String expression) {
    this.expression = expression;
  }

  @Override
  public TransformColumn copy() {
    return new TransformColumn(this);
  }

  /**
   * @see #getExpression()
   */
  public TransformColumn withExpression(final String expression) {
    this.expression = expression;
    return this;
  }

  /**
   * @see ColumnOperation#getColumnName()
   */
  @Override
  public TransformColumn withColumnName(final String columnName) {
    // Each inherited with override calls the parent setter and returns this narrower type, so
    // chains that mix own and inherited fields stay typed as TransformColumn.
    super.withColumnName(columnName);
    return this;
  }

  /**
   * @see Operation#getDescription()
   */
  @Override
  public TransformColumn withDescription(final String description) {
    super.withDescription(description);
    return this;
  }

  /**
   * @see Operation#getDisabled()
   */
  @Override
  public TransformColumn withDisabled(final Boolean disabled) {
    super.withDisabled(disabled);
    return this;
  }

  /**
   * @see AbstractItem#getName()
   */
  @Override
  public TransformColumn withName(final String name) {
    super.withName(name);
    return this;
  }

  @Override
  public <T> T accept(final ColumnOperation.Visitor<T> visitor) {
    return visitor.visitTransformColumn(this);
  }

  /**
   * Dispatches the same way as the ColumnOperation overload, so a general operation visitor and a
   * column operation visitor land on one handler name.
   */
  @Override
  public <T> T accept(final Operation.Visitor<T> visitor) {
    return visitor.visitTransformColumn(this);
  }

  @Override
  public int hashCode() {
    // Combines the parent hash and the expression the same way equals does, so equal operations
    // hash equally.
    return 61 * super.hashCode() + Objects.hash(expression);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    // Parent equality runs first and covers the inherited fields; only then is the expression
    // compared, with two nulls counted as equal.
    if (!super.equals(o)) return false;
    final TransformColumn column = (TransformColumn)o;
    return Objects.equals(expression, column.expression);
  }

  @Override
  public String toString() {
    return "TransformColumn{" + "columnName=" + columnName + ", description=" + description + ", disabled=" + disabled + ", expression=" + expression + ", name=" + name + '}';
  }
}
