/*
 * Describes a cube query view: aggregation instances, deprecated aggregation names, axes, cube
 * filters, dimension sorters and two Boolean options, on top of the inherited view state. Lists
 * start as empty ArrayLists and the flags as false. Setters and list-taking with-methods store the
 * caller's list as-is, while the varargs with-methods build a fresh list. The copy constructor,
 * reached through copy, rebuilds every list element by element. Each inherited with-method is
 * overridden only to return CubeView, so fluent chains keep the subtype.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CubeView extends View {

  /**
   * Aggregations instances refering to existing aggregations.
   */
  List<AggregationInstance> aggregationInstances = new ArrayList<>();

  /**
   * List of the aggregations to compute (names of existing aggregations)
   *
   * @deprecated
   */
  @Deprecated()
  List<String> aggregationNames = new ArrayList<>();

  /**
   * List of axes to compute.
   */
  List<Axis> axes = new ArrayList<>();

  /**
   * If true, filtered-out cells are grouped into a {@code <filtered>} bucket.
   */
  Boolean computeFilteredCellsBucket = false;

  /**
   * List of filters on CUBE fields.
   * Filters on specific DIMENSION are not allowed.
   */
  List<CubeFilter> cubeFilters = new ArrayList<>();

  /**
   * Sort cube dimensions based on their values.
   */
  List<DimensionSorter> dimensionSorters = new ArrayList<>();

  /**
   * If {@code TRUE}, ignore the filters defined at index level, when they filter dimensions of the axes.
   * <p>
   * For example: if an axis of the cube is filtering on a dimension &quot;xxx&quot; and the dynamic filters
   * contains a filter on the same dimension, then this dynamic filter will not be used to compute the results
   * if this option is activated.
   * <p>
   * This option is convenient when you have a filter that is both applied in the axis of the cube, and out of
   * the cube in your GUI.
   * <p>
   * It can also be used when you want to not take into account a filter applied in your application when
   * calculating the results of the cube.
   */
  Boolean ignoreFiltersFromAxisDimensions = false;

  /**
   * Leaves every field at its initializer: empty lists and both flags false.
   */
  public CubeView() {
  }

  public CubeView(View view) {
    // Field initializers run after super, so only the inherited state is copied; the cube lists
    // stay empty and the flags false.
    super(view);
  }

  public CubeView(CubeView view) {
    super(view);
    // A null source list yields a null list here rather than an empty one; non-null elements are
    // copied through copy(), and null elements stay null.
    if(view.getAggregationInstances() != null) {
      aggregationInstances = new ArrayList<>();
      for(AggregationInstance obj : view.getAggregationInstances()) {
        aggregationInstances.add((obj != null) ? obj.copy() : null);
      }
    } else
      aggregationInstances = null;

    if(view.getAggregationNames() != null) {
      aggregationNames = new ArrayList<>();
      for(String obj : view.getAggregationNames()) {
        // The names are immutable strings, so they are added as-is; only the list itself is new.
        aggregationNames.add((obj));
      }
    } else
      aggregationNames = null;

    if(view.getAxes() != null) {
      axes = new ArrayList<>();
      for(Axis obj : view.getAxes()) {
        axes.add((obj != null) ? obj.copy() : null);
      }
    } else
      axes = null;

    // Boolean wrappers are immutable, so the reference is copied directly; a null flag stays null.
    this.computeFilteredCellsBucket = view.isComputeFilteredCellsBucket();

    if(view.getCubeFilters() != null) {
      cubeFilters = new ArrayList<>();
      for(CubeFilter obj : view.getCubeFilters()) {
        cubeFilters.add((obj != null) ? obj.copy() : null);
      }
    } else
      cubeFilters = null;

    if(view.getDimensionSorters() != null) {
      dimensionSorters = new ArrayList<>();
      for(DimensionSorter obj : view.getDimensionSorters()) {
        dimensionSorters.add((obj != null) ? obj.copy() : null);
      }
    } else
      dimensionSorters = null;

    // As with the other flag, a null value passes through unchanged.
    this.ignoreFiltersFromAxisDimensions = view.isIgnoreFiltersFromAxisDimensions();
  }

  /**
   * Returns the live list, not a copy, so changes made through it alter this view's equals and
   * hashCode results.
   */
  public List<AggregationInstance> getAggregationInstances() {
    return aggregationInstances;
  }

  /**
   * Stores the given list without copying it. Null is accepted and makes the copy constructor
   * produce a null list.
   */
  public void setAggregationInstances(List<AggregationInstance> aggregationInstances) {
    this.aggregationInstances = aggregationInstances;
  }

  @Deprecated()
  public List<String> getAggregationNames() {
    return aggregationNames;
  }

  @Deprecated()
  public void setAggregationNames(List<String> aggregationNames) {
    this.aggregationNames = aggregationNames;
  }

  public List<Axis> getAxes() {
    return axes;
  }

  public void setAxes(List<Axis> axes) {
    this.axes = axes;
  }

  /**
   * May return null if null was set; unboxing the result directly would then throw
   * NullPointerException.
   */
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
    // The copy's lists are new objects, so adding or removing entries on either view does not
    // affect the other. How deep each element is copied depends on its own copy method.
    return new CubeView(this);
  }

  public CubeView withAggregationInstances(AggregationInstance... aggregationInstances) {
    // Replaces any previous list with a new one holding the arguments in order. No arguments give
    // an empty list, and a null array throws NullPointerException in the loop.
    this.aggregationInstances = new ArrayList<>();
    for(AggregationInstance obj : aggregationInstances) {
      this.aggregationInstances.add(obj);
    }
    return this;
  }

  public CubeView withAggregationInstances(List<AggregationInstance> aggregationInstances) {
    // Unlike the varargs form, this keeps the caller's list, so later edits to it show up in this
    // view.
    this.aggregationInstances = aggregationInstances;
    return this;
  }

  @Deprecated()
  public CubeView withAggregationNames(String... aggregationNames) {
    // Follows the same replace-with-new-list rule as the other varargs builders.
    this.aggregationNames = new ArrayList<>();
    for(String obj : aggregationNames) {
      this.aggregationNames.add(obj);
    }
    return this;
  }

  @Deprecated()
  public CubeView withAggregationNames(List<String> aggregationNames) {
    this.aggregationNames = aggregationNames;
    return this;
  }

  public CubeView withAxes(Axis... axes) {
    this.axes = new ArrayList<>();
    for(Axis obj : axes) {
      this.axes.add(obj);
    }
    return this;
  }

  public CubeView withAxes(List<Axis> axes) {
    // Stores the reference; the caller and this view now share one list.
    this.axes = axes;
    return this;
  }

  public CubeView withComputeFilteredCellsBucket(Boolean computeFilteredCellsBucket) {
    // Null is accepted and returned unchanged by the getter; equals and hashCode handle it through
    // Objects.
    this.computeFilteredCellsBucket = computeFilteredCellsBucket;
    return this;
  }

  public CubeView withCubeFilters(CubeFilter... cubeFilters) {
    this.cubeFilters = new ArrayList<>();
    for(CubeFilter obj : cubeFilters) {
      this.cubeFilters.add(obj);
    }
    return this;
  }

  public CubeView withCubeFilters(List<CubeFilter> cubeFilters) {
    this.cubeFilters = cubeFilters;
    return this;
  }

  public CubeView withDimensionSorters(DimensionSorter... dimensionSorters) {
    this.dimensionSorters = new ArrayList<>();
    for(DimensionSorter obj : dimensionSorters) {
      this.dimensionSorters.add(obj);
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

  @Override
  public CubeView withAggregations(BaseAggregation... aggregations) {
    // Delegates to the base view, then returns this typed as CubeView; the base method decides how
    // the argument is stored.
    super.withAggregations(aggregations);
    return this;
  }

  @Override
  public CubeView withAggregations(List<BaseAggregation> aggregations) {
    super.withAggregations(aggregations);
    return this;
  }

  @Override
  public CubeView withDimensions(Dimension... dimensions) {
    super.withDimensions(dimensions);
    return this;
  }

  @Override
  public CubeView withDimensions(List<Dimension> dimensions) {
    super.withDimensions(dimensions);
    return this;
  }

  @Override
  public CubeView withFields(Field... fields) {
    super.withFields(fields);
    return this;
  }

  @Override
  public CubeView withFields(List<Field> fields) {
    super.withFields(fields);
    return this;
  }

  @Override
  public CubeView withFilters(ViewFilter... filters) {
    super.withFilters(filters);
    return this;
  }

  @Override
  public CubeView withFilters(List<ViewFilter> filters) {
    super.withFilters(filters);
    return this;
  }

  @Override
  public CubeView withIgnoreFiltersFromDimensions(String... ignoreFiltersFromDimensions) {
    // Like the other overrides, this adds no behaviour beyond narrowing the return type.
    super.withIgnoreFiltersFromDimensions(ignoreFiltersFromDimensions);
    return this;
  }

  @Override
  public CubeView withIgnoreFiltersFromDimensions(List<String> ignoreFiltersFromDimensions) {
    super.withIgnoreFiltersFromDimensions(ignoreFiltersFromDimensions);
    return this;
  }

  @Override
  public CubeView withIgnoreFiltersFromFields(String... ignoreFiltersFromFields) {
    super.withIgnoreFiltersFromFields(ignoreFiltersFromFields);
    return this;
  }

  @Override
  public CubeView withIgnoreFiltersFromFields(List<String> ignoreFiltersFromFields) {
    super.withIgnoreFiltersFromFields(ignoreFiltersFromFields);
    return this;
  }

  @Override
  public CubeView withLabels(Label... labels) {
    super.withLabels(labels);
    return this;
  }

  @Override
  public CubeView withLabels(List<Label> labels) {
    super.withLabels(labels);
    return this;
  }

  @Override
  public CubeView withName(String name) {
    super.withName(name);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    // Double dispatch: the visitor receives this object as a CubeView and applies its
    // cube-specific handling.
    return visitor.visitCubeView(this);
  }

  @Override
  public int hashCode() {
    // All seven cube fields are folded into one hash, and the base hash is added after being
    // multiplied by 61.
    int hash = 61 * super.hashCode() + Objects.hash(aggregationInstances, aggregationNames, axes, computeFilteredCellsBucket, cubeFilters, dimensionSorters, ignoreFiltersFromAxisDimensions);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null)
      return false;
    if(getClass() != obj.getClass())
      return false;
    // Base fields are compared first, so a mismatch there returns before any list comparison.
    if(!super.equals(obj))
      return false;
    final CubeView other = (CubeView) obj;
    // Lists compare element by element in order, so the same axes in another order make two views
    // unequal, and a null list differs from an empty one.
    return Objects.equals(this.aggregationInstances, other.aggregationInstances) && Objects.equals(this.aggregationNames, other.aggregationNames) && Objects.equals(this.axes, other.axes) && Objects.equals(this.computeFilteredCellsBucket, other.computeFilteredCellsBucket) && Objects.equals(this.cubeFilters, other.cubeFilters) && Objects.equals(this.dimensionSorters, other.dimensionSorters) && Objects.equals(this.ignoreFiltersFromAxisDimensions, other.ignoreFiltersFromAxisDimensions);
  }

  @Override
  public String toString() {
    // Reads the inherited fields directly and prints them together with the cube fields in
    // alphabetical order. Lists print through their elements' toString.
    return "CubeView{"+"aggregationInstances="+aggregationInstances+", aggregationNames="+aggregationNames+", aggregations="+aggregations+", axes="+axes+", computeFilteredCellsBucket="+computeFilteredCellsBucket+", cubeFilters="+cubeFilters+", dimensionSorters="+dimensionSorters+", dimensions="+dimensions+", fields="+fields+", filters="+filters+", ignoreFiltersFromAxisDimensions="+ignoreFiltersFromAxisDimensions+", ignoreFiltersFromDimensions="+ignoreFiltersFromDimensions+", ignoreFiltersFromFields="+ignoreFiltersFromFields+", labels="+labels+", name="+name+'}';
  }
}
