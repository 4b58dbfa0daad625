/*
 * Comparator variant that refers to an aggregation by name. It adds that one string to the
 * Comparator state and dispatches visitors to visitAggregationComparator. Copy, equality and
 * hashing go through the parent first and then handle the name.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class AggregationComparator extends Comparator {
  String aggregationName;

  public AggregationComparator() {
    super();
  }

  /**
   * Builds from a plain Comparator and leaves aggregationName null.
   */
  public AggregationComparator(final Comparator parent) {
    super(parent);
  }

  public AggregationComparator(final AggregationComparator parent) {
    super(parent);
    this.aggregationName = parent.getAggregationName();
  }

  public String getAggregationName() {
    return aggregationName;
  }

  public void setAggregationName(String aggregationName) {
    this.aggregationName = aggregationName;
  }

  @Override
  public AggregationComparator copy() {
    return new AggregationComparator(this);
  }

  public AggregationComparator withAggregationName(String aggregationName) {
    this.aggregationName = aggregationName;
    return this;
  }

  @Override
  public <T> T accept(Comparator.Visitor<T> visitor_) {
    return visitor_.visitAggregationComparator(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(this.aggregationName);
  }

  @Override
  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    if (getClass() != obj_.getClass()) return false;
    if (!super.equals(obj_)) return false;
    final AggregationComparator o_ = (AggregationComparator) obj_;
    if (!Objects.equals(this.aggregationName, o_.aggregationName)) return false;
    return true;
  }

  @Override
  public String toString() {
    // Prints only the aggregation name and none of the parent's state.
    return "AggregationComparator{" + "aggregationName=" + this.aggregationName + "}";
  }
}
