/*
 * Abstract base for index unit instances, each holding a name and a storage URI. Subclasses supply
 * copy() so that a list of mixed kinds can be copied without losing each element's type, and
 * accept() so that callers can branch on the concrete kind through Visitor. equals demands the
 * exact same class, so instances of different kinds never compare equal.
 */
package com.dalvaza.apollo.instance;

import java.util.Objects;

public abstract class IndexUnitInstance {
  String name;
  String storageURI;

  public IndexUnitInstance() {
  }

  public IndexUnitInstance(IndexUnitInstance from) {
    this.name = from.getName();
    this.storageURI = from.getStorageURI();
  }

  public String getName() {
    return name;
  }

  public void setName(String aName) {
    this.name = aName;
  }

  public String getStorageURI() {
    return storageURI;
  }

  public void setStorageURI(String aStorageURI) {
    this.storageURI = aStorageURI;
  }

  /**
   * Each subclass returns its own type, which lets the copying in InstanceConfig keep the concrete
   * kind of every element.
   */
  public abstract IndexUnitInstance copy();

  public IndexUnitInstance withName(String aName) {
    this.name = aName;
    return this;
  }

  public IndexUnitInstance withStorageURI(String aStorageURI) {
    this.storageURI = aStorageURI;
    return this;
  }

  /**
   * Calls the Visitor method for the concrete subclass and returns that method's result.
   */
  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode() {
    return Objects.hash(name, storageURI);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else if (getClass() != o.getClass()) {
      // getClass() here is the runtime subclass, so an AccessInstance and a BuildInstance with
      // equal fields are unequal.
      return false;
    }
    final IndexUnitInstance other = (IndexUnitInstance) o;
    return Objects.equals(this.name, other.name) && Objects.equals(this.storageURI, other.storageURI);
  }

  @Override
  public String toString() {
    return "IndexUnitInstance{"
      + "name=" + name
      + ", storageURI=" + storageURI
      + "}";
  }

  /**
   * One method per concrete subclass; adding a new subclass needs a new method here and in every
   * implementation.
   */
  public interface Visitor<T> {
    T visitBuildInstance(BuildInstance obj);

    T visitAccessInstance(AccessInstance obj);
  }
}
