/*
 * Has no fields, so copy just yields a new instance. Hashing is the constant 1, and two
 * descriptors are equal whenever getClass returns the same class for both.
 */
package com.dalvaza.apollo.expression;

/**
 * A graph parameter of an expression context.
 */
public class GraphParameterDescriptor {
  public GraphParameterDescriptor() {
  }

  public GraphParameterDescriptor(GraphParameterDescriptor other) {
  }

  public GraphParameterDescriptor copy() {
    return new GraphParameterDescriptor(this);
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
    return "GraphParameterDescriptor{" + "}";
  }
}
