/*
 * Holds the settings of an aggregation function that has one expression string plus the filter
 * expression from the base class. The with-methods chain by returning this, copy() uses the copy
 * constructor, and accept passes this object to the visitor's to-list method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class ToListAggregationFunction extends AggregationFunction {

  String expression;

  public ToListAggregationFunction() {}

  /**
   * Copies only the base-class state, so expression stays null.
   */
  public ToListAggregationFunction(AggregationFunction toCopy) {
    super(toCopy);
  }

  public ToListAggregationFunction(ToListAggregationFunction toCopy) {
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
  public ToListAggregationFunction copy() {
    return new ToListAggregationFunction(this);
  }

  public ToListAggregationFunction withExpression(String expression) {
    this.expression = expression;
    return this;
  }

  @Override
  public ToListAggregationFunction withFilterExpression(String filterExpression) {
    super.withFilterExpression(filterExpression);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitToListAggregationFunction(this);
  }

  @Override
  public int hashCode() {
    // With expression null, Objects.hash gives 31, so the hash is 61 times the base hash plus 31.
    return 61 * super.hashCode() + Objects.hash(expression);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match keeps this from equaling another aggregation type with the same
    // expression, such as the to-set one.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final ToListAggregationFunction other = (ToListAggregationFunction) obj;
    return Objects.equals(this.expression, other.expression);
  }

  @Override
  public String toString() {
    return "ToListAggregationFunction{" + "expression=" + expression
      + ", filterExpression=" + filterExpression + '}';
  }

}
