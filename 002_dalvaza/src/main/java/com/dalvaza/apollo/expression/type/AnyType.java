/*
 * Holds no state beyond the inherited alias: copy builds a new instance with the same alias,
 * withAlias changes this instance in place and returns it, and accept hands it to the visitor's
 * AnyType method.
 */
package com.dalvaza.apollo.expression.type;

/**
 * Type matching any other types.
 */
public class AnyType extends DataType {
  public AnyType() {}

  public AnyType(DataType t) {
    super(t);
  }

  public AnyType(AnyType t) {
    super(t);
  }

  @Override
  public AnyType copy() {
    return new AnyType(this);
  }

  @Override
  public AnyType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitAnyType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Objects.hash of a null alias is 31, so the result here is 61*31+37 = 1928.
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
    return "AnyType{" + "alias=" + alias + '}';
  }
}
