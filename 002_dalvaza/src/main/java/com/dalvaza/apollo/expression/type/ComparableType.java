/*
 * Holds no state apart from the alias and follows the shared DataType pattern: the copy
 * constructor and copy keep the alias, withAlias sets it on this same instance for chaining, and
 * accept calls the visitor's ComparableType method.
 */
package com.dalvaza.apollo.expression.type;

/**
 * Type for all data types that may be compared.
 */
public class ComparableType extends DataType {
  public ComparableType() {}

  public ComparableType(DataType t) {
    super(t);
  }

  public ComparableType(ComparableType t) {
    super(t);
  }

  @Override
  public ComparableType copy() {
    return new ComparableType(this);
  }

  @Override
  public ComparableType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitComparableType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // With a null alias the base is 31, so 61*31+97 = 1988; with alias "x" (hash 120) the base is
    // 151 and the result 61*151+97 = 9308.
    hash = 61 * hash + 97;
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
    return "ComparableType{" + "alias=" + alias + '}';
  }
}
