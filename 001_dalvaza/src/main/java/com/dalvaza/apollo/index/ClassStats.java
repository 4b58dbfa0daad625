/*
 * Holds a list of ClassDocCount entries. copy() and the copy constructor give a deep copy, while
 * the List form of withEntries and setEntries store the list passed in as is. Equality and hashing
 * delegate to the list, so entry order matters.
 */
package com.dalvaza.apollo.index;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClassStats {
  List<ClassDocCount> entries;

  public ClassStats() {
  }

  /**
   * Each element gets its own copy, so changes to the new entries leave the source alone; null
   * elements stay null and a null list stays null.
   */
  public ClassStats(ClassStats from) {
    if (from.getEntries() != null) {
      this.entries = new ArrayList<>();
      for (ClassDocCount e : from.getEntries()) {
        entries.add(e != null ? e.copy() : null);
      }
    } else {
      this.entries = null;
    }
  }

  public List<ClassDocCount> getEntries() {
    return entries;
  }

  public void setEntries(List<ClassDocCount> anEntries) {
    this.entries = anEntries;
  }

  public ClassStats copy() {
    return new ClassStats(this);
  }

  /**
   * Builds a fresh ArrayList from the arguments, so later edits to it never touch the caller's
   * array.
   */
  public ClassStats withEntries(ClassDocCount... anEntries) {
    this.entries = new ArrayList<>();
    for (ClassDocCount e : anEntries) {
      entries.add(e);
    }
    return this;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up here and the reverse.
   */
  public ClassStats withEntries(List<ClassDocCount> anEntries) {
    this.entries = anEntries;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(entries);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else if (getClass() != o.getClass()) {
      return false;
    }
    final ClassStats other = (ClassStats) o;
    return Objects.equals(this.entries, other.entries);
  }

  @Override
  public String toString() {
    return "ClassStats{"
      + "entries=" + entries
      + "}";
  }
}
