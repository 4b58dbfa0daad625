/*
 * Models a tuple type as an ordered list of labelled entries. The list starts empty rather than
 * null, but setEntries and the list form of withEntries can replace it with null or with a
 * caller-owned list, which is then shared. Equality and hashing follow List semantics, so the same
 * entries in a different order make a different tuple type.
 */
package com.dalvaza.apollo.expression.semantictype;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TupleSemanticType extends SemanticType {
  List<TupleEntry> entries = new ArrayList<>();

  public TupleSemanticType() {
  }

  public TupleSemanticType(SemanticType base) {
    super(base);
  }

  /**
   * Builds a new list and copies each entry, keeping a null list or a null item as null, so edits
   * to the copy's entries never reach the original.
   */
  public TupleSemanticType(TupleSemanticType base) {
    super(base);
    if(base.getEntries() == null) {
      this.entries = null;
    } else {
      this.entries = new ArrayList<>();
      for(TupleEntry item : base.getEntries()) {
        this.entries.add(item != null ? item.copy() : null);
      }
    }
  }

  public List<TupleEntry> getEntries() {
    return entries;
  }

  public void setEntries(List<TupleEntry> entries) {
    this.entries = entries;
  }

  public TupleSemanticType copy() {
    return new TupleSemanticType(this);
  }

  public TupleSemanticType withEntries(TupleEntry... entries) {
    // The varargs form always builds a fresh list, but it adds the given entry objects themselves,
    // not copies.
    this.entries = new ArrayList<>();
    for(TupleEntry item : entries) {
      this.entries.add(item);
    }
    return this;
  }

  public TupleSemanticType withEntries(List<TupleEntry> entries) {
    this.entries = entries;
    return this;
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitTupleSemanticType(this);
  }

  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(entries);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    TupleSemanticType other = (TupleSemanticType) obj;

    return Objects.equals(entries, other.entries);
  }

  public String toString() {
    return "TupleSemanticType{" + "entries=" + entries + '}';
  }
}
