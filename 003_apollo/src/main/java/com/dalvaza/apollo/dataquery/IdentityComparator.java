/*
 * Adds no state to its base and routes visitors to visitIdentityComparator; copy goes through the
 * IdentityComparator constructor.
 */
package com.dalvaza.apollo.dataquery;

/**
 * Compares items by their identity. It adds nothing to Comparator.
 */
public class IdentityComparator extends Comparator {

  public IdentityComparator() {
  }

  /**
   * Takes any Comparator, not just an IdentityComparator, and hands it to the base constructor.
   */
  public IdentityComparator(Comparator other) {
    super(other);
  }

  public IdentityComparator(IdentityComparator other) {
    super(other);
  }

  @Override
  public IdentityComparator copy() {
    return new IdentityComparator(this);
  }

  @Override
  public <T> T accept(Comparator.Visitor<T> visitor) {
    return visitor.visitIdentityComparator(this);
  }

  @Override
  public String toString() {
    return "IdentityComparator{}";
  }
}
