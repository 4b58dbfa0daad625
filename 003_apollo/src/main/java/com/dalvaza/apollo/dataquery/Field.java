/*
 * Holds no fields: copying loses nothing, hashCode is the constant 1, and equals is true for any
 * non-null object of exactly this class.
 */
package com.dalvaza.apollo.dataquery;

/**
 * A field of a result set or view.
 */
public class Field {
  public Field() {
  }

  public Field(Field other) {
  }

  public Field copy() {
    return new Field(this);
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
    return "Field{" + "}";
  }
}
