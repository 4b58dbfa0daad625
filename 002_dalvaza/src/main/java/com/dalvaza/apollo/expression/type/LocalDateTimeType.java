/*
 * Marks the local date-time type. It adds no fields, so two instances differ only in what DataType
 * compares, and the class check in equals keeps it apart from every other type class.
 */
package com.dalvaza.apollo.expression.type;

public class LocalDateTimeType extends DataType {

  public LocalDateTimeType() {}

  /**
   * Builds from any DataType and keeps what DataType's constructor takes. The LocalDateTimeType
   * overload below is chosen only when the argument is statically of that type.
   */
  public LocalDateTimeType(DataType base) {
    super(base);
  }

  public LocalDateTimeType(LocalDateTimeType base) {
    super(base);
  }

  @Override
  public LocalDateTimeType copy() {
    return new LocalDateTimeType(this);
  }

  @Override
  public LocalDateTimeType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitLocalDateTimeType(this);
  }

  @Override
  public int hashCode() {
    // With no fields of its own, the result is 61 times the inherited hash plus the constant 41.
    return 61 * super.hashCode() + 41;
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
    return "LocalDateTimeType{" + "alias=" + alias + '}';
  }

}
