package com.dalvaza.apollo.datamodel.api;

/**
 * Full-text search receiver annotation. Nothing in the program reads a value of it, so it holds
 * none; equals and hashCode are the base's (same class means equal).
 */
public class FullTextSearchReceiver extends ApolloAnnotation {
  public FullTextSearchReceiver() {
  }

  public FullTextSearchReceiver(final FullTextSearchReceiver parent) {
    super(parent);
  }

  @Override
  public FullTextSearchReceiver copy() {
    return new FullTextSearchReceiver(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitFullTextSearchReceiver(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitFullTextSearchReceiver(this);
  }

  @Override
  public String toString() {
    return "FullTextSearchReceiver{}";
  }
}
