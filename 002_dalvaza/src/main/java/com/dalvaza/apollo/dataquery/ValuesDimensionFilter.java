/*
 * Describes a dimension filter that matches a named dimension against a list of string values; the
 * name, filtering mode and result-set-predicate flag live in DimensionFilter. The overridden
 * with-methods call the superclass and return this typed as ValuesDimensionFilter, so a chain can
 * go on to withValues. Three accept overloads let it be visited as a dimension filter, a
 * result-set predicate candidate or a view filter.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ValuesDimensionFilter extends DimensionFilter {
  public ValuesDimensionFilter () {
  }

  /**
   * Each of these conversions hands the base object to the superclass and leaves values as a new
   * empty list.
   */
  public ValuesDimensionFilter (DimensionFilter o) {
    super(o);
  }

  public ValuesDimensionFilter (ResultSetPredicateCandidateFilter o) {
    super(o);
  }

  public ValuesDimensionFilter (ViewFilter o) {
    super(o);
  }

  /**
   * The value list is copied element by element: the strings are shared but the list is not, and a
   * null list stays null.
   */
  public ValuesDimensionFilter (ValuesDimensionFilter o) {
    super(o);
    if (o.getValues() != null) {
      this.values = new ArrayList<String>();
      for (String e : o.getValues()) {
        values.add(e);
      }
    } else {
      this.values = null;
    }
  }

  public List<String> getValues() {
    return values;
  }

  public void setValues (List<String> values) {
    this.values = values;
  }

  public ValuesDimensionFilter copy() {
    return new ValuesDimensionFilter(this);
  }

  /**
   * No arguments yield an empty list; the given strings go into a list this object owns.
   */
  public ValuesDimensionFilter withValues (String ...values) {
    this.values = new ArrayList<String>();
    for (String e : values) {
      this.values.add(e);
    }
    return this;
  }

  public ValuesDimensionFilter withValues (List<String> values) {
    this.values = values;
    return this;
  }

  public ValuesDimensionFilter withDimensionName (String dimensionName) {
    super.withDimensionName(dimensionName);
    return this;
  }

  /**
   * Returns the narrower type so that, for example, withFilteringMode(mode).withValues("a") still
   * compiles.
   */
  public ValuesDimensionFilter withFilteringMode (FilteringMode filteringMode) {
    super.withFilteringMode(filteringMode);
    return this;
  }

  public ValuesDimensionFilter withUpdateResultSetPredicate (Boolean updateResultSetPredicate) {
    super.withUpdateResultSetPredicate(updateResultSetPredicate);
    return this;
  }

  public <T> T accept (DimensionFilter.Visitor<T> visitor) {
    return visitor.visitValuesDimensionFilter(this);
  }

  public <T> T accept (ResultSetPredicateCandidateFilter.Visitor<T> visitor) {
    return visitor.visitValuesDimensionFilter(this);
  }

  public <T> T accept (ViewFilter.Visitor<T> visitor) {
    return visitor.visitValuesDimensionFilter(this);
  }

  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(values);
  }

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
    ValuesDimensionFilter other = (ValuesDimensionFilter) o;
    return Objects.equals(values, other.values);
  }

  public String toString() {
    return "ValuesDimensionFilter{" + "dimensionName=" + dimensionName + ", filteringMode=" + filteringMode + ", updateResultSetPredicate=" + updateResultSetPredicate + ", values=" + values + "}";
  }

  List<String> values = new ArrayList<String>();
}
