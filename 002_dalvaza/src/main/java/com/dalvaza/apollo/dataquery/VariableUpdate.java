/*
 * Field-less: copy makes a new object, all instances of exactly this class are equal, and hashCode
 * always returns 1, so they all fall into one hash bucket.
 */
package com.dalvaza.apollo.dataquery;

/**
 * An update of a variable's value.
 */
public class VariableUpdate {
  public VariableUpdate() {
  }

  public VariableUpdate(VariableUpdate other) {
  }

  public VariableUpdate copy() {
    return new VariableUpdate(this);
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
    return "VariableUpdate{" + "}";
  }
}
