package com.dalvaza.apollo.datamodel.api;

/**
 * Precision of a numeric attribute. Nothing in the program reads a value of it, so it holds none;
 * equals and hashCode are the base's (same class means equal).
 */
public class Precision extends ApolloAnnotation {
  public Precision() {
  }

  public Precision(final Precision parent) {
    super(parent);
  }

  @Override
  public Precision copy() {
    return new Precision(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitPrecision(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitPrecision(this);
  }

  @Override
  public String toString() {
    return "Precision{}";
  }
}
