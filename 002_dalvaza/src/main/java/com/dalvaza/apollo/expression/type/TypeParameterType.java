/*
 * Describes a type parameter, identified by a name string, on top of DataType's state. The copy
 * constructor, copy() and withName carry the name along. Two instances are equal only when their
 * classes, inherited parts and names all match, so parameters with different names stay distinct.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

public class TypeParameterType extends DataType {

  String name;

  public TypeParameterType() {}

  /**
   * The name stays null when the instance is built from a general DataType.
   */
  public TypeParameterType(DataType base) {
    super(base);
  }

  public TypeParameterType(TypeParameterType base) {
    super(base);
    this.name = base.getName();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public TypeParameterType copy() {
    return new TypeParameterType(this);
  }

  public TypeParameterType withName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public TypeParameterType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitTypeParameterType(this);
  }

  @Override
  public int hashCode() {
    // Example: a null name adds Objects.hash(null) = 31, giving 61 times the inherited hash plus
    // 31.
    return 61 * super.hashCode() + Objects.hash(name);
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
    final TypeParameterType other = (TypeParameterType) obj;
    return Objects.equals(this.name, other.name);
  }

  @Override
  public String toString() {
    return "TypeParameterType{" + "alias=" + alias + ", name=" + name + '}';
  }

}
