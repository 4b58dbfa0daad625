/*
 * Pairs an optional label with a semantic type to form one field of a tuple type. It is not itself
 * a SemanticType and has no accept method, so visitors reach it only through a tuple's entries.
 */
package com.dalvaza.apollo.expression.semantictype;

import java.util.Objects;

public class TupleEntry {
  String label;
  SemanticType type;

  public TupleEntry() {
  }

  public TupleEntry(TupleEntry base) {
    this.label = base.getLabel();
    // The label string is shared, but the type is copied so the new entry owns its own type tree;
    // a null type stays null.
    this.type = base.getType() != null ? base.getType().copy() : null;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public SemanticType getType() {
    return type;
  }

  public void setType(SemanticType type) {
    this.type = type;
  }

  public TupleEntry copy() {
    return new TupleEntry(this);
  }

  public TupleEntry withLabel(String label) {
    this.label = label;
    return this;
  }

  public TupleEntry withType(SemanticType type) {
    this.type = type;
    return this;
  }

  public int hashCode() {
    return Objects.hash(label, type);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    TupleEntry other = (TupleEntry) obj;

    return Objects.equals(label, other.label) &&
      Objects.equals(type, other.type);
  }

  public String toString() {
    return "TupleEntry{" + "label=" + label + ", type=" + type + '}';
  }
}
