/*
 * Describes nothing beyond its class: the copy constructor ignores its argument, every instance
 * hashes to 1, and equals is true for any non-null object of exactly this class, so a subclass
 * instance never matches.
 */
package com.dalvaza.apollo.expression;

/**
 * A graph index unit parameter of an expression context.
 */
public class GraphIndexUnitParameterDescriptor {
  public GraphIndexUnitParameterDescriptor() {
  }

  public GraphIndexUnitParameterDescriptor(GraphIndexUnitParameterDescriptor other) {
  }

  public GraphIndexUnitParameterDescriptor copy() {
    return new GraphIndexUnitParameterDescriptor(this);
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
    return "GraphIndexUnitParameterDescriptor{" + "}";
  }
}
