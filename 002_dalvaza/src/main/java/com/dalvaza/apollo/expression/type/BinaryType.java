/*
 * Adds no fields to DataType, so two instances are equal exactly when both are BinaryType and
 * their aliases match; copy returns a fresh object, withAlias edits this one in place, and accept
 * routes to visitBinaryType.
 */
package com.dalvaza.apollo.expression.type;

/**
 * Binary data types.
 */
public class BinaryType extends DataType {
  public BinaryType() {}

  public BinaryType(DataType t) {
    super(t);
  }

  public BinaryType(BinaryType t) {
    super(t);
  }

  @Override
  public BinaryType copy() {
    return new BinaryType(this);
  }

  @Override
  public BinaryType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitBinaryType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Mixes a per-class constant into the alias hash; with a null alias (base 31) that is 61*31+53
    // = 1944.
    hash = 61 * hash + 53;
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
    return "BinaryType{" + "alias=" + alias + '}';
  }
}
