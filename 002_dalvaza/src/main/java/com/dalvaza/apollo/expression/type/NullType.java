/*
 * Marks the type of a null value. It has no fields, so equals and hashCode depend only on
 * DataType's state and the exact runtime class.
 */
package com.dalvaza.apollo.expression.type;

public class NullType extends DataType {

  public NullType() {}

  public NullType(DataType base) {
    super(base);
  }

  public NullType(NullType base) {
    super(base);
  }

  @Override
  public NullType copy() {
    return new NullType(this);
  }

  /**
   * Returns this typed as NullType so that chained calls keep the subclass type; DataType stores
   * the alias itself.
   */
  @Override
  public NullType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitNullType(this);
  }

  @Override
  public int hashCode() {
    // Uses the same constant 67 as TextMatchType; equals still rejects any object of a different
    // class.
    return 61 * super.hashCode() + 67;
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
    return "NullType{" + "alias=" + alias + '}';
  }

}
