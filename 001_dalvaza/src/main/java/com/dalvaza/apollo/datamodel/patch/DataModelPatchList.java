/*
 * Bundles an ordered list of data model patches with a list of impacted class names. The copy
 * constructor builds new lists for both, sharing the name strings and calling copy() on each
 * patch. Because copy is abstract, each patch is copied by its concrete subclass. Setters and
 * list-taking with-methods store the caller's list as is.
 */
package com.dalvaza.apollo.datamodel.patch;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataModelPatchList {
  /**
   * Starts null, unlike patches, which starts as an empty list.
   */
  List<String> impactedClasses;
  List<DataModelPatch> patches = new ArrayList<DataModelPatch>();

  public DataModelPatchList() {}

  public DataModelPatchList(DataModelPatchList origin) {
    if (origin.getImpactedClasses() != null) {
      impactedClasses = new ArrayList<String>();
      for (String item: origin.getImpactedClasses()) {
        impactedClasses.add(item);
      }
    } else {
      impactedClasses = null;
    }

    if (origin.getPatches() != null) {
      patches = new ArrayList<DataModelPatch>();
      for (DataModelPatch item: origin.getPatches()) {
        // Null entries are kept at their position instead of being dropped or copied.
        patches.add(item != null ? item.copy() : null);
      }
    } else {
      patches = null;
    }
  }

  public List<String> getImpactedClasses() {
    return impactedClasses;
  }

  public void setImpactedClasses(List<String> _impactedClasses) {
    this.impactedClasses = _impactedClasses;
  }

  public List<DataModelPatch> getPatches() {
    return patches;
  }

  public void setPatches(List<DataModelPatch> _patches) {
    this.patches = _patches;
  }

  public DataModelPatchList copy() {
    return new DataModelPatchList(this);
  }

  public DataModelPatchList withImpactedClasses(String... _impactedClasses) {
    impactedClasses = new ArrayList<String>();
    for (String item: _impactedClasses) {
      impactedClasses.add(item);
    }
    return this;
  }

  public DataModelPatchList withImpactedClasses(List<String> _impactedClasses) {
    this.impactedClasses = _impactedClasses;
    return this;
  }

  /**
   * Replaces any earlier patches with a new list in argument order. Calling it with no arguments
   * leaves an empty list, and a null array makes the loop throw NullPointerException.
   */
  public DataModelPatchList withPatches(DataModelPatch... _patches) {
    patches = new ArrayList<DataModelPatch>();
    for (DataModelPatch item: _patches) {
      patches.add(item);
    }
    return this;
  }

  public DataModelPatchList withPatches(List<DataModelPatch> _patches) {
    this.patches = _patches;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(impactedClasses, patches);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    DataModelPatchList other = (DataModelPatchList) obj;
    // Both lists compare element by element in order. Patch equality therefore relies on each
    // patch's equals, which also requires the same concrete class.
    return Objects.equals(this.impactedClasses, other.impactedClasses)
      && Objects.equals(this.patches, other.patches);
  }

  @Override
  public String toString() {
    return "DataModelPatchList{impactedClasses=" + impactedClasses
      + ", patches=" + patches
      + "}";
  }
}
