package com.dalvaza.apollo.dataquery;

/**
 * Base of the shape descriptions (box, sphere).
 */
public abstract class ShapeDesc {

  public ShapeDesc() {
  }

  public ShapeDesc(final ShapeDesc other) {
  }

  public abstract ShapeDesc copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public interface Visitor<T> {
    T visitBoxDesc(BoxDesc boxDesc);

    T visitSphereDesc(SphereDesc sphereDesc);
  }

  /**
   * No state at this level: all instances of one class are equal here and share this hash.
   */
  @Override
  public int hashCode() {
    return 31;
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && getClass() == obj.getClass();
  }

  @Override
  public String toString() {
    return "ShapeDesc{}";
  }
}
