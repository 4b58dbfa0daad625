/*
 * Aggregation function carrying one expression string alongside the inherited filter expression.
 * Its constructors, copy, fluent setters, equality and visitor dispatch follow the same shape as
 * the other aggregation types. withFilterExpression is overridden only so that chains keep this
 * subtype, and accept routes to visitCountDistinctAggregationFunction.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class CountDistinctAggregationFunction extends AggregationFunction {

  String expression;

  public CountDistinctAggregationFunction() {
  }

  /**
   * Copies only the base state, which leaves expression null.
   */
  public CountDistinctAggregationFunction(AggregationFunction aggregationFunction) {
    super(aggregationFunction);
  }

  public CountDistinctAggregationFunction(CountDistinctAggregationFunction aggregationFunction) {
    super(aggregationFunction);
    // The string reference is shared, which is harmless because strings cannot be changed.
    this.expression = aggregationFunction.getExpression();
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  @Override
  public CountDistinctAggregationFunction copy() {
    return new CountDistinctAggregationFunction(this);
  }

  public CountDistinctAggregationFunction withExpression(String expression) {
    // Changes this object and returns it, so it can be chained after construction.
    this.expression = expression;
    return this;
  }

  @Override
  public CountDistinctAggregationFunction withFilterExpression(String filterExpression) {
    super.withFilterExpression(filterExpression);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitCountDistinctAggregationFunction(this);
  }

  @Override
  public int hashCode() {
    // Mixes the inherited hash, multiplied by 61, with the expression's hash; equal objects
    // therefore hash alike.
    int hash = 61 * super.hashCode() + Objects.hash(this.expression);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null)
      return false;
    if(getClass() != obj.getClass())
      return false;
    if(!super.equals(obj))
      return false;
    final CountDistinctAggregationFunction other = (CountDistinctAggregationFunction) obj;
    return Objects.equals(this.expression, other.expression);
  }

  @Override
  public String toString() {
    // Reads the inherited filterExpression field directly, with no call to the base toString.
    return "CountDistinctAggregationFunction{"+"expression="+expression+", filterExpression="+filterExpression+'}';
  }
}
