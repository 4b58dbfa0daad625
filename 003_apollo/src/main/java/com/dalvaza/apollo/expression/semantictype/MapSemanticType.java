/*
 * Models a map type by two nested semantic types, one for keys and one for values. The copy
 * constructor copies each side independently through its copy method and keeps a null side null.
 * The setters and with-methods store the given objects by reference and return this, so new
 * MapSemanticType().withKey(k).withValue(v) builds a single instance.
 */
package com.dalvaza.apollo.expression.semantictype;

import java.util.Objects;

public class MapSemanticType extends SemanticType {
  SemanticType key;
  SemanticType value;

  public MapSemanticType() {
  }

  public MapSemanticType(SemanticType base) {
    super(base);
  }

  public MapSemanticType(MapSemanticType base) {
    super(base);
    this.key = base.getKey() != null ? base.getKey().copy() : null;
    this.value = base.getValue() != null ? base.getValue().copy() : null;
  }

  public SemanticType getKey() {
    return key;
  }

  public void setKey(SemanticType key) {
    this.key = key;
  }

  public SemanticType getValue() {
    return value;
  }

  public void setValue(SemanticType value) {
    this.value = value;
  }

  public MapSemanticType copy() {
    return new MapSemanticType(this);
  }

  public MapSemanticType withKey(SemanticType key) {
    this.key = key;
    return this;
  }

  public MapSemanticType withValue(SemanticType value) {
    this.value = value;
    return this;
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitMapSemanticType(this);
  }

  public int hashCode() {
    // Key and value feed the hash in that order, so swapping them generally changes it; equals
    // likewise compares key with key and value with value.
    return 61 * super.hashCode() + Objects.hash(key, value);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    MapSemanticType other = (MapSemanticType) obj;

    return Objects.equals(key, other.key) && Objects.equals(value, other.value);
  }

  public String toString() {
    return "MapSemanticType{" + "key=" + key + ", value=" + value + '}';
  }
}
