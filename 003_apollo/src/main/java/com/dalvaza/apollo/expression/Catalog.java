package com.dalvaza.apollo.expression;

import java.util.Objects;

/**
 * A catalog of expression definitions, stored per namespace and addressed by package name.
 */
public class Catalog {
  /**
   * The package name the transient store addresses the catalog by.
   */
  String packageName;

  public Catalog() {
  }

  public Catalog(Catalog other) {
    this.packageName = other.getPackageName();
  }

  public Catalog copy() {
    return new Catalog(this);
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public Catalog withPackageName(String packageName) {
    this.packageName = packageName;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(packageName);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    return Objects.equals(packageName, ((Catalog) obj).packageName);
  }

  @Override
  public String toString() {
    return "Catalog{" + "packageName=" + packageName + "}";
  }
}
