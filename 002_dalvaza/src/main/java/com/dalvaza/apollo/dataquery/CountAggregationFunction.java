/*
 * Models a count aggregation whose only state is the filter expression held by its parent. It adds
 * copying, fluent configuration, visitor dispatch and value equality on top of that state. copy()
 * goes through the same-type constructor, and equals and hashCode both defer to the parent, so two
 * instances are equal when they share a class and the parent's comparison agrees.
 */
package com.dalvaza.apollo.dataquery;

/**
 * Counts the elements that are part of the cell, optionally using an expression to filter the elements taken into account in the computation.
 */
public class CountAggregationFunction extends AggregationFunction {


  public CountAggregationFunction() {
  }

  public CountAggregationFunction(AggregationFunction source) {
    super(source);
  }

  public CountAggregationFunction(CountAggregationFunction source) {
    super(source);
  }

  @Override
  public CountAggregationFunction copy() {
    return new CountAggregationFunction(this);
  }

  @Override
  public CountAggregationFunction withFilterExpression(String filterExpression) {
    super.withFilterExpression(filterExpression);
    return this;
  }
  

  @Override
  public <T> T accept(AggregationFunction.Visitor<T> visitor) {
    return visitor.visitCountAggregationFunction(this);
  }
  

  @Override
  public int hashCode() {
    // The fixed 71 is added after scaling the parent hash, so it never varies between instances;
    // all variation comes from the parent's state.
    return 61 * super.hashCode() + 71;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
    	return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "CountAggregationFunction{" + "filterExpression=" + filterExpression + '}';
  }

}
