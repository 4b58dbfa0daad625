package com.dalvaza.apollo.datamodel.api;

/**
 * The one annotation outside ApolloAnnotation: ApolloAnnotation.Visitor has no method for it.
 * Nothing in the program reads a value of it, so it holds none; equals and hashCode are the base's
 * (same class means equal).
 */
public class CompoundAnnotation extends Annotation {
  public CompoundAnnotation() {
  }

  public CompoundAnnotation(final CompoundAnnotation parent) {
    super(parent);
  }

  @Override
  public CompoundAnnotation copy() {
    return new CompoundAnnotation(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitCompoundAnnotation(this);
  }

  @Override
  public String toString() {
    return "CompoundAnnotation{}";
  }
}
