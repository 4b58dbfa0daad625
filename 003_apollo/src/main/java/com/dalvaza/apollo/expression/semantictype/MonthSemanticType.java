package com.dalvaza.apollo.expression.semantictype;

/**
 * A month value. Nothing in the program reads a value of it, so it holds none; equals and hashCode
 * are the base's (same class means equal).
 */
public class MonthSemanticType extends SemanticType {
  public MonthSemanticType() {
  }

  public MonthSemanticType(MonthSemanticType base) {
    super(base);
  }

  public MonthSemanticType copy() {
    return new MonthSemanticType(this);
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitMonthSemanticType(this);
  }

  public String toString() {
    return "MonthSemanticType{}";
  }
}
