/*
 * Marks the unit type with no fields of its own. copy(), equals and hashCode rest on DataType plus
 * the exact-class check.
 */
package com.dalvaza.apollo.expression.type;

public class UnitType extends DataType {

  public UnitType() {}

  public UnitType(DataType base) {
    super(base);
  }

  public UnitType(UnitType base) {
    super(base);
  }

  @Override
  public UnitType copy() {
    return new UnitType(this);
  }

  @Override
  public UnitType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  /**
   * Routes to visitUnitType, so visitor code can handle this kind without instanceof checks.
   */
  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitUnitType(this);
  }

  @Override
  public int hashCode() {
    // Uses the same 13 as NothingType; equals still keeps the two apart by class.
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
    return "UnitType{" + "alias=" + alias + '}';
  }

}
