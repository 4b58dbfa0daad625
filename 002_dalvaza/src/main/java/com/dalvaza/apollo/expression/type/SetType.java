/*
 * Describes a set by one element type, held in valueType, which may be any DataType, including
 * another collection. copy() goes through the copy constructor, which copies the element type
 * through its own copy() and keeps null as null. setValueType and withValueType keep the passed
 * reference, so later changes to that object show up in this type.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

public class SetType extends DataType {

  DataType valueType;

  public SetType() {}

  public SetType(DataType base) {
    super(base);
  }

  public SetType(SetType base) {
    super(base);
    this.valueType = (base.getValueType() != null) ? base.getValueType().copy() : null;
  }

  public DataType getValueType() {
    return valueType;
  }

  public void setValueType(DataType valueType) {
    this.valueType = valueType;
  }

  @Override
  public SetType copy() {
    return new SetType(this);
  }

  public SetType withValueType(DataType valueType) {
    this.valueType = valueType;
    return this;
  }

  @Override
  public SetType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitSetType(this);
  }

  @Override
  public int hashCode() {
    // Example: with a null valueType, Objects.hash(null) is 31, giving 61 times the inherited hash
    // plus 31.
    return 61 * super.hashCode() + Objects.hash(valueType);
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
    final SetType other = (SetType) obj;
    return Objects.equals(this.valueType, other.valueType);
  }

  @Override
  public String toString() {
    return "SetType{" + "alias=" + alias + ", valueType=" + valueType + '}';
  }

}
