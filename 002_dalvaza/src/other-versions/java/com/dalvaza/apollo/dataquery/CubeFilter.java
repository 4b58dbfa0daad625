/*
 * Root of the cube filter types: it fixes a visitor interface with one method per filter kind and
 * declares copy and accept for subclasses to implement. CubeExpressionFilter's accept, for
 * instance, calls visitCubeExpressionFilter, so every new filter kind needs its own method in
 * Visitor.
 */
package com.dalvaza.apollo.dataquery;

/**
 * A filter on the cells of the view.  
 * @see AxisTopValuesFilter
 * @see CubeExpressionFilter
 * @see RangeAggregationFilter
 * @see TopCellsFilter
 * @see TreeDimensionFilter
 * @see ValuesAggregationFilter
 */
public abstract class CubeFilter {

  public static interface Visitor<T> {

    public T visitAxisTopValuesFilter(AxisTopValuesFilter visited);
    public T visitCubeExpressionFilter(CubeExpressionFilter visited);
    public T visitRangeAggregationFilter(RangeAggregationFilter visited);
    public T visitTopCellsFilter(TopCellsFilter visited);
    public T visitTreeDimensionFilter(TreeDimensionFilter visited);
    public T visitValuesAggregationFilter(ValuesAggregationFilter visited);

  }


  public CubeFilter() {
  }

  /**
   * There is no state at this level, so the copy constructor has nothing to copy.
   */
  public CubeFilter(CubeFilter source) {
  }

  public abstract CubeFilter copy();


  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode() {
    // Every instance hashes to 67, which matches equals comparing nothing but the runtime class;
    // subclasses scale this value and add their own fields.
    return 67;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "CubeFilter{" + '}';
  }

}
