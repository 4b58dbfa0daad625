/*
 * Its only state is the name. Copies take that name, and equality needs the identical class plus
 * equal names, with null matching null. The hash is built from the name alone, so equal contracts
 * hash the same. withName changes and returns this same object.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * A named output a processing graph interface declares.
 */
public class OutputContract {
  String name;

  public OutputContract() {
  }

  public OutputContract(OutputContract other) {
    this.name = other.getName();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public OutputContract copy() {
    return new OutputContract(this);
  }

  public OutputContract withName(String name) {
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
    final OutputContract other = (OutputContract) obj;
    return Objects.equals(this.name, other.name);
  }

  @Override
  public String toString() {
    return "OutputContract{" + "name=" + this.name + "}";
  }
}
