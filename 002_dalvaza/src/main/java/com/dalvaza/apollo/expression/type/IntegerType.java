/*
 * Has no fields of its own: copy keeps the alias in a new object, withAlias mutates and returns
 * this, and accept dispatches to visitIntegerType.
 */
package com.dalvaza.apollo.expression.type;

/**
 * Integer type.
 */
public class IntegerType extends DataType {
  public IntegerType() {}

  public IntegerType(DataType t) {
    super(t);
  }

  public IntegerType(IntegerType t) {
    super(t);
  }

  @Override
  public IntegerType copy() {
    return new IntegerType(this);
  }

  @Override
  public IntegerType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitIntegerType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Null-alias example: 61*31+67 = 1958; a matching hash from another class never makes the two
    // equal, since equals checks the runtime class first.
    hash = 61 * hash + 67;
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
    return "IntegerType{" + "alias=" + alias + '}';
  }
}
