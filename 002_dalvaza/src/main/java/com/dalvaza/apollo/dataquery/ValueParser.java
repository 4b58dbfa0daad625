package com.dalvaza.apollo.dataquery;

/**
 * Parses a parameter's argument values as plain values. It adds nothing to DataQueryParameterParser.
 */
public class ValueParser extends DataQueryParameterParser {

  public ValueParser() {
  }

  public ValueParser(DataQueryParameterParser other) {
    super(other);
  }

  public ValueParser(ValueParser other) {
    super(other);
  }

  @Override
  public ValueParser copy() {
    return new ValueParser(this);
  }

  @Override
  public <T> T accept(DataQueryParameterParser.Visitor<T> visitor) {
    return visitor.visitValueParser(this);
  }

  @Override
  public String toString() {
    return "ValueParser{}";
  }
}
