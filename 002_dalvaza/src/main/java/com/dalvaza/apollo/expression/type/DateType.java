/*
 * Adds nothing to DataType except its own visitor method and hash constant; copy keeps the alias
 * in a new object, while withAlias changes this one in place.
 */
package com.dalvaza.apollo.expression.type;

/**
 * Type representing dates.
 */
public class DateType extends DataType {
  public DateType() {}

  public DateType(DataType t) {
    super(t);
  }

  public DateType(DateType t) {
    super(t);
  }

  @Override
  public DateType copy() {
    return new DateType(this);
  }

  @Override
  public DateType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitDateType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Null-alias example: base 31, result 61*31+67 = 1958; equals still requires the same class,
    // so a matching hash alone never makes two types equal.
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
    return "DateType{" + "alias=" + alias + '}';
  }
}
