/*
 * Adds a nullable Integer scale to the alias; both take part in equality and hashing. The
 * DecimalType copy constructor carries both, the DataType one only the alias, and withScale and
 * withAlias change this instance for chaining.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

/**
 * A fixed-point decimal number with an optional scale.
 */
public class DecimalType extends DataType {
  Integer scale;

  public DecimalType() {}

  /**
   * Java picks the overload by static type, so a DecimalType passed as a DataType lands here and
   * its scale is dropped, leaving null.
   */
  public DecimalType(DataType t) {
    super(t);
  }

  public DecimalType(DecimalType t) {
    super(t);
    this.scale = t.getScale();
  }

  public Integer getScale() {
    return scale;
  }

  public void setScale(Integer scale) {
    this.scale = scale;
  }

  @Override
  public DecimalType copy() {
    return new DecimalType(this);
  }

  public DecimalType withScale(Integer scale) {
    this.scale = scale;
    return this;
  }

  @Override
  public DecimalType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitDecimalType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Objects.hash of a null scale is 31 and of scale 2 is 33, so with no alias a scale of 2 gives
    // 61*31+33 = 1924.
    hash = 61 * hash + Objects.hash(this.scale);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final DecimalType other = (DecimalType) obj;
    if (!Objects.equals(this.scale, other.scale)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "DecimalType{" + "alias=" + alias + ", scale=" + scale + '}';
  }
}
