/*
 * Abstract base for filters applied to a view, carrying only a filtering mode that defaults to
 * KEEP_ONLY. Subclasses supply copy() and accept. The Visitor has one method per concrete filter
 * kind, five in all, and every visitor must handle each of them.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public abstract class ViewFilter {
  public ViewFilter () {
  }

  public ViewFilter (ViewFilter o) {
    filteringMode = o.getFilteringMode();
  }

  public FilteringMode getFilteringMode() {
    return filteringMode;
  }

  public void setFilteringMode (FilteringMode filteringMode) {
    this.filteringMode = filteringMode;
  }

  public abstract ViewFilter copy();

  public ViewFilter withFilteringMode (FilteringMode filteringMode) {
    this.filteringMode = filteringMode;
    return this;
  }

  public abstract <T> T accept (Visitor<T> visitor);

  public int hashCode() {
    return Objects.hash(filteringMode);
  }

  /**
   * The getClass() check keeps two different filter kinds with the same mode from comparing equal
   * here.
   */
  public boolean equals (Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    ViewFilter other = (ViewFilter) o;
    return Objects.equals(filteringMode, other.filteringMode);
  }

  public String toString() {
    return "ViewFilter{" + "filteringMode=" + filteringMode + "}";
  }

  FilteringMode filteringMode = FilteringMode.KEEP_ONLY;

  public static interface Visitor<T> {
    T visitExpressionFilter (ExpressionFilter expressionFilter);

    T visitRangeDimensionFilter (RangeDimensionFilter rangeDimensionFilter);

    T visitRangeFieldFilter (RangeFieldFilter rangeFieldFilter);

    T visitValuesDimensionFilter (ValuesDimensionFilter valuesDimensionFilter);

    T visitValuesFieldFilter (ValuesFieldFilter valuesFieldFilter);
  }
}
