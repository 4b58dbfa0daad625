/*
 * Has no fields: copy returns a new, equal instance, any two PredicateGroup objects compare equal,
 * and each hashes to 1, so a hash set keeps at most one.
 */
package com.dalvaza.apollo.dataquery;

/**
 * A group of predicates of a predicate partitioning function.
 */
public class PredicateGroup {
  public PredicateGroup() {
  }

  public PredicateGroup(PredicateGroup other) {
  }

  public PredicateGroup copy() {
    return new PredicateGroup(this);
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
    return "PredicateGroup{" + "}";
  }
}
