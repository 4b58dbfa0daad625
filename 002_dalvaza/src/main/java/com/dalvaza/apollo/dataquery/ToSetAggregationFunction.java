/*
 * Holds the settings of an aggregation function with one expression string plus the base filter
 * expression. Values chain through with-methods that return this, copy() uses the copy
 * constructor, and accept passes this object to the visitor's to-set method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class ToSetAggregationFunction extends AggregationFunction {

  String expression;

  public ToSetAggregationFunction() {}

  /**
   * Copies only the base-class state; expression stays null.
   */
  public ToSetAggregationFunction(AggregationFunction toCopy) {
    super(toCopy);
  }

  public ToSetAggregationFunction(ToSetAggregationFunction toCopy) {
    super(toCopy);
    this.expression = toCopy.getExpression();
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  @Override
  public ToSetAggregationFunction copy() {
    return new ToSetAggregationFunction(this);
  }

  public ToSetAggregationFunction withExpression(String expression) {
    this.expression = expression;
    return this;
  }

  @Override
  public ToSetAggregationFunction withFilterExpression(String filterExpression) {
    super.withFilterExpression(filterExpression);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitToSetAggregationFunction(this);
  }

  @Override
  public int hashCode() {
    // For a null expression, Objects.hash returns 31, giving 61 times the base hash plus 31.
    return 61 * super.hashCode() + Objects.hash(expression);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match, so an instance never equals the to-list aggregation holding the same
    // expression.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final ToSetAggregationFunction other = (ToSetAggregationFunction) obj;
    return Objects.equals(this.expression, other.expression);
  }

  @Override
  public String toString() {
    return "ToSetAggregationFunction{" + "expression=" + expression
      + ", filterExpression=" + filterExpression + '}';
  }

}
