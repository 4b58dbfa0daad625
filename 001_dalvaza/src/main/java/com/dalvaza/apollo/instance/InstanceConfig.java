/*
 * Named group of index unit instances. The copy constructor deep-copies the list through each
 * element's polymorphic copy(), so the copies keep their concrete kinds. The List form of
 * withIndexUnitInstances and the setter share the caller's list, while the varargs form builds a
 * fresh one. findNameInIndexUnitInstances does a linear search by name over whatever list is
 * currently stored.
 */
package com.dalvaza.apollo.instance;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InstanceConfig {
  List<IndexUnitInstance> indexUnitInstances;
  String name;

  public InstanceConfig() {
  }

  /**
   * Every non-null element is copied with its own copy(), so a BuildInstance stays a BuildInstance
   * in the new list; null elements and a null list carry over as null.
   */
  public InstanceConfig(InstanceConfig from) {
    if (from.getIndexUnitInstances() != null) {
      this.indexUnitInstances = new ArrayList<>();
      for (IndexUnitInstance e : from.getIndexUnitInstances()) {
        indexUnitInstances.add(e != null ? e.copy() : null);
      }
    } else {
      this.indexUnitInstances = null;
    }
    this.name = from.getName();
  }

  public List<IndexUnitInstance> getIndexUnitInstances() {
    return indexUnitInstances;
  }

  public void setIndexUnitInstances(List<IndexUnitInstance> anIndexUnitInstances) {
    this.indexUnitInstances = anIndexUnitInstances;
  }

  /**
   * Returns the first instance whose name equals the query, or null when none matches. The query
   * goes to String.equals, so a query that is not a String never matches. A null list, a null
   * element or a null name before the match throws NullPointerException.
   */
  public IndexUnitInstance findNameInIndexUnitInstances(Object query) {
    for (IndexUnitInstance e : getIndexUnitInstances()) {
      if (e.getName().equals(query)) {
        return e;
      }
    }
    return null;
  }

  public String getName() {
    return name;
  }

  public void setName(String aName) {
    this.name = aName;
  }

  public InstanceConfig copy() {
    return new InstanceConfig(this);
  }

  /**
   * Copies the arguments into a new ArrayList, so the caller's array stays separate from this
   * config.
   */
  public InstanceConfig withIndexUnitInstances(IndexUnitInstance... anIndexUnitInstances) {
    this.indexUnitInstances = new ArrayList<>();
    for (IndexUnitInstance e : anIndexUnitInstances) {
      indexUnitInstances.add(e);
    }
    return this;
  }

  /**
   * Keeps a reference to the given list, so outside changes to it show up in this config.
   */
  public InstanceConfig withIndexUnitInstances(List<IndexUnitInstance> anIndexUnitInstances) {
    this.indexUnitInstances = anIndexUnitInstances;
    return this;
  }

  public InstanceConfig withName(String aName) {
    this.name = aName;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(indexUnitInstances, name);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else if (getClass() != o.getClass()) {
      return false;
    }
    final InstanceConfig other = (InstanceConfig) o;
    // List equality is order-sensitive and calls each element's equals, so the same instances in a
    // different order make the configs unequal.
    return Objects.equals(this.indexUnitInstances, other.indexUnitInstances) && Objects.equals(this.name, other.name);
  }

  @Override
  public String toString() {
    return "InstanceConfig{"
      + "indexUnitInstances=" + indexUnitInstances
      + ", name=" + name
      + "}";
  }
}
