/*
 * Holds only the inherited alias, so equality means same class and same alias; copy yields a
 * separate object, withAlias edits this one and returns it, and accept forwards to
 * visitDateTimeType.
 */
package com.dalvaza.apollo.expression.type;

public class DateTimeType extends DataType {
  public DateTimeType() {}

  public DateTimeType(DataType t) {
    super(t);
  }

  public DateTimeType(DateTimeType t) {
    super(t);
  }

  @Override
  public DateTimeType copy() {
    return new DateTimeType(this);
  }

  @Override
  public DateTimeType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitDateTimeType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // With a null alias, Objects.hash gives 31 and the result is 61*31+41 = 1932.
    hash = 61 * hash + 41;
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
    return "DateTimeType{" + "alias=" + alias + '}';
  }
}
