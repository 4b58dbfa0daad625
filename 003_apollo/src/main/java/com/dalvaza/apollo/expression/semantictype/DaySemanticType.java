package com.dalvaza.apollo.expression.semantictype;

/**
 * A day value. Nothing in the program reads a value of it, so it holds none; equals and hashCode
 * are the base's (same class means equal).
 */
public class DaySemanticType extends SemanticType {
  public DaySemanticType() {
  }

  public DaySemanticType(DaySemanticType base) {
    super(base);
  }

  public DaySemanticType copy() {
    return new DaySemanticType(this);
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitDaySemanticType(this);
  }

  public String toString() {
    return "DaySemanticType{}";
  }
}
