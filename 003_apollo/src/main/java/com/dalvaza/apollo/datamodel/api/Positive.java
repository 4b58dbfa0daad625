package com.dalvaza.apollo.datamodel.api;

/**
 * Marks a numeric attribute as positive. Nothing in the program reads a value of it, so it holds
 * none; equals and hashCode are the base's (same class means equal).
 */
public class Positive extends ApolloAnnotation {
  public Positive() {
  }

  public Positive(final Positive parent) {
    super(parent);
  }

  @Override
  public Positive copy() {
    return new Positive(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitPositive(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitPositive(this);
  }

  @Override
  public String toString() {
    return "Positive{}";
  }
}
