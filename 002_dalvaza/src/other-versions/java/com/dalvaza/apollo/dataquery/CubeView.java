/*
 * Describes a query view over a cube as data: aggregation names, axes, cube filters, dimension
 * sorters and two Boolean switches, on top of the name and view filters kept by the parent. The
 * class offers copying, fluent building, visitor dispatch, value equality and toString, and does
 * not run any query itself. The copy constructor rebuilds every list. It copies axes, filters and
 * sorters through their own copy() and shares the immutable name strings, so adding, removing or
 * replacing entries in a copy leaves the source's lists untouched.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A view over a cube.
 */
public class CubeView extends View {

  /**
   * Lists start empty rather than null and both switches start false; equals tells empty from null
   * and false from null, so setting any of these to null changes equality.
   */
  List<String> aggregationNames = new ArrayList<String>();
  List<Axis> axes = new ArrayList<Axis>();
  /**
   * Declared as Boolean, not boolean, so the value may be null, and unboxing a null from
   * isComputeFilteredCellsBucket() into a boolean throws NullPointerException.
   */
  Boolean computeFilteredCellsBucket = false;
  List<CubeFilter> cubeFilters = new ArrayList<CubeFilter>();
  List<DimensionSorter> dimensionSorters = new ArrayList<DimensionSorter>();
  Boolean ignoreFiltersFromAxisDimensions = false;

  public CubeView() {
  }

  /**
   * Copies only the parent's state; the fields declared here keep their initial empty lists and
   * false values.
   */
  public CubeView(View source) {
    super(source);
  }

  public CubeView(CubeView source) {
    super(source);
    // A null list in the source stays null in the copy, and null entries stay null entries, so the
    // copy compares equal to its source.
    if (source.getAggregationNames() != null) {
      aggregationNames = new ArrayList<String>();
      for (String el : source.getAggregationNames()) {
        aggregationNames.add(el);
      }
    } else {
      aggregationNames = null;
    }
    if (source.getAxes() != null) {
      axes = new ArrayList<Axis>();
      for (Axis el : source.getAxes()) {
        axes.add(el != null ? el.copy() : null);
      }
    } else {
      axes = null;
    }
    // Boolean values are immutable, so copying the reference is enough.
    this.computeFilteredCellsBucket = source.isComputeFilteredCellsBucket();
    if (source.getCubeFilters() != null) {
      cubeFilters = new ArrayList<CubeFilter>();
      for (CubeFilter el : source.getCubeFilters()) {
        cubeFilters.add(el != null ? el.copy() : null);
      }
    } else {
      cubeFilters = null;
    }
    if (source.getDimensionSorters() != null) {
      dimensionSorters = new ArrayList<DimensionSorter>();
      for (DimensionSorter el : source.getDimensionSorters()) {
        dimensionSorters.add(el != null ? el.copy() : null);
      }
    } else {
      dimensionSorters = null;
    }
    this.ignoreFiltersFromAxisDimensions = source.isIgnoreFiltersFromAxisDimensions();
  }

  public List<String> getAggregationNames() {
    return aggregationNames;
  }

  public void setAggregationNames(List<String> aggregationNames) {
    this.aggregationNames = aggregationNames;
  }

  public List<Axis> getAxes() {
    return axes;
  }

  public void setAxes(List<Axis> axes) {
    this.axes = axes;
  }

  public Boolean isComputeFilteredCellsBucket() {
    return computeFilteredCellsBucket;
  }

  public void setComputeFilteredCellsBucket(Boolean computeFilteredCellsBucket) {
    this.computeFilteredCellsBucket = computeFilteredCellsBucket;
  }

  public List<CubeFilter> getCubeFilters() {
    return cubeFilters;
  }

  public void setCubeFilters(List<CubeFilter> cubeFilters) {
    this.cubeFilters = cubeFilters;
  }

  public List<DimensionSorter> getDimensionSorters() {
    return dimensionSorters;
  }

  public void setDimensionSorters(List<DimensionSorter> dimensionSorters) {
    this.dimensionSorters = dimensionSorters;
  }

  public Boolean isIgnoreFiltersFromAxisDimensions() {
    return ignoreFiltersFromAxisDimensions;
  }

  public void setIgnoreFiltersFromAxisDimensions(Boolean ignoreFiltersFromAxisDimensions) {
    this.ignoreFiltersFromAxisDimensions = ignoreFiltersFromAxisDimensions;
  }

  @Override
  public CubeView copy() {
    return new CubeView(this);
  }

  /**
   * Replaces the list with a fresh one holding the arguments in order; with no arguments the
   * result is an empty list, not null. The strings themselves are shared.
   */
  public CubeView withAggregationNames(String ... aggregationNames) {
    this.aggregationNames = new ArrayList<String>();
    for (String el : aggregationNames) {
      this.aggregationNames.add(el);
    }
    return this;
  }

  /**
   * Stores the caller's list itself; later changes to that list are visible through this view.
   */
  public CubeView withAggregationNames(List<String> aggregationNames) {
    this.aggregationNames = aggregationNames;
    return this;
  }

  /**
   * Axes passed here are stored as given, not copied, so changing one afterwards changes this view
   * as well.
   */
  public CubeView withAxes(Axis ... axes) {
    this.axes = new ArrayList<Axis>();
    for (Axis el : axes) {
      this.axes.add(el);
    }
    return this;
  }

  public CubeView withAxes(List<Axis> axes) {
    this.axes = axes;
    return this;
  }

  public CubeView withComputeFilteredCellsBucket(Boolean computeFilteredCellsBucket) {
    this.computeFilteredCellsBucket = computeFilteredCellsBucket;
    return this;
  }

  /**
   * The given filters are stored as is, so changing one afterwards also changes this view and its
   * hash.
   */
  public CubeView withCubeFilters(CubeFilter ... cubeFilters) {
    this.cubeFilters = new ArrayList<CubeFilter>();
    for (CubeFilter el : cubeFilters) {
      this.cubeFilters.add(el);
    }
    return this;
  }

  public CubeView withCubeFilters(List<CubeFilter> cubeFilters) {
    this.cubeFilters = cubeFilters;
    return this;
  }

  /**
   * Follows the same rule as withAxes: a fresh list holding the given sorters in order, with the
   * sorters themselves shared.
   */
  public CubeView withDimensionSorters(DimensionSorter ... dimensionSorters) {
    this.dimensionSorters = new ArrayList<DimensionSorter>();
    for (DimensionSorter el : dimensionSorters) {
      this.dimensionSorters.add(el);
    }
    return this;
  }

  public CubeView withDimensionSorters(List<DimensionSorter> dimensionSorters) {
    this.dimensionSorters = dimensionSorters;
    return this;
  }

  public CubeView withIgnoreFiltersFromAxisDimensions(Boolean ignoreFiltersFromAxisDimensions) {
    this.ignoreFiltersFromAxisDimensions = ignoreFiltersFromAxisDimensions;
    return this;
  }

  /**
   * Overrides of the parent's fluent setters only narrow the return type, so a chain like new
   * CubeView().withName(...).withAxes(...) keeps the CubeView type.
   */
  @Override
  public CubeView withFilters(ViewFilter ... filters) {
    super.withFilters(filters);
    return this;
  }

  @Override
  public CubeView withFilters(List<ViewFilter> filters) {
    super.withFilters(filters);
    return this;
  }

  @Override
  public CubeView withName(java.lang.String name) {
    super.withName(name);
    return this;
  }
  

  @Override
  public <T> T accept(View.Visitor<T> visitor) {
    return visitor.visitCubeView(this);
  }
  

  @Override
  public int hashCode() {
    // Lists hash element by element in sequence, so the same axes in another order give a
    // different hash and also make the views unequal.
    return 61 * super.hashCode() + Objects.hash(aggregationNames, axes, computeFilteredCellsBucket, cubeFilters, dimensionSorters, ignoreFiltersFromAxisDimensions);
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
    // The cast cannot fail because the class comparison above already matched.
    final CubeView other = (CubeView) obj;
    if (!Objects.equals(this.aggregationNames, other.aggregationNames)) {
    	return false;
    }
    if (!Objects.equals(this.axes, other.axes)) {
    	return false;
    }
    if (!Objects.equals(this.computeFilteredCellsBucket, other.computeFilteredCellsBucket)) {
    	return false;
    }
    if (!Objects.equals(this.cubeFilters, other.cubeFilters)) {
    	return false;
    }
    if (!Objects.equals(this.dimensionSorters, other.dimensionSorters)) {
    	return false;
    }
    if (!Objects.equals(this.ignoreFiltersFromAxisDimensions, other.ignoreFiltersFromAxisDimensions)) {
    	return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints the inherited filters and name along with the fields declared here, all ordered
    // alphabetically by name.
    return "CubeView{" + "aggregationNames=" + aggregationNames + ", axes=" + axes + ", computeFilteredCellsBucket=" + computeFilteredCellsBucket + ", cubeFilters=" + cubeFilters + ", dimensionSorters=" + dimensionSorters + ", filters=" + filters + ", ignoreFiltersFromAxisDimensions=" + ignoreFiltersFromAxisDimensions + ", name=" + name + '}';
  }

}
