/*
 * Marks the type of a type value. It holds no fields of its own, so everything it compares, hashes
 * or copies lives in DataType.
 */
package com.dalvaza.apollo.expression.type;

public class TypeType extends DataType {

  public TypeType() {}

  public TypeType(DataType base) {
    super(base);
  }

  public TypeType(TypeType base) {
    super(base);
  }

  @Override
  public TypeType copy() {
    return new TypeType(this);
  }

  /**
   * Overrides only to narrow the return type for chaining; DataType keeps the alias.
   */
  @Override
  public TypeType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitTypeType(this);
  }

  @Override
  public int hashCode() {
    // Uses 73 like ZoneOffsetType, but equals separates the two by class.
    return 61 * super.hashCode() + 73;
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
    return "TypeType{" + "alias=" + alias + '}';
  }

}
