/*
 * A single name is its whole state. The copy constructor and copy take the name. equals needs the
 * exact same class and an equal name, with two null names counting as equal, and hashCode hashes
 * the same name so the two agree. withName mutates this instance rather than copying it.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * A named input a processing graph interface declares.
 */
public class InputContract {
  String name;

  public InputContract() {
  }

  public InputContract(InputContract other) {
    this.name = other.getName();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public InputContract copy() {
    return new InputContract(this);
  }

  public InputContract withName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.name);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    final InputContract other = (InputContract) obj;
    return Objects.equals(this.name, other.name);
  }

  @Override
  public String toString() {
    return "InputContract{" + "name=" + this.name + "}";
  }
}
