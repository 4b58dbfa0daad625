package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Represent different types of statistic of measurement functions applied within one or several dimensions,
and thus enabling grouping.
 */
public abstract class AggregationFunction {
  /**
   * May be null. It is part of equality and hashing in every subclass through super.
   */
  String filterExpression;

  public AggregationFunction() {}

  /**
   * Subclass copy constructors chain here to carry the filter over. The string is shared.
   */
  public AggregationFunction(final AggregationFunction parent) {
    this.filterExpression = parent.getFilterExpression();
  }

  /**
   * An expression can be applied to each entry before applying the aggregation.
This expression must be a boolean expression and be safe (it cannot have side effects). Its output depends on the input ie the source row being processed. If this expression is false for an entry, the aggregation ignores this entry.
   
   * @return filterExpression
   */
  public String getFilterExpression() {
    return filterExpression;
  }

  /**
   * An expression can be applied to each entry before applying the aggregation.
This expression must be a boolean expression and be safe (it cannot have side effects). Its output depends on the input ie the source row being processed. If this expression is false for an entry, the aggregation ignores this entry.
   
   * @param filterExpression
   */
  public void setFilterExpression(String filterExpression) {
    this.filterExpression = filterExpression;
  }

  public abstract AggregationFunction copy();

  /**
   * The return type is the base type. Unless a subclass overrides it, chaining after this call
   * loses the concrete type.
   */
  public AggregationFunction withFilterExpression(String filterExpression) {
    this.filterExpression = filterExpression;
    return this;
  }

  public abstract <T> T accept(AggregationFunction.Visitor<T> visitor_);

  public int hashCode() {
    // A null filter hashes to Objects.hash(null) = 31.
    return  Objects.hash(this.filterExpression);
  }

  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    // Requires the exact class, so two different function types with the same filter are never
    // equal.
    if (getClass() != obj_.getClass()) return false;
    final AggregationFunction o_ = (AggregationFunction) obj_;
    if (!Objects.equals(this.filterExpression, o_.filterExpression)) return false;
    return true;
  }

  public String toString() {
    return "AggregationFunction{" + "filterExpression=" + this.filterExpression + "}";
  }

  /**
   * Has one method per concrete function type. Adding a function type means adding a method here
   * and in every implementation.
   */
  public interface Visitor<T> {
    T visitCountAggregationFunction(CountAggregationFunction something);
    T visitSumAggregationFunction(SumAggregationFunction something);
    T visitMaxAggregationFunction(MaxAggregationFunction something);
    T visitMinAggregationFunction(MinAggregationFunction something);
    T visitTakeFirstAggregationFunction(TakeFirstAggregationFunction something);
    T visitTakeLastAggregationFunction(TakeLastAggregationFunction something);
    T visitToSetAggregationFunction(ToSetAggregationFunction something);
    T visitToListAggregationFunction(ToListAggregationFunction something);
    T visitToMapAggregationFunction(ToMapAggregationFunction something);
    T visitStandardDeviationAggregationFunction(StandardDeviationAggregationFunction something);
    T visitPercentileAggregationFunction(PercentileAggregationFunction something);
    T visitAverageAggregationFunction(AverageAggregationFunction something);
    T visitCountDistinctAggregationFunction(CountDistinctAggregationFunction something);
    T visitModelFitterAggregationFunction(ModelFitterAggregationFunction something);
    T visitCustomAggregationFunction(CustomAggregationFunction something);
    T visitGraphAggregationFunction(GraphAggregationFunction something);
  }
}
