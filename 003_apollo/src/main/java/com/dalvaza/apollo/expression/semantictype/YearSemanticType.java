package com.dalvaza.apollo.expression.semantictype;

/**
 * A year value. Nothing in the program reads a value of it, so it holds none; equals and hashCode
 * are the base's (same class means equal).
 */
public class YearSemanticType extends SemanticType {
  public YearSemanticType() {
  }

  public YearSemanticType(YearSemanticType base) {
    super(base);
  }

  public YearSemanticType copy() {
    return new YearSemanticType(this);
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitYearSemanticType(this);
  }

  public String toString() {
    return "YearSemanticType{}";
  }
}
