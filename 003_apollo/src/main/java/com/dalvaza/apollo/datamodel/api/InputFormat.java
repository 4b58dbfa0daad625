package com.dalvaza.apollo.datamodel.api;

/**
 * Input format of an attribute's values. Nothing in the program reads a value of it, so it holds
 * none; equals and hashCode are the base's (same class means equal).
 */
public class InputFormat extends ApolloAnnotation {
  public InputFormat() {
  }

  public InputFormat(final InputFormat parent) {
    super(parent);
  }

  @Override
  public InputFormat copy() {
    return new InputFormat(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitInputFormat(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitInputFormat(this);
  }

  @Override
  public String toString() {
    return "InputFormat{}";
  }
}
