/*
 * Wraps one string value. Copying takes the value reference, and equality and hash depend only on
 * that value, with null allowed: two constants with null values are equal. withValue changes this
 * instance and returns it, so it does not make a copy.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * A constant value, such as the name of the index unit a search reads.
 */
public class Constant {
  String value;

  public Constant() {
  }

  public Constant(Constant other) {
    this.value = other.getValue();
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public Constant copy() {
    return new Constant(this);
  }

  public Constant withValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.value);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    final Constant other = (Constant) obj;
    return Objects.equals(this.value, other.value);
  }

  @Override
  public String toString() {
    return "Constant{" + "value=" + this.value + "}";
  }
}
