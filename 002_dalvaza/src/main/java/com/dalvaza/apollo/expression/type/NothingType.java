/*
 * Marks a nothing type with no fields of its own. Copies, equality and hashing rest on DataType's
 * state plus the runtime class check.
 */
package com.dalvaza.apollo.expression.type;

public class NothingType extends DataType {

  public NothingType() {}

  public NothingType(DataType base) {
    super(base);
  }

  /**
   * copy() uses this constructor. With no fields of its own, it only passes base on to DataType.
   */
  public NothingType(NothingType base) {
    super(base);
  }

  @Override
  public NothingType copy() {
    return new NothingType(this);
  }

  @Override
  public NothingType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitNothingType(this);
  }

  @Override
  public int hashCode() {
    // Shares the constant 13 with UnitType, but equals still tells the two apart by their class.
    return 61 * super.hashCode() + 13;
  }

  @Override
  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "EqualsDoesntCheckParameterClass"})
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // We explicitly discard not null expected in case of inheritance.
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
    return "NothingType{" + "alias=" + alias + '}';
  }

}
