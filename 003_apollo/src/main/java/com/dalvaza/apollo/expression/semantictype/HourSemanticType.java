package com.dalvaza.apollo.expression.semantictype;

/**
 * A hour value. Nothing in the program reads a value of it, so it holds none; equals and hashCode
 * are the base's (same class means equal).
 */
public class HourSemanticType extends SemanticType {
  public HourSemanticType() {
  }

  public HourSemanticType(HourSemanticType base) {
    super(base);
  }

  public HourSemanticType copy() {
    return new HourSemanticType(this);
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitHourSemanticType(this);
  }

  public String toString() {
    return "HourSemanticType{}";
  }
}
