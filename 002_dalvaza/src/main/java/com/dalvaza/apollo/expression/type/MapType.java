/*
 * Describes a map by a key type and a value type, each any DataType, so maps can nest inside other
 * collection types. The copy constructor copies both children through their own copy() and keeps a
 * null side null. Setters and with-methods store the given objects without copying. Equality and
 * hashing cover both children along with what DataType compares, and accept sends the visitor to
 * visitMapType.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

public class MapType extends DataType {

  DataType keyType;

  DataType valueType;

  public MapType() {}

  /**
   * Leaves both the key and value types null; only the inherited part comes from base.
   */
  public MapType(DataType base) {
    super(base);
  }

  public MapType(MapType base) {
    super(base);
    this.keyType = (base.getKeyType() != null) ? base.getKeyType().copy() : null;
    this.valueType = (base.getValueType() != null) ? base.getValueType().copy() : null;
  }

  public DataType getKeyType() {
    return keyType;
  }

  public void setKeyType(DataType keyType) {
    this.keyType = keyType;
  }

  public DataType getValueType() {
    return valueType;
  }

  public void setValueType(DataType valueType) {
    this.valueType = valueType;
  }

  @Override
  public MapType copy() {
    return new MapType(this);
  }

  public MapType withKeyType(DataType keyType) {
    this.keyType = keyType;
    return this;
  }

  public MapType withValueType(DataType valueType) {
    this.valueType = valueType;
    return this;
  }

  @Override
  public MapType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitMapType(this);
  }

  @Override
  public int hashCode() {
    // Example: with both children null, Objects.hash yields 961, so the result is 61 times the
    // inherited hash plus 961.
    return 61 * super.hashCode() + Objects.hash(keyType, valueType);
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
    final MapType other = (MapType) obj;
    return Objects.equals(this.keyType, other.keyType) && Objects.equals(this.valueType, other.valueType);
  }

  @Override
  public String toString() {
    return "MapType{" + "alias=" + alias + ", keyType=" + keyType + ", valueType=" + valueType + '}';
  }

}
