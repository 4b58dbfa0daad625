/*
 * Carries no condition data, so copy only creates a new instance. All instances share hash 1, and
 * equals returns true for any non-null object whose class is exactly this one.
 */
package com.dalvaza.apollo.dataquery;

/**
 * A condition that ends a graph traversal.
 */
public class TerminationCondition {
  public TerminationCondition() {
  }

  public TerminationCondition(TerminationCondition other) {
  }

  public TerminationCondition copy() {
    return new TerminationCondition(this);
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
    return "TerminationCondition{" + "}";
  }
}
