/*
 * Has no fields, so copy just makes a new empty instance, all instances hash to 1, and equals only
 * checks for the same exact class.
 */
package com.dalvaza.apollo.dataquery;

/**
 * An input feature of a model fitter.
 */
public class Feature {
  public Feature() {
  }

  public Feature(Feature other) {
  }

  public Feature copy() {
    return new Feature(this);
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
    return "Feature{" + "}";
  }
}
