/*
 * Describes an aggregation filter keyed by an aggregation name that matches a list of string
 * values under a filtering mode, which defaults to KEEP_ONLY. The with-methods change this object
 * and return it for chaining. copy() goes through the copying constructor. accept dispatches to
 * either the aggregation-filter or the cube-filter visitor.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ValuesAggregationFilter extends AggregationFilter {
  public ValuesAggregationFilter () {
  }

  /**
   * Converting from a base filter leaves values and mode at their defaults: an empty list and
   * KEEP_ONLY.
   */
  public ValuesAggregationFilter (AggregationFilter o) {
    super(o);
  }

  public ValuesAggregationFilter (CubeFilter o) {
    super(o);
  }

  /**
   * Copies the values into a new list so the two objects never share it; a null list stays null.
   */
  public ValuesAggregationFilter (ValuesAggregationFilter o) {
    super(o);
    filteringMode = o.getFilteringMode();
    if (o.getValues() != null) {
      this.values = new ArrayList<String>();
      for (String e : o.getValues()) {
        values.add(e);
      }
    } else {
      this.values = null;
    }
  }

  public FilteringMode getFilteringMode() {
    return filteringMode;
  }

  public void setFilteringMode (FilteringMode filteringMode) {
    this.filteringMode = filteringMode;
  }

  public List<String> getValues() {
    return values;
  }

  public void setValues (List<String> values) {
    this.values = values;
  }

  public ValuesAggregationFilter copy() {
    return new ValuesAggregationFilter(this);
  }

  public ValuesAggregationFilter withFilteringMode (FilteringMode filteringMode) {
    this.filteringMode = filteringMode;
    return this;
  }

  /**
   * Always builds a new list, so calling with no arguments gives an empty list, not null.
   */
  public ValuesAggregationFilter withValues (String ...values) {
    this.values = new ArrayList<String>();
    for (String e : values) {
      this.values.add(e);
    }
    return this;
  }

  /**
   * Keeps the caller's list itself, so later changes the caller makes to it show through here.
   */
  public ValuesAggregationFilter withValues (List<String> values) {
    this.values = values;
    return this;
  }

  public ValuesAggregationFilter withAggregationName (String aggregationName) {
    super.withAggregationName(aggregationName);
    return this;
  }

  public <T> T accept (AggregationFilter.Visitor<T> visitor) {
    return visitor.visitValuesAggregationFilter(this);
  }

  public <T> T accept (CubeFilter.Visitor<T> visitor) {
    return visitor.visitValuesAggregationFilter(this);
  }

  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(filteringMode, values);
  }

  /**
   * Using getClass() rather than instanceof means a subclass instance is never equal to this one;
   * hashCode mixes in the same fields, so the two stay consistent.
   */
  public boolean equals (Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ValuesAggregationFilter other = (ValuesAggregationFilter) o;
    return Objects.equals(filteringMode, other.filteringMode) && Objects.equals(values, other.values);
  }

  public String toString() {
    return "ValuesAggregationFilter{" + "aggregationName=" + aggregationName + ", filteringMode=" + filteringMode + ", values=" + values + "}";
  }

  List<String> values = new ArrayList<String>();

  FilteringMode filteringMode = FilteringMode.KEEP_ONLY;
}
