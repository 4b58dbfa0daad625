/*
 * Carries only the inherited alias; equality also needs the exact same runtime class, so a
 * subclass instance never equals a BooleanType. copy makes an independent object, while withAlias
 * mutates and returns this.
 */
package com.dalvaza.apollo.expression.type;

/**
 * Boolean type.
 */
public class BooleanType extends DataType {
  public BooleanType() {}

  public BooleanType(DataType t) {
    super(t);
  }

  public BooleanType(BooleanType t) {
    super(t);
  }

  @Override
  public BooleanType copy() {
    return new BooleanType(this);
  }

  @Override
  public BooleanType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitBooleanType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // For a null alias, Objects.hash gives 31 and this returns 61*31+13 = 1904.
    hash = 61 * hash + 13;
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
    return "BooleanType{" + "alias=" + alias + '}';
  }
}
