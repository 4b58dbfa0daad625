package com.dalvaza.apollo.expression.type;

import java.util.Objects;

/**
 * A labelled slot of a TupleType, as semantictype.TupleEntry is for TupleSemanticType. It is not a
 * DataType, so it has no visitor method.
 */
public class TupleEntry {
  String label;
  DataType type;

  public TupleEntry() {
  }

  /**
   * The type is deep-copied; a null type stays null.
   */
  public TupleEntry(TupleEntry base) {
    this.label = base.getLabel();
    this.type = base.getType() != null ? base.getType().copy() : null;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public DataType getType() {
    return type;
  }

  public void setType(DataType type) {
    this.type = type;
  }

  public TupleEntry copy() {
    return new TupleEntry(this);
  }

  public TupleEntry withLabel(String label) {
    this.label = label;
    return this;
  }

  public TupleEntry withType(DataType type) {
    this.type = type;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(label, type);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    TupleEntry other = (TupleEntry) obj;
    return Objects.equals(label, other.label) && Objects.equals(type, other.type);
  }

  @Override
  public String toString() {
    return "TupleEntry{" + "label=" + label + ", type=" + type + '}';
  }
}
