package com.dalvaza.apollo.expression;

/**
 * A catalog of expression definitions, stored per namespace and addressed by package name.
 */
public class Catalog {
  public Catalog() {
  }

  public Catalog(Catalog other) {
  }

  public Catalog copy() {
    return new Catalog(this);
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
    return "Catalog{" + "}";
  }
}
