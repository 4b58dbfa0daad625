/*
 * Abstract branch of the conversion functions for conversions from text. It adds a visitor with
 * one case for each of six concrete conversions and a matching abstract accept. It holds no state
 * of its own, so copying, equality and hashing defer to the parent plus a constant.
 */
package com.dalvaza.apollo.datafusion;

/**
 * recipe function converting from string.
 *
 */
abstract public class TextConvertTypeFunction extends ConvertTypeFunction {

  public TextConvertTypeFunction() {
    super();
  }

  public TextConvertTypeFunction(final ConvertTypeFunction function) {
    super(function);
  }

  public TextConvertTypeFunction(final TextConvertTypeFunction function) {
    super(function);
  }

  /**
   * Redeclared with a narrower return type, so copying a text conversion yields this type without
   * a cast.
   */
  @Override
  abstract public TextConvertTypeFunction copy();

  public interface Visitor<T> {
    T visitConvertStringToBoolean(ConvertStringToBoolean convertStringToBoolean);

    T visitConvertStringToDate(ConvertStringToDate convertStringToDate);

    T visitConvertStringToDateTime(ConvertStringToDateTime convertStringToDateTime);

    T visitConvertStringToDecimal(ConvertStringToDecimal convertStringToDecimal);

    T visitConvertStringToFloat(ConvertStringToFloat convertStringToFloat);

    T visitConvertStringToInteger(ConvertStringToInteger convertStringToInteger);
  }

  public abstract <T> T accept(final Visitor<T> visitor);

  @Override
  public int hashCode() {
    // There are no fields at this level; the constant 19 only shifts the parent hash.
    return 61 * super.hashCode() + 19;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    // With no fields of its own, equality is just the parent check, which includes the exact class
    // match.
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public String toString() {
    return "TextConvertTypeFunction{}";
  }
}
