package com.dalvaza.apollo.datamodel.api;

/**
 * Index annotation. Nothing in the program reads a value of it, so it holds none;
 * equals and hashCode are the base's (same class means equal).
 */
public class IndexAnnotation extends ApolloAnnotation {
  public IndexAnnotation() {
  }

  public IndexAnnotation(final IndexAnnotation parent) {
    super(parent);
  }

  @Override
  public IndexAnnotation copy() {
    return new IndexAnnotation(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitIndexAnnotation(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitIndexAnnotation(this);
  }

  @Override
  public String toString() {
    return "IndexAnnotation{}";
  }
}
