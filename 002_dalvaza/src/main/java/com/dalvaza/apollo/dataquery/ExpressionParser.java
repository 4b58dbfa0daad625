/*
 * Concrete parser kind with no fields of its own. Both copy constructors pass their argument to
 * the DataQueryParameterParser one, copy builds through them, and accept routes to the visitor's
 * visitExpressionParser.
 */
package com.dalvaza.apollo.dataquery;

/**
 * Parses a parameter's argument values as expressions. It adds nothing to DataQueryParameterParser.
 */
public class ExpressionParser extends DataQueryParameterParser {

  public ExpressionParser() {
  }

  public ExpressionParser(DataQueryParameterParser other) {
    super(other);
  }

  public ExpressionParser(ExpressionParser other) {
    super(other);
  }

  @Override
  public ExpressionParser copy() {
    return new ExpressionParser(this);
  }

  @Override
  public <T> T accept(DataQueryParameterParser.Visitor<T> visitor) {
    return visitor.visitExpressionParser(this);
  }

  @Override
  public String toString() {
    return "ExpressionParser{}";
  }
}
