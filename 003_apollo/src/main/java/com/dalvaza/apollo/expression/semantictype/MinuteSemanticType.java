package com.dalvaza.apollo.expression.semantictype;

/**
 * A minute value. Nothing in the program reads a value of it, so it holds none; equals and hashCode
 * are the base's (same class means equal).
 */
public class MinuteSemanticType extends SemanticType {
  public MinuteSemanticType() {
  }

  public MinuteSemanticType(MinuteSemanticType base) {
    super(base);
  }

  public MinuteSemanticType copy() {
    return new MinuteSemanticType(this);
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitMinuteSemanticType(this);
  }

  public String toString() {
    return "MinuteSemanticType{}";
  }
}
