/*
 * Holds just the inherited alias; two instances are equal when both are GeometryType and their
 * aliases match, copy returns a separate object, and withAlias changes this one and returns it.
 */
package com.dalvaza.apollo.expression.type;

/**
 * Type representing geometric values.
 */
public class GeometryType extends DataType {
  public GeometryType() {}

  public GeometryType(DataType t) {
    super(t);
  }

  public GeometryType(GeometryType t) {
    super(t);
  }

  @Override
  public GeometryType copy() {
    return new GeometryType(this);
  }

  @Override
  public GeometryType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitGeometryType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // With a null alias this gives 61*31+37 = 1928; equals, not this hash, is what tells this type
    // apart from any other class.
    hash = 61 * hash + 37;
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
    return true;
  }

  @Override
  public String toString() {
    return "GeometryType{" + "alias=" + alias + '}';
  }
}
