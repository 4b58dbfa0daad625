/*
 * Carries no state: copy yields a new instance, any two instances are equal, and all share hash 1,
 * so in a hashed set they collapse into one entry.
 */
package com.dalvaza.apollo.dataquery;

/**
 * An alias type declared by a data query.
 */
public class AliasType {
  public AliasType() {
  }

  public AliasType(AliasType other) {
  }

  public AliasType copy() {
    return new AliasType(this);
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
    return "AliasType{" + "}";
  }
}
