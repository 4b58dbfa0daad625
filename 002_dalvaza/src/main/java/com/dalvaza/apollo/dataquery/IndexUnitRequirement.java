/*
 * Names an index unit together with the access modes required on it. Modes can be set from
 * varargs, which build a fresh list, or from a List, which is kept as given. copy() makes a new
 * list holding the same enum values. There is no superclass state, so equality and hashing use
 * only the modes list and the name.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndexUnitRequirement {
  String name;
  /**
   * Starts as an empty list; it can still become null through a null setter or list argument, or
   * by copying an object whose list is null.
   */
  List<IndexUnitRequirementMode> modes = new ArrayList<>();
  
  public IndexUnitRequirement() {
  }
  
  public IndexUnitRequirement(IndexUnitRequirement operator) {
    // A null list in the source stays null rather than becoming empty, so the copy still equals
    // its source.
    if (operator.getModes() != null) {
      this.modes = new ArrayList<>();
      for (IndexUnitRequirementMode item : operator.getModes()) {
        // Enum constants are singletons, so adding the same references is a full copy.
        this.modes.add(item);
      }
    } else {
      this.modes = null;
    }
    
    this.name = operator.getName();
  }
  
  /**
   * @return the modes
   */
  public List<IndexUnitRequirementMode> getModes() {
    return modes;
  }
  /**
   * @param modes the modes to set
   */
  public void setModes(List<IndexUnitRequirementMode> modes) {
    this.modes = modes;
  }
  /**
   * @return the name
   */
  public String getName() {
    return name;
  }
  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }
  
  public IndexUnitRequirement copy() {
    return new IndexUnitRequirement(this);
  }
  
  /**
   * Replaces any earlier list; a call with no arguments leaves an empty list, while a null array
   * throws NullPointerException in the loop.
   */
  public IndexUnitRequirement withModes(IndexUnitRequirementMode... modes) {
    this.modes = new ArrayList<>();
    for (IndexUnitRequirementMode item : modes) {
      this.modes.add(item);
    }
    return this;
  }
  
  public IndexUnitRequirement withModes(List<IndexUnitRequirementMode> modes) {
    this.modes = modes;
    return this;
  }
  
  public IndexUnitRequirement withName(String name) {
    this.name = name;
    return this;
  }
  
  @Override
  public int hashCode() {
    // A list's hash depends on element order, so [READ, WRITE] and [WRITE, READ] hash differently
    // and are also unequal.
    return Objects.hash(modes, name);
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    IndexUnitRequirement other = (IndexUnitRequirement) o;
    return Objects.equals(modes, other.modes)
      && Objects.equals(name, other.name);
  }
  
  @Override
  public String toString() {
    return "IndexUnitRequirement{"
      + "modes=" + modes
      + ", name=" + name
      + "}";
  }
}
