/*
 * Links an existing dimension name to a filterable flag and an optional list of labels. The plain
 * constructor sets filterable to true but leaves labels null, so an unset list is null rather than
 * empty. copy goes through the copy constructor, which copies each label through its own copy
 * method. Setters and with-methods otherwise store values as given.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DimensionInstance {

  /**
   * An existing DIMENSION name.
   */
  String dimensionName;

  /**
   * If true, the dimension can be used with filters; otherwise, it will be filtered by its index.
   */
  Boolean filterable;

  /**
   * List of labels attached to this dimension (will override labels attached to the declared dimension).
   */
  List<Label> labels;

  public DimensionInstance() {
    filterable = true;
  }

  public DimensionInstance(DimensionInstance dimensionInstance) {
    this.dimensionName = dimensionInstance.getDimensionName();
    // The name and flag are immutable, so their references are shared; a null labels list stays
    // null, and null elements stay null.
    this.filterable = dimensionInstance.isFilterable();
    if(dimensionInstance.getLabels() != null) {
      labels = new ArrayList<>();
      for(Label obj : dimensionInstance.getLabels()) {
        labels.add((obj != null) ? obj.copy() : null);
      }
    } else
      labels = null;

  }

  public String getDimensionName() {
    return dimensionName;
  }

  public void setDimensionName(String dimensionName) {
    this.dimensionName = dimensionName;
  }

  /**
   * May return null after setFilterable(null) or withFilterable(null).
   */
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

  public DimensionInstance copy() {
    return new DimensionInstance(this);
  }

  public DimensionInstance withDimensionName(String dimensionName) {
    this.dimensionName = dimensionName;
    return this;
  }

  public DimensionInstance withFilterable(Boolean filterable) {
    this.filterable = filterable;
    return this;
  }

  public DimensionInstance withLabels(Label... labels) {
    // Builds a new list from the arguments and drops any previous one; a null array throws
    // NullPointerException.
    this.labels = new ArrayList<>();
    for(Label obj : labels) {
      this.labels.add(obj);
    }
    return this;
  }

  public DimensionInstance withLabels(List<Label> labels) {
    // Keeps the caller's list, so later edits to it change this instance's equality and hash.
    this.labels = labels;
    return this;
  }

  @Override
  public int hashCode() {
    // With no superclass state to include, the hash covers only these three fields.
    int hash = Objects.hash(dimensionName, filterable, labels);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null)
      return false;
    if(getClass() != obj.getClass())
      return false;
    final DimensionInstance other = (DimensionInstance) obj;
    // Labels compare in order, and a null list is not equal to an empty one.
    return Objects.equals(this.dimensionName, other.dimensionName) && Objects.equals(this.filterable, other.filterable) && Objects.equals(this.labels, other.labels);
  }

  @Override
  public String toString() {
    return "DimensionInstance{"+"dimensionName="+dimensionName+", filterable="+filterable+", labels="+labels+'}';
  }
}
