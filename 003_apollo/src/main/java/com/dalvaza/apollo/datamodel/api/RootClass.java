package com.dalvaza.apollo.datamodel.api;

/**
 * Marks a class as a root class. Nothing in the program reads a value of it, so it holds none;
 * equals and hashCode are the base's (same class means equal).
 */
public class RootClass extends ApolloAnnotation {
  public RootClass() {
  }

  public RootClass(final RootClass parent) {
    super(parent);
  }

  @Override
  public RootClass copy() {
    return new RootClass(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitRootClass(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitRootClass(this);
  }

  @Override
  public String toString() {
    return "RootClass{}";
  }
}
