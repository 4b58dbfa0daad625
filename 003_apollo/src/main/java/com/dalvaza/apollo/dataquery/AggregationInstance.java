/*
 * One usage of a named aggregation: it holds the referenced name, a filterable flag and a list of
 * labels, and several instances may point at the same name. Instances are built with setters or
 * chaining with-methods, duplicated deeply through copy, and compared by value on all three
 * fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Aggregation instance.
 By designing a set of aggregation definitions, it is possible (by reference) to reuse an existing aggregation in multiple axes.
An aggregation can be used in fact more than once. To distinguish each usage, an AggregationInstance is used.
It is the type that is used directly in source actions.
 */
public class AggregationInstance {
  String aggregationName;
  /**
   * Starts as false; because it is a boxed Boolean it can also be set to null, which isFilterable
   * returns unchanged.
   */
  Boolean filterable = false;
  List<Label> labels;

  public AggregationInstance() {}

  /**
   * Deep copy: labels are cloned one by one and null entries are kept. A null label list stays
   * null, and the name and flag are copied by value.
   */
  public AggregationInstance(final AggregationInstance parent) {
    this.aggregationName = parent.getAggregationName();
    this.filterable = parent.isFilterable();
    if (parent.getLabels() != null) {
      this.labels = new ArrayList<Label>();
      for (Label item_ : parent.getLabels()) {
        this.labels.add(item_ != null ? item_.copy() : null);
      }
    } else {
      this.labels = null;
    }
  }

  public String getAggregationName() {
    return aggregationName;
  }

  public void setAggregationName(String aggregationName) {
    this.aggregationName = aggregationName;
  }

  public Boolean isFilterable() {
    return filterable;
  }

  public void setFilterable(Boolean filterable) {
    this.filterable = filterable;
  }

  public List<Label> getLabels() {
    return labels;
  }

  public void setLabels(List<Label> labels) {
    this.labels = labels;
  }

  public AggregationInstance copy() {
    return new AggregationInstance(this);
  }

  public AggregationInstance withAggregationName(String aggregationName) {
    this.aggregationName = aggregationName;
    return this;
  }

  public AggregationInstance withFilterable(Boolean filterable) {
    this.filterable = filterable;
    return this;
  }

  /**
   * Replaces any existing labels with a new list of the given items. Calling it with no arguments
   * yields an empty list, not null.
   */
  public AggregationInstance withLabels(Label... item_) {
    this.labels = new ArrayList<Label>();
    for (Label it_ : item_) {
      this.labels.add(it_);
    }
    return this;
  }

  public AggregationInstance withLabels(List<Label> list_) {
    this.labels = list_;
    return this;
  }

  public int hashCode() {
    return  Objects.hash(this.aggregationName, this.filterable, this.labels);
  }

  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    if (getClass() != obj_.getClass()) return false;
    final AggregationInstance o_ = (AggregationInstance) obj_;
    if (!Objects.equals(this.aggregationName, o_.aggregationName)) return false;
    if (!Objects.equals(this.filterable, o_.filterable)) return false;
    if (!Objects.equals(this.labels, o_.labels)) return false;
    return true;
  }

  public String toString() {
    return "AggregationInstance{" + "aggregationName=" + this.aggregationName + ", filterable=" + this.filterable + ", labels=" + this.labels + "}";
  }
}
