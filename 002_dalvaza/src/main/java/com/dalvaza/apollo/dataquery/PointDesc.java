package com.dalvaza.apollo.dataquery;

/**
 * A point of a shape description, such as a box corner or a sphere center.
 */
public class PointDesc {
  public PointDesc() {
  }

  public PointDesc(PointDesc other) {
  }

  public PointDesc copy() {
    return new PointDesc(this);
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
    return "PointDesc{" + "}";
  }
}
