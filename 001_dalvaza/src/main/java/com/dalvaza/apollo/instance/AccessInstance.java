/*
 * One of the two concrete IndexUnitInstance kinds; it adds no fields and differs from the other
 * only in its visitor callback, hash salt and toString label.
 */
package com.dalvaza.apollo.instance;

public class AccessInstance extends IndexUnitInstance {
  public AccessInstance() {
  }

  /**
   * Accepts any IndexUnitInstance, so a BuildInstance can become an AccessInstance with the same
   * name and storage URI.
   */
  public AccessInstance(IndexUnitInstance from) {
    super(from);
  }

  public AccessInstance(AccessInstance from) {
    super(from);
  }

  @Override
  public AccessInstance copy() {
    return new AccessInstance(this);
  }

  /**
   * Overridden only to narrow the return type so chained calls stay typed as AccessInstance.
   */
  @Override
  public AccessInstance withName(String aName) {
    super.withName(aName);
    return this;
  }

  @Override
  public AccessInstance withStorageURI(String aStorageURI) {
    super.withStorageURI(aStorageURI);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    // Double dispatch: the visitor picks its access-specific handler without an instanceof check.
    return visitor.visitAccessInstance(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // The constant 59 keeps this type's hash apart from BuildInstance's 29 for the same fields;
    // with base hash h, this gives 61h+59 against 61h+29.
    hash = 61 * hash + 59;
    return hash;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else if (getClass() != o.getClass()) {
      return false;
    }
    // The base equals already checks the exact class and compares name and storage URI, so nothing
    // more is left to check here.
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "AccessInstance{"
      + "name=" + name
      + ", storageURI=" + storageURI
      + "}";
  }
}
