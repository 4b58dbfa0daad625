package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * An aggregator that applies an aggregation function.
 */
public class Aggregator extends BaseAggregator {
  /**
   * May be null. The copy constructor deep-copies it through copy().
   */
  AggregationFunction function;

  public Aggregator() {
    super();
  }

  /**
   * Copies only the base part; function stays null.
   */
  public Aggregator(final BaseAggregator parent) {
    super(parent);
  }

  public Aggregator(final Aggregator parent) {
    super(parent);
    // Deep copy, so changing the copy's function leaves the original alone.
    this.function = parent.getFunction() != null ? parent.getFunction().copy() : null;
  }

  /**
   * Aggregation function to be executed.
   The aggregation function is the function ultimately used to perform the aggregation. For example, for a
sum, the function would be a sum of all key measures that have the same key fixed dimensions.
   
   * @return function
   */
  public AggregationFunction getFunction() {
    return function;
  }

  /**
   * Aggregation function to be executed.
   The aggregation function is the function ultimately used to perform the aggregation. For example, for a
sum, the function would be a sum of all key measures that have the same key fixed dimensions.
   
   * @param function
   */
  public void setFunction(AggregationFunction function) {
    this.function = function;
  }

  @Override
  public Aggregator copy() {
    return new Aggregator(this);
  }

  public Aggregator withFunction(AggregationFunction function) {
    this.function = function;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so a chain keeps Aggregator rather than
   * BaseAggregator.
   */
  @Override
  public Aggregator withId( String id) {
    super.withId(id);
    return this;
  }

  @Override
  public Aggregator withName( String name) {
    super.withName(name);
    return this;
  }

  @Override
  public <T> T accept(BaseAggregator.Visitor<T> visitor_) {
    return visitor_.visitAggregator(this);
  }

  @Override
  public int hashCode() {
    // Follows the shared scheme: 61 times the base hash, plus Objects.hash(function).
    return 61 * super.hashCode() + Objects.hash(this.function);
  }

  @Override
  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    if (getClass() != obj_.getClass()) return false;
    if (!super.equals(obj_)) return false;
    final Aggregator o_ = (Aggregator) obj_;
    if (!Objects.equals(this.function, o_.function)) return false;
    return true;
  }

  @Override
  public String toString() {
    // Reads the inherited fields id and name directly.
    return "Aggregator{" + "function=" + this.function + ", id=" + this.id + ", name=" + this.name + "}";
  }
}
