package com.dalvaza.apollo.expression.semantictype;

/**
 * A second value. Nothing in the program reads a value of it, so it holds none; equals and hashCode
 * are the base's (same class means equal).
 */
public class SecondSemanticType extends SemanticType {
  public SecondSemanticType() {
  }

  public SecondSemanticType(SecondSemanticType base) {
    super(base);
  }

  public SecondSemanticType copy() {
    return new SecondSemanticType(this);
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitSecondSemanticType(this);
  }

  public String toString() {
    return "SecondSemanticType{}";
  }
}
