package com.dalvaza.apollo.datamodel.api;

/**
 * Origin of an element. Nothing in the program reads a value of it, so it holds none; equals and
 * hashCode are the base's (same class means equal).
 */
public class Origin extends ApolloAnnotation {
  public Origin() {
  }

  public Origin(final Origin parent) {
    super(parent);
  }

  @Override
  public Origin copy() {
    return new Origin(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitOrigin(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitOrigin(this);
  }

  @Override
  public String toString() {
    return "Origin{}";
  }
}
