package com.dalvaza.apollo.expression.semantictype;

/**
 * A quantity. Nothing in the program reads a value of it, so it holds none; equals and hashCode are
 * the base's (same class means equal).
 */
public class QuantitySemanticType extends SemanticType {
  public QuantitySemanticType() {
  }

  public QuantitySemanticType(QuantitySemanticType base) {
    super(base);
  }

  public QuantitySemanticType copy() {
    return new QuantitySemanticType(this);
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitQuantitySemanticType(this);
  }

  public String toString() {
    return "QuantitySemanticType{}";
  }
}
