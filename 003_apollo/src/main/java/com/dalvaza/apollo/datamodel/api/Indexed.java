package com.dalvaza.apollo.datamodel.api;

/**
 * Marks an attribute as indexed. Nothing in the program reads a value of it, so it holds none;
 * equals and hashCode are the base's (same class means equal).
 */
public class Indexed extends ApolloAnnotation {
  public Indexed() {
  }

  public Indexed(final Indexed parent) {
    super(parent);
  }

  @Override
  public Indexed copy() {
    return new Indexed(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitIndexed(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitIndexed(this);
  }

  @Override
  public String toString() {
    return "Indexed{}";
  }
}
