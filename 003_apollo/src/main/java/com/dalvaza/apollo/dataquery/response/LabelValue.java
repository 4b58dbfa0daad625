/*
 * Holds no data, so copy returns a new empty value, hashCode is always 1, and equals accepts only
 * non-null objects of exactly this class.
 */
package com.dalvaza.apollo.dataquery.response;

/**
 * A label value of a view in a query response.
 */
public class LabelValue {
  public LabelValue() {
  }

  public LabelValue(LabelValue other) {
  }

  public LabelValue copy() {
    return new LabelValue(this);
  }

  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    return true;
  }

  @Override
  public String toString() {
    return "LabelValue{" + "}";
  }
}
