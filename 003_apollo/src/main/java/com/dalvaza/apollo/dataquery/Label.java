/*
 * Has no state: copy makes a fresh empty label, every label hashes to 1, and labels are equal
 * exactly when their runtime classes match.
 */
package com.dalvaza.apollo.dataquery;

/**
 * A label of a view, field, dimension or aggregation.
 */
public class Label {
  public Label() {
  }

  public Label(Label other) {
  }

  public Label copy() {
    return new Label(this);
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
    return "Label{" + "}";
  }
}
