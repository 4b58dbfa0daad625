package com.dalvaza.apollo.datamodel.api;

/**
 * Range of a numeric attribute. Nothing in the program reads a value of it, so it holds none;
 * equals and hashCode are the base's (same class means equal).
 */
public class Range extends ApolloAnnotation {
  public Range() {
  }

  public Range(final Range parent) {
    super(parent);
  }

  @Override
  public Range copy() {
    return new Range(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitRange(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitRange(this);
  }

  @Override
  public String toString() {
    return "Range{}";
  }
}
