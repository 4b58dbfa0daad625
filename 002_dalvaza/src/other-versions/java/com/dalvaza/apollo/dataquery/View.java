/*
 * Abstract base for a named view holding an ordered list of view filters; its Visitor has one case
 * each for cube, raw and table views. The copying constructor gives subclasses a deep copy of the
 * filter list for their copy() implementations. Equality requires the same concrete class, equal
 * filters in the same order and an equal name.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class View {
  public View () {
  }

  /**
   * Each filter is copied through its own copy(), so filter objects are not shared; null entries
   * stay null.
   */
  public View (View o) {
    if (o.getFilters() != null) {
      this.filters = new ArrayList<ViewFilter>();
      for (ViewFilter e : o.getFilters()) {
        filters.add(e != null ? e.copy() : null);
      }
    } else {
      this.filters = null;
    }
    name = o.getName();
  }

  public List<ViewFilter> getFilters() {
    return filters;
  }

  public void setFilters (List<ViewFilter> filters) {
    this.filters = filters;
  }

  public String getName() {
    return name;
  }

  public void setName (String name) {
    this.name = name;
  }

  public abstract View copy();

  /**
   * Replaces any filters set before; calling with no arguments gives an empty filter list.
   */
  public View withFilters (ViewFilter ...filters) {
    this.filters = new ArrayList<ViewFilter>();
    for (ViewFilter e : filters) {
      this.filters.add(e);
    }
    return this;
  }

  public View withFilters (List<ViewFilter> filters) {
    this.filters = filters;
    return this;
  }

  public View withName (String name) {
    this.name = name;
    return this;
  }

  public abstract <T> T accept (Visitor<T> visitor);

  public int hashCode() {
    return Objects.hash(filters, name);
  }

  public boolean equals (Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    View other = (View) o;
    return Objects.equals(filters, other.filters) && Objects.equals(name, other.name);
  }

  public String toString() {
    return "View{" + "filters=" + filters + ", name=" + name + "}";
  }

  List<ViewFilter> filters = new ArrayList<ViewFilter>();

  String name;

  public static interface Visitor<T> {
    T visitCubeView (CubeView cubeView);

    T visitRawView (RawView rawView);

    T visitTableView (TableView tableView);
  }
}
