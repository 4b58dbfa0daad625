/*
 * Describes a tuple as an ordered list of TupleEntry values, starting from an empty mutable list.
 * The copy constructor builds a fresh list of per-entry copies and keeps null entries and a null
 * list as null. setEntries and the list form of withEntries adopt the caller's list itself.
 * Equality and hashing follow the list in order, so the same entries in another order make a
 * different type.
 */
package com.dalvaza.apollo.expression.type;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TupleType extends DataType {

  /**
   * Only the no-argument and DataType constructors keep this empty list; setEntries or withEntries
   * can replace it with null.
   */
  List<TupleEntry> entries = new ArrayList<>();

  public TupleType() {}

  public TupleType(DataType base) {
    super(base);
  }

  public TupleType(TupleType base) {
    super(base);
    if (base.getEntries() != null) {
      this.entries = new ArrayList<>();
      for (TupleEntry entry : base.getEntries()) {
        this.entries.add((entry != null) ? entry.copy() : null);
      }
    } else {
      this.entries = null;
    }
  }

  public List<TupleEntry> getEntries() {
    return entries;
  }

  public void setEntries(List<TupleEntry> entries) {
    this.entries = entries;
  }

  @Override
  public TupleType copy() {
    return new TupleType(this);
  }

  /**
   * The varargs form always builds a new list, so the caller's array is not kept; with no
   * arguments the tuple becomes empty.
   */
  public TupleType withEntries(TupleEntry... entries) {
    this.entries = new ArrayList<>();
    for (TupleEntry entry : entries) {
      this.entries.add(entry);
    }
    return this;
  }

  public TupleType withEntries(List<TupleEntry> entries) {
    this.entries = entries;
    return this;
  }

  @Override
  public TupleType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitTupleType(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(entries);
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
    final TupleType other = (TupleType) obj;
    return Objects.equals(this.entries, other.entries);
  }

  @Override
  public String toString() {
    return "TupleType{" + "alias=" + alias + ", entries=" + entries + '}';
  }

}
