/*
 * Stores nothing about the variable: copy creates an empty instance, hashCode returns 1 for all
 * instances, and equals holds for any non-null object whose runtime class is exactly this one.
 */
package com.dalvaza.apollo.expression;

/**
 * A variable declared in an expression context.
 */
public class VariableDeclaration {
  public VariableDeclaration() {
  }

  public VariableDeclaration(VariableDeclaration other) {
  }

  public VariableDeclaration copy() {
    return new VariableDeclaration(this);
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
    return "VariableDeclaration{" + "}";
  }
}
