/*
 * Models a set type by the semantic type of its members, held in the field named value. It follows
 * the list type's pattern: deep copy through the copy constructor, shared references through
 * setValue and withValue, and equality that requires the same class and equal nested types.
 */
package com.dalvaza.apollo.expression.semantictype;

import java.util.Objects;

public class SetSemanticType extends SemanticType {
  SemanticType value;

  public SetSemanticType() {
  }

  public SetSemanticType(SemanticType base) {
    // The generic base carries no fields, so value starts as null here.
    super(base);
  }

  public SetSemanticType(SetSemanticType base) {
    super(base);
    this.value = base.getValue() != null ? base.getValue().copy() : null;
  }

  public SemanticType getValue() {
    return value;
  }

  public void setValue(SemanticType value) {
    this.value = value;
  }

  public SetSemanticType copy() {
    return new SetSemanticType(this);
  }

  public SetSemanticType withValue(SemanticType value) {
    this.value = value;
    return this;
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitSetSemanticType(this);
  }

  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(value);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    SetSemanticType other = (SetSemanticType) obj;

    return Objects.equals(value, other.value);
  }

  public String toString() {
    return "SetSemanticType{" + "value=" + value + '}';
  }
}
