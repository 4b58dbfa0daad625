/*
 * Holds a cube filter made of a number and a list of sorters. copy() clones each sorter so the
 * copy and source share none. The with-methods set the fields and return this. equals and hashCode
 * combine the base state with both fields, and accept passes this object to the visitor's
 * top-cells method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TopCellsFilter extends CubeFilter {

  Integer number;

  /**
   * No initializer, so a default instance reports null here rather than an empty list.
   */
  List<Sorter> sorters;

  public TopCellsFilter() {}

  public TopCellsFilter(CubeFilter toCopy) {
    // Copies only the CubeFilter state, leaving number and sorters null.
    super(toCopy);
  }

  public TopCellsFilter(TopCellsFilter toCopy) {
    super(toCopy);
    this.number = toCopy.getNumber();
    // A null source list stays null; otherwise each sorter is cloned in order and null entries are
    // kept as null.
    if (toCopy.getSorters() != null) {
      this.sorters = new ArrayList<>();
      for (Sorter sorters_item : toCopy.getSorters()) {
        this.sorters.add(sorters_item != null ? sorters_item.copy() : null);
      }
    } else {
      this.sorters = null;
    }
  }

  public Integer getNumber() {
    return number;
  }

  public void setNumber(Integer number) {
    this.number = number;
  }

  public List<Sorter> getSorters() {
    return sorters;
  }

  public void setSorters(List<Sorter> sorters) {
    this.sorters = sorters;
  }

  @Override
  public TopCellsFilter copy() {
    return new TopCellsFilter(this);
  }

  public TopCellsFilter withNumber(Integer number) {
    this.number = number;
    return this;
  }

  /**
   * Replaces the list with a fresh one holding the arguments in order; no arguments give an empty
   * list, and a null array throws NullPointerException.
   */
  public TopCellsFilter withSorters(Sorter ... sorters) {
    this.sorters = new ArrayList<>();
    for (Sorter sorters_item : sorters) {
      this.sorters.add(sorters_item);
    }
    return this;
  }

  public TopCellsFilter withSorters(List<Sorter> sorters) {
    this.sorters = sorters;
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitTopCellsFilter(this);
  }

  @Override
  public int hashCode() {
    // With number and sorters both null, Objects.hash gives 961, so the hash is 61 times the base
    // hash plus 961.
    return 61 * super.hashCode() + Objects.hash(number, sorters);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final TopCellsFilter other = (TopCellsFilter) obj;
    return Objects.equals(this.number, other.number)
      && Objects.equals(this.sorters, other.sorters);
  }

  @Override
  public String toString() {
    return "TopCellsFilter{" + "number=" + number + ", sorters=" + sorters + '}';
  }

}
