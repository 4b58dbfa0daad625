/*
 * Marks a zone-offset type without fields of its own and relies on DataType for all state. Two
 * instances are equal exactly when their inherited parts are equal.
 */
package com.dalvaza.apollo.expression.type;

public class ZoneOffsetType extends DataType {

  public ZoneOffsetType() {}

  public ZoneOffsetType(DataType base) {
    super(base);
  }

  /**
   * copy() uses this constructor; only the DataType part is passed on.
   */
  public ZoneOffsetType(ZoneOffsetType base) {
    super(base);
  }

  @Override
  public ZoneOffsetType copy() {
    return new ZoneOffsetType(this);
  }

  @Override
  public ZoneOffsetType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitZoneOffsetType(this);
  }

  @Override
  public int hashCode() {
    // Shares 73 with TypeType; equals tells the two apart by class.
    return 61 * super.hashCode() + 73;
  }

  @Override
  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "EqualsDoesntCheckParameterClass"})
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // We explicitly discard not null expected in case of inheritance.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "ZoneOffsetType{" + "alias=" + alias + '}';
  }

}
