/*
 * Comparator variant that carries one expression string. Copying, fluent setting, visitor dispatch
 * and value equality each build on the superclass versions. Copies go through the copy
 * constructor, which runs the superclass copy and then takes the expression reference.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

@SuppressWarnings("all")
public class ExpressionComparator extends Comparator {
  String expression;

  public ExpressionComparator() {
    super();
  }

  /**
   * Copies only what the Comparator constructor copies, so expression stays null.
   */
  public ExpressionComparator(final Comparator that) {
    super(that);
  }

  public ExpressionComparator(final ExpressionComparator that) {
    super(that);
    expression = that.getExpression();
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  @Override
  public ExpressionComparator copy() {
    return new ExpressionComparator(this);
  }

  /**
   * Expression to compute the value of the field.
   */
  public ExpressionComparator withExpression(final String it) {
    this.expression = it;
    return this;
  }

  @Override
  public <T> T accept(final Visitor<T> accept) {
    return accept.visitExpressionComparator(this);
  }

  @Override
  public int hashCode() {
    // Mixes the parent hash with the expression hash. With a null expression Objects.hash gives
    // 31, so the result is 61 times the parent hash plus 31, wrapping on int overflow.
    return 61 * super.hashCode() + Objects.hash(this.expression);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) return false;
    if (this.getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    final ExpressionComparator that = (ExpressionComparator) obj;
    return Objects.equals(this.expression, that.expression);
  }

  @Override
  public String toString() {
    return "ExpressionComparator{"
      + "expression=" + this.expression
      + "}";
  }
}
