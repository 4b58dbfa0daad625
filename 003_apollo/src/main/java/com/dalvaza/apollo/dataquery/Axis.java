/*
 * Named axis description. It holds an ordered list of dimension instances, a legacy list of
 * dimension names kept beside it, a count flag and an optional result window. Both lists start
 * empty rather than null, but setters and the List-based with-methods may replace them with the
 * caller's list or with null. copy makes a deep clone, and equality, hashing and toString cover
 * all five fields, the deprecated names included.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Axis.
 An axis is a subset of the multiple dimensions of the underlying data source, organized in a certain order.
Dimensions are arranged statically by name to expose multi-level categories
 */
public class Axis {
  /**
   * Boxed flag that defaults to false; it can still be set to null.
   */
  Boolean computeCount = false;
  List<DimensionInstance> dimensionInstances = new ArrayList<DimensionInstance>();
  // Use dimensionInstances instead.
  @Deprecated
  List<String> dimensionNames = new ArrayList<String>();
  String name;
  ResultWindow resultWindow;

  public Axis() {}

  /**
   * Deep copy: dimension instances and the result window are cloned through their own copy(), and
   * the names list is rebuilt with the same strings. Any list that is null on the source becomes
   * null here too, replacing the empty default set by the field initializer.
   */
  public Axis(final Axis parent) {
    this.computeCount = parent.isComputeCount();
    if (parent.getDimensionInstances() != null) {
      this.dimensionInstances = new ArrayList<DimensionInstance>();
      for (DimensionInstance item_ : parent.getDimensionInstances()) {
        this.dimensionInstances.add(item_ != null ? item_.copy() : null);
      }
    } else {
      this.dimensionInstances = null;
    }
    if (parent.getDimensionNames() != null) {
      this.dimensionNames = new ArrayList<String>();
      for (String item_ : parent.getDimensionNames()) {
        this.dimensionNames.add(item_);
      }
    } else {
      this.dimensionNames = null;
    }
    this.name = parent.getName();
    this.resultWindow = parent.getResultWindow() != null ? parent.getResultWindow().copy() : null;
  }

  public Boolean isComputeCount() {
    return computeCount;
  }

  public void setComputeCount(Boolean computeCount) {
    this.computeCount = computeCount;
  }

  public List<DimensionInstance> getDimensionInstances() {
    return dimensionInstances;
  }

  public void setDimensionInstances(List<DimensionInstance> dimensionInstances) {
    this.dimensionInstances = dimensionInstances;
  }

  @Deprecated
  public List<String> getDimensionNames() {
    return dimensionNames;
  }

  @Deprecated
  public void setDimensionNames(List<String> dimensionNames) {
    this.dimensionNames = dimensionNames;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ResultWindow getResultWindow() {
    return resultWindow;
  }

  public void setResultWindow(ResultWindow resultWindow) {
    this.resultWindow = resultWindow;
  }

  public Axis copy() {
    return new Axis(this);
  }

  public Axis withComputeCount(Boolean computeCount) {
    this.computeCount = computeCount;
    return this;
  }

  /**
   * This varargs overload allocates a new list, so calling it with no arguments leaves the axis
   * with an empty list. The List overload below keeps the reference it is given, which may be
   * null.
   */
  public Axis withDimensionInstances(DimensionInstance... item_) {
    this.dimensionInstances = new ArrayList<DimensionInstance>();
    for (DimensionInstance it_ : item_) {
      this.dimensionInstances.add(it_);
    }
    return this;
  }

  public Axis withDimensionInstances(List<DimensionInstance> list_) {
    this.dimensionInstances = list_;
    return this;
  }

  /**
   * 
   * @deprecated Replaced by dimensionInstances.
   */
  @Deprecated
  public Axis withDimensionNames(String... item_) {
    // Same pattern as withDimensionInstances, applied to the string names. It does not touch
    // dimensionInstances, so the two lists are set independently.
    this.dimensionNames = new ArrayList<String>();
    for (String it_ : item_) {
      this.dimensionNames.add(it_);
    }
    return this;
  }

  /**
   * 
   * @deprecated Replaced by dimensionInstances.
   */
  @Deprecated
  public Axis withDimensionNames(List<String> list_) {
    this.dimensionNames = list_;
    return this;
  }

  public Axis withName(String name) {
    this.name = name;
    return this;
  }

  public Axis withResultWindow(ResultWindow resultWindow) {
    this.resultWindow = resultWindow;
    return this;
  }

  /**
   * Includes the deprecated names, so two axes with the same dimension instances but different
   * legacy names neither hash alike nor compare equal.
   */
  public int hashCode() {
    return  Objects.hash(this.computeCount, this.dimensionInstances, this.dimensionNames, this.name, this.resultWindow);
  }

  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    if (getClass() != obj_.getClass()) return false;
    final Axis o_ = (Axis) obj_;
    if (!Objects.equals(this.computeCount, o_.computeCount)) return false;
    if (!Objects.equals(this.dimensionInstances, o_.dimensionInstances)) return false;
    if (!Objects.equals(this.dimensionNames, o_.dimensionNames)) return false;
    if (!Objects.equals(this.name, o_.name)) return false;
    if (!Objects.equals(this.resultWindow, o_.resultWindow)) return false;
    return true;
  }

  public String toString() {
    return "Axis{" + "computeCount=" + this.computeCount + ", dimensionInstances=" + this.dimensionInstances + ", dimensionNames=" + this.dimensionNames + ", name=" + this.name + ", resultWindow=" + this.resultWindow + "}";
  }
}
