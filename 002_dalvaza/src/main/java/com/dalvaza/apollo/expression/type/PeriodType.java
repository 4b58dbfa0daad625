/*
 * Marks a period type with no fields of its own. A copy, equals and hashCode differ from DataType
 * only by the class check and the constant 23.
 */
package com.dalvaza.apollo.expression.type;

public class PeriodType extends DataType {

  public PeriodType() {}

  public PeriodType(DataType base) {
    super(base);
  }

  public PeriodType(PeriodType base) {
    super(base);
  }

  @Override
  public PeriodType copy() {
    return new PeriodType(this);
  }

  @Override
  public PeriodType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  /**
   * Double dispatch: the visitor's visitPeriodType runs with this instance, so the visitor chooses
   * the behaviour and returns T.
   */
  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitPeriodType(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + 23;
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
    return "PeriodType{" + "alias=" + alias + '}';
  }

}
