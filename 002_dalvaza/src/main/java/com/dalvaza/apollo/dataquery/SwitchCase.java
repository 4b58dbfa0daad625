/*
 * Stateless: copy only allocates a fresh object, equals holds between any two instances of exactly
 * this class, and hashCode is the constant 1.
 */
package com.dalvaza.apollo.dataquery;

/**
 * A case of a Switch operator.
 */
public class SwitchCase {
  public SwitchCase() {
  }

  public SwitchCase(SwitchCase other) {
  }

  public SwitchCase copy() {
    return new SwitchCase(this);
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
    return "SwitchCase{" + "}";
  }
}
