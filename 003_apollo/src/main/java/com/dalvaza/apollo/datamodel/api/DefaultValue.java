package com.dalvaza.apollo.datamodel.api;

/**
 * Default value annotation of an attribute. Nothing in the program reads a value of it, so it holds
 * none; equals and hashCode are the base's (same class means equal).
 */
public class DefaultValue extends ApolloAnnotation {
  public DefaultValue() {
  }

  public DefaultValue(final DefaultValue parent) {
    super(parent);
  }

  @Override
  public DefaultValue copy() {
    return new DefaultValue(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitDefaultValue(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitDefaultValue(this);
  }

  @Override
  public String toString() {
    return "DefaultValue{}";
  }
}
