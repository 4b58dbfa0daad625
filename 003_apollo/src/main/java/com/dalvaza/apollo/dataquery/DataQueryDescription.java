/*
 * Carries no state: the copy constructor ignores its argument, every instance hashes to 1, and any
 * two instances of exactly this class are equal, so copy only yields a fresh object.
 */
package com.dalvaza.apollo.dataquery;

/**
 * The description of a data query.
 */
public class DataQueryDescription {
  public DataQueryDescription() {
  }

  public DataQueryDescription(DataQueryDescription other) {
  }

  public DataQueryDescription copy() {
    return new DataQueryDescription(this);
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
    return "DataQueryDescription{" + "}";
  }
}
