/*
 * One of the two concrete IndexUnitInstance kinds; it adds no fields and differs from the other
 * only in its visitor callback, hash salt and toString label.
 */
package com.dalvaza.apollo.instance;

public class BuildInstance extends IndexUnitInstance {
  public BuildInstance() {
  }

  /**
   * Accepts any IndexUnitInstance, so an AccessInstance can become a BuildInstance with the same
   * name and storage URI.
   */
  public BuildInstance(IndexUnitInstance from) {
    super(from);
  }

  public BuildInstance(BuildInstance from) {
    super(from);
  }

  @Override
  public BuildInstance copy() {
    return new BuildInstance(this);
  }

  @Override
  public BuildInstance withName(String aName) {
    super.withName(aName);
    return this;
  }

  @Override
  public BuildInstance withStorageURI(String aStorageURI) {
    super.withStorageURI(aStorageURI);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    // Routes the visitor to its build-specific handler.
    return visitor.visitBuildInstance(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Salt 29 separates this type's hash from AccessInstance's 59 when name and URI are equal.
    hash = 61 * hash + 29;
    return hash;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else if (getClass() != o.getClass()) {
      return false;
    }
    // The base check already covers the exact class, name and URI.
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "BuildInstance{"
      + "name=" + name
      + ", storageURI=" + storageURI
      + "}";
  }
}
