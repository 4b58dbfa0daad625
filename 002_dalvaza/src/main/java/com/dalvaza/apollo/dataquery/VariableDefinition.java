/*
 * Stores just a name. The copy constructor and copy take the name over. equals asks for the exact
 * same class and equal names, treating two nulls as equal, and hashCode uses the name alone, so
 * equal definitions share a hash.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * A named variable definition of a parameter, a processing context or an aggregation.
 */
public class VariableDefinition {
  String name;

  public VariableDefinition() {
  }

  public VariableDefinition(VariableDefinition other) {
    this.name = other.getName();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VariableDefinition copy() {
    return new VariableDefinition(this);
  }

  /**
   * Changes this definition in place and returns it for chaining.
   */
  public VariableDefinition withName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.name);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    final VariableDefinition other = (VariableDefinition) obj;
    return Objects.equals(this.name, other.name);
  }

  @Override
  public String toString() {
    return "VariableDefinition{" + "name=" + this.name + "}";
  }
}
