/*
 * Adds a nullable name to the alias; the typed copy constructor copies both, equality requires
 * both to match, and both feed the hash. withName and withAlias mutate this instance and return it
 * for chaining.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

/**
 * A named type parameter used in graph types.
 */
public class GraphTypeParameterType extends DataType {
  String name;

  public GraphTypeParameterType() {}

  /**
   * Takes only the alias; name stays null here even if the argument is a GraphTypeParameterType
   * seen through a DataType reference.
   */
  public GraphTypeParameterType(DataType t) {
    super(t);
  }

  public GraphTypeParameterType(GraphTypeParameterType t) {
    super(t);
    this.name = t.getName();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public GraphTypeParameterType copy() {
    return new GraphTypeParameterType(this);
  }

  public GraphTypeParameterType withName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public GraphTypeParameterType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitGraphTypeParameterType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // With a null alias and name "T" (hash 84), Objects.hash gives 31+84 = 115, so the result is
    // 61*31+115 = 2006.
    hash = 61 * hash + Objects.hash(this.name);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final GraphTypeParameterType other = (GraphTypeParameterType) obj;
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "GraphTypeParameterType{" + "alias=" + alias + ", name=" + name + '}';
  }
}
