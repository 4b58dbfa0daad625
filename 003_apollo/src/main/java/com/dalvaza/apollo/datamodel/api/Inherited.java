package com.dalvaza.apollo.datamodel.api;

/**
 * Marks an element as inherited. Nothing in the program reads a value of it, so it holds none;
 * equals and hashCode are the base's (same class means equal).
 */
public class Inherited extends ApolloAnnotation {
  public Inherited() {
  }

  public Inherited(final Inherited parent) {
    super(parent);
  }

  @Override
  public Inherited copy() {
    return new Inherited(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitInherited(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitInherited(this);
  }

  @Override
  public String toString() {
    return "Inherited{}";
  }
}
