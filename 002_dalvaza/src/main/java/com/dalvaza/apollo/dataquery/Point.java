package com.dalvaza.apollo.dataquery;

/**
 * A point, such as the coordinates of an operator's style.
 */
public class Point {
  public Point() {
  }

  public Point(Point other) {
  }

  public Point copy() {
    return new Point(this);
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
    return "Point{" + "}";
  }
}
