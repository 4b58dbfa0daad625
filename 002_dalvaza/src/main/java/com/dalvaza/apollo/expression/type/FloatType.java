/*
 * Carries no fields of its own, so equals reduces to a same-class check plus alias comparison;
 * copy, withAlias and accept follow the shared DataType pattern, the last calling visitFloatType.
 */
package com.dalvaza.apollo.expression.type;

/**
 * Floating-point type.
 */
public class FloatType extends DataType {
  public FloatType() {}

  public FloatType(DataType t) {
    super(t);
  }

  public FloatType(FloatType t) {
    super(t);
  }

  @Override
  public FloatType copy() {
    return new FloatType(this);
  }

  @Override
  public FloatType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitFloatType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Example with a null alias: Objects.hash gives 31, then 61*31+73 = 1964.
    hash = 61 * hash + 73;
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
    return "FloatType{" + "alias=" + alias + '}';
  }
}
