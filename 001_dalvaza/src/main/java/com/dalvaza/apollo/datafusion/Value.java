/*
 * Root of the value hierarchy. It declares copy() and a visitor with nine cases, one per concrete
 * value, and defines equality by class only with the fixed hash 29, which subclasses extend by
 * mixing in their fields.
 */
package com.dalvaza.apollo.datafusion;

/**
 * generic value.
 *
 */
abstract public class Value {

  public Value() {
    super();
  }

  /**
   * There is nothing to copy here; it exists so subclass copy constructors can chain through
   * super(value).
   */
  public Value(final Value value) {
  }

  abstract public Value copy();

  public interface Visitor<T> {
    T visitBooleanValue(BooleanValue booleanValue);

    T visitExpressionValue(ExpressionValue expressionValue);

    T visitFilter(Filter filter);

    T visitNumericValue(NumericValue numericValue);

    T visitParameterValue(ParameterValue parameterValue);

    T visitStringValue(StringValue stringValue);

    T visitTemporalValue(TemporalValue temporalValue);

    T visitVariableValue(VariableValue variableValue);

    T visitZoneOffsetValue(ZoneOffsetValue zoneOffsetValue);
  }

  public abstract <T> T accept(final Visitor<T> visitor);

  @Override
  public int hashCode() {
    return 29;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    // Matching the exact class rather than using instanceof keeps equality symmetric across
    // subclasses.
    if (getClass() != o.getClass()) return false;
    return true;
  }

  @Override
  public String toString() {
    return "Value{}";
  }
}
