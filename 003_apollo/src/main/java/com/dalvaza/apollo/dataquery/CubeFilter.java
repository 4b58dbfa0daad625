/*
 * Root of the cube filter hierarchy: subclasses supply copy and accept. Visitor has one visit
 * method for each of the six concrete filters.
 */
package com.dalvaza.apollo.dataquery;

/*
 * Abstract cube filter class.
 *
 * Cube filters apply on the result set.
 */
public abstract class CubeFilter {

  public CubeFilter() {
  }

  public CubeFilter(CubeFilter filter) {
  }
  public abstract CubeFilter copy();


  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode() {
    // The base has no fields, so instances of the same runtime class are equal and hash to 67.
    return 67;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null)
      return false;
    if(getClass() != obj.getClass())
      return false;
    return true;
  }

  @Override
  public String toString() {
    return "CubeFilter{"+'}';
  }

  public interface Visitor<T> {

    T visitAxisTopValuesFilter(AxisTopValuesFilter x);

    T visitCubeExpressionFilter(CubeExpressionFilter x);

    T visitRangeAggregationFilter(RangeAggregationFilter x);

    T visitTopCellsFilter(TopCellsFilter x);

    T visitTreeDimensionCubeFilter(TreeDimensionCubeFilter x);

    T visitValuesAggregationFilter(ValuesAggregationFilter x);

  }
}
