/*
 * Describes a list by its element type, which is itself any DataType, so list types can nest to
 * any depth. The copy constructor copies the element type through that type's own copy(). The
 * setter and withElementType store the given object as it is, so it stays shared with the caller.
 * Equality, hashing and toString all reach into the element type.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

public class ListType extends DataType {

  DataType elementType;

  public ListType() {}

  public ListType(DataType base) {
    super(base);
  }

  public ListType(ListType base) {
    super(base);
    // A null element type stays null here instead of failing on the copy() call.
    this.elementType = (base.getElementType() != null) ? base.getElementType().copy() : null;
  }

  public DataType getElementType() {
    return elementType;
  }

  public void setElementType(DataType elementType) {
    this.elementType = elementType;
  }

  @Override
  public ListType copy() {
    return new ListType(this);
  }

  public ListType withElementType(DataType elementType) {
    this.elementType = elementType;
    return this;
  }

  @Override
  public ListType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitListType(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(elementType);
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
    final ListType other = (ListType) obj;
    return Objects.equals(this.elementType, other.elementType);
  }

  @Override
  public String toString() {
    return "ListType{" + "alias=" + alias + ", elementType=" + elementType + '}';
  }

}
