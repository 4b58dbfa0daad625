/*
 * Keeps only the alias it inherits; equality requires the exact same class and an equal alias,
 * copy makes a new object, and withAlias edits this instance and returns it for chaining.
 */
package com.dalvaza.apollo.expression.type;

/**
 * Index unit type.
 */
public class IndexUnitType extends DataType {
  public IndexUnitType() {}

  public IndexUnitType(DataType t) {
    super(t);
  }

  public IndexUnitType(IndexUnitType t) {
    super(t);
  }

  @Override
  public IndexUnitType copy() {
    return new IndexUnitType(this);
  }

  @Override
  public IndexUnitType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitIndexUnitType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // With a null alias the base is 31, so this gives 61*31+29 = 1920.
    hash = 61 * hash + 29;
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
    return "IndexUnitType{" + "alias=" + alias + '}';
  }
}
