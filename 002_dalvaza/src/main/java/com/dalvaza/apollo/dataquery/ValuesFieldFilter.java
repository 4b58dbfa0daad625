/*
 * Describes a field filter that matches a named field against a list of string values, with the
 * field name, filtering mode and result-set-predicate flag kept by FieldFilter. Fluent overrides
 * return this as ValuesFieldFilter so chains keep the concrete type. The three accept overloads
 * call visitValuesFieldFilter on a field-filter, predicate-candidate or view-filter visitor.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ValuesFieldFilter extends FieldFilter {
  public ValuesFieldFilter () {
  }

  /**
   * Built from a base filter, only the superclass state carries over; values start as an empty
   * list.
   */
  public ValuesFieldFilter (FieldFilter o) {
    super(o);
  }

  public ValuesFieldFilter (ResultSetPredicateCandidateFilter o) {
    super(o);
  }

  public ValuesFieldFilter (ViewFilter o) {
    super(o);
  }

  /**
   * Gives the copy its own list holding the same strings, or null if the source list was null.
   */
  public ValuesFieldFilter (ValuesFieldFilter o) {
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

  public ValuesFieldFilter copy() {
    return new ValuesFieldFilter(this);
  }

  public ValuesFieldFilter withValues (String ...values) {
    this.values = new ArrayList<String>();
    for (String e : values) {
      this.values.add(e);
    }
    return this;
  }

  /**
   * Unlike the varargs form, this does not copy the list, so this filter and the caller share it.
   */
  public ValuesFieldFilter withValues (List<String> values) {
    this.values = values;
    return this;
  }

  public ValuesFieldFilter withFieldName (String fieldName) {
    super.withFieldName(fieldName);
    return this;
  }

  public ValuesFieldFilter withFilteringMode (FilteringMode filteringMode) {
    super.withFilteringMode(filteringMode);
    return this;
  }

  public ValuesFieldFilter withUpdateResultSetPredicate (Boolean updateResultSetPredicate) {
    super.withUpdateResultSetPredicate(updateResultSetPredicate);
    return this;
  }

  public <T> T accept (FieldFilter.Visitor<T> visitor) {
    return visitor.visitValuesFieldFilter(this);
  }

  public <T> T accept (ResultSetPredicateCandidateFilter.Visitor<T> visitor) {
    return visitor.visitValuesFieldFilter(this);
  }

  public <T> T accept (ViewFilter.Visitor<T> visitor) {
    return visitor.visitValuesFieldFilter(this);
  }

  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(values);
  }

  /**
   * Two filters are equal only when they have the same concrete class, equal superclass state and
   * equal value lists in the same order.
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
    ValuesFieldFilter other = (ValuesFieldFilter) o;
    return Objects.equals(values, other.values);
  }

  public String toString() {
    return "ValuesFieldFilter{" + "fieldName=" + fieldName + ", filteringMode=" + filteringMode + ", updateResultSetPredicate=" + updateResultSetPredicate + ", values=" + values + "}";
  }

  List<String> values = new ArrayList<String>();
}
