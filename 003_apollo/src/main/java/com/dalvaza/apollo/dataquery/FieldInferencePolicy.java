/*
 * Holds no settings, so copy returns a new empty policy. Two policies are equal whenever both have
 * exactly this class, and a subclass instance is never equal to a plain one.
 */
package com.dalvaza.apollo.dataquery;

/**
 * How a result set infers its fields from its input.
 */
public class FieldInferencePolicy {
  public FieldInferencePolicy() {
  }

  public FieldInferencePolicy(FieldInferencePolicy other) {
  }

  public FieldInferencePolicy copy() {
    return new FieldInferencePolicy(this);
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
    return "FieldInferencePolicy{" + "}";
  }
}
