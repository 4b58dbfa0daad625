package com.dalvaza.apollo.datamodel.api;

/**
 * Marks an attribute as retrievable. Nothing in the program reads a value of it, so it holds none;
 * equals and hashCode are the base's (same class means equal).
 */
public class Retrievable extends ApolloAnnotation {
  public Retrievable() {
  }

  public Retrievable(final Retrievable parent) {
    super(parent);
  }

  @Override
  public Retrievable copy() {
    return new Retrievable(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitRetrievable(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitRetrievable(this);
  }

  @Override
  public String toString() {
    return "Retrievable{}";
  }
}
