/*
 * Field-less: copy makes a new object, any two instances of exactly this class are equal, and
 * hashCode is always 1, so a hash set holds at most one.
 */
package com.dalvaza.apollo.dataquery;

/**
 * An input of an operator in a processing graph.
 */
public class OperatorInput {
  public OperatorInput() {
  }

  public OperatorInput(OperatorInput other) {
  }

  public OperatorInput copy() {
    return new OperatorInput(this);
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
    return "OperatorInput{" + "}";
  }
}
