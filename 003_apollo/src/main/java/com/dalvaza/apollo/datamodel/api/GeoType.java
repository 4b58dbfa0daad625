package com.dalvaza.apollo.datamodel.api;

/**
 * Marks an attribute holding geometries. Nothing in the program reads a value of it, so it holds
 * none; equals and hashCode are the base's (same class means equal).
 */
public class GeoType extends ApolloAnnotation {
  public GeoType() {
  }

  public GeoType(final GeoType parent) {
    super(parent);
  }

  @Override
  public GeoType copy() {
    return new GeoType(this);
  }

  @Override
  public <T> T accept(Annotation.Visitor<T> visitor_) {
    return visitor_.visitGeoType(this);
  }

  @Override
  public <T> T accept(ApolloAnnotation.Visitor<T> visitor_) {
    return visitor_.visitGeoType(this);
  }

  @Override
  public String toString() {
    return "GeoType{}";
  }
}
