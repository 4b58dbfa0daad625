/*
 * Aggregation definition that extends BaseAggregation with the function to apply and the name of a
 * source aggregation. The name and fixed dimensions are inherited fields. The inherited
 * with-methods are overridden only to narrow their return type, so chains keep returning
 * Aggregation. Equality, hashing and toString combine the parent's state with the two fields added
 * here.
 */
package com.dalvaza.apollo.dataquery;

import java.util.List;
import java.util.Objects;

/**
 * Aggregation.
 An aggregation is a dataset produced by an aggregator, i.e. an aggregation function combined to a set of fixed dimensions.
aggregation functions compute various statistics on the data, while fixed dimensions are properties that should have a unique constant value and are used to group the lines in a group by statement.
 */
public class Aggregation extends BaseAggregation {
  AggregationFunction aggregationFunction;
  String sourceAggregationName;

  public Aggregation() {
    super();
  }

  /**
   * Builds from any BaseAggregation, copying only what the parent constructor copies; the function
   * and source name stay null.
   */
  public Aggregation(final BaseAggregation parent) {
    super(parent);
  }

  /**
   * Copy constructor behind copy(). The function is deep-copied through its own copy(), so the
   * clone shares no function object with the source. The source name string is shared.
   */
  public Aggregation(final Aggregation parent) {
    super(parent);
    this.aggregationFunction = parent.getAggregationFunction() != null ? parent.getAggregationFunction().copy() : null;
    this.sourceAggregationName = parent.getSourceAggregationName();
  }

  public AggregationFunction getAggregationFunction() {
    return aggregationFunction;
  }

  public void setAggregationFunction(AggregationFunction aggregationFunction) {
    this.aggregationFunction = aggregationFunction;
  }

  public String getSourceAggregationName() {
    return sourceAggregationName;
  }

  public void setSourceAggregationName(String sourceAggregationName) {
    this.sourceAggregationName = sourceAggregationName;
  }

  @Override
  public Aggregation copy() {
    return new Aggregation(this);
  }

  public Aggregation withAggregationFunction(AggregationFunction aggregationFunction) {
    this.aggregationFunction = aggregationFunction;
    return this;
  }

  public Aggregation withSourceAggregationName(String sourceAggregationName) {
    this.sourceAggregationName = sourceAggregationName;
    return this;
  }

  @Override
  public Aggregation withFixedDimensions( String... item_) {
    super.withFixedDimensions(item_);
    return this;
  }

  @Override
  public Aggregation withFixedDimensions( List<String> list_) {
    super.withFixedDimensions(list_);
    return this;
  }

  @Override
  public Aggregation withName( String name) {
    super.withName(name);
    return this;
  }

  @Override
  public <T> T accept(BaseAggregation.Visitor<T> visitor_) {
    return visitor_.visitAggregation(this);
  }

  @Override
  public int hashCode() {
    // Chains the parent's hash with the two local fields using the factor 61, so objects that are
    // equal under equals below also hash equally.
    return 61 * super.hashCode() + Objects.hash(this.aggregationFunction, this.sourceAggregationName);
  }

  @Override
  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    // An exact class match is required, so an Aggregation never equals another BaseAggregation
    // subclass, even one with the same inherited fields.
    if (getClass() != obj_.getClass()) return false;
    if (!super.equals(obj_)) return false;
    final Aggregation o_ = (Aggregation) obj_;
    if (!Objects.equals(this.aggregationFunction, o_.aggregationFunction)) return false;
    if (!Objects.equals(this.sourceAggregationName, o_.sourceAggregationName)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "Aggregation{" + "aggregationFunction=" + this.aggregationFunction + ", fixedDimensions=" + this.fixedDimensions + ", name=" + this.name + ", sourceAggregationName=" + this.sourceAggregationName + "}";
  }
}
