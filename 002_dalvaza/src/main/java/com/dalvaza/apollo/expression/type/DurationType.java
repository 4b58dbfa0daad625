/*
 * Keeps only the inherited alias: copy makes a new object with that alias, withAlias sets it on
 * this instance and returns it, and accept calls visitDurationType.
 */
package com.dalvaza.apollo.expression.type;

public class DurationType extends DataType {
  public DurationType() {}

  public DurationType(DataType t) {
    super(t);
  }

  public DurationType(DurationType t) {
    super(t);
  }

  @Override
  public DurationType copy() {
    return new DurationType(this);
  }

  @Override
  public DurationType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitDurationType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // For a null alias this yields 61*31+97 = 1988; equality still also demands the same class.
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
    return "DurationType{" + "alias=" + alias + '}';
  }
}
