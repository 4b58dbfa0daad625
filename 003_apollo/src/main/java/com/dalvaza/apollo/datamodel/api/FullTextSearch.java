package com.dalvaza.apollo.datamodel.api;

/**
 * Makes an attribute searchable in full text. Nothing in the program reads a value of it, so it
 * holds none; equals and hashCode are the base's (same class means equal).
 */
public class FullTextSearch extends ApolloAnnotation {
  public FullTextSearch() {
  }

  public FullTextSearch(final FullTextSearch parent) {
    super(parent);
  }

  @Override
  public FullTextSearch copy() {
    return new FullTextSearch(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitFullTextSearch(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitFullTextSearch(this);
  }

  @Override
  public String toString() {
    return "FullTextSearch{}";
  }
}
