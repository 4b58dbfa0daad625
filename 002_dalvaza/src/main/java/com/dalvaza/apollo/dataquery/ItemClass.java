package com.dalvaza.apollo.dataquery;

/**
 * The class of the items a query or search variable gives.
 */
public class ItemClass {
  public ItemClass() {
  }

  public ItemClass(ItemClass other) {
  }

  public ItemClass copy() {
    return new ItemClass(this);
  }

  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    return true;
  }

  @Override
  public String toString() {
    return "ItemClass{" + "}";
  }
}
