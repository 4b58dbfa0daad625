/*
 * Operation that applies one expression string to whole rows, adding only that nullable expression
 * to the description, disabled flag and name from its parent. It is mutable through setters and
 * through chained with methods that return this. Copies go through the copy constructor, and
 * visitors reach it through visitTransformRow. Equality requires the same concrete class, equal
 * parent state and equal expressions.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * transform row operation.
 *
 */
public class TransformRow extends Operation {
  String expression;

  public TransformRow() {
    super();
  }

  /**
   * Takes only the parent's state; expression stays null until it is set.
   */
  public TransformRow(final Operation operation) {
    super(operation);
  }

  public TransformRow(final TransformRow row) {
    super(row);
    // Sharing the expression string is enough, because String is immutable.
    expression = row.getExpression();
  }

  /**
   * row transformation expression.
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
  public TransformRow copy() {
    return new TransformRow(this);
  }

  /**
   * @see #getExpression()
   */
  public TransformRow withExpression(final String expression) {
    this.expression = expression;
    return this;
  }

  /**
   * @see Operation#getDescription()
   */
  @Override
  public TransformRow withDescription(final String description) {
    super.withDescription(description);
    return this;
  }

  /**
   * @see Operation#getDisabled()
   */
  @Override
  public TransformRow withDisabled(final Boolean disabled) {
    // Overridden to return TransformRow so a chained call keeps this type. The flag is boxed, so
    // null is accepted as well as true and false.
    super.withDisabled(disabled);
    return this;
  }

  /**
   * @see AbstractItem#getName()
   */
  @Override
  public TransformRow withName(final String name) {
    super.withName(name);
    return this;
  }

  @Override
  public <T> T accept(final Operation.Visitor<T> visitor) {
    return visitor.visitTransformRow(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(expression);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    final TransformRow row = (TransformRow)o;
    return Objects.equals(expression, row.expression);
  }

  @Override
  public String toString() {
    // Prints the inherited fields by direct access alongside the expression.
    return "TransformRow{" + "description=" + description + ", disabled=" + disabled + ", expression=" + expression + ", name=" + name + '}';
  }
}
