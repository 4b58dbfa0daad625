package com.dalvaza.apollo.dataquery;

/**
 * A set of values of a value set partitioning function.
 */
public class ValueSet {
  public ValueSet() {
  }

  public ValueSet(ValueSet other) {
  }

  public ValueSet copy() {
    return new ValueSet(this);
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
    return "ValueSet{" + "}";
  }
}
