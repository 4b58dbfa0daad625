/*
 * Pairs an attribute name with a fully qualified class name as a plain value object with
 * accessors, fluent with-methods, a copy constructor, and equals and hashCode over both fields.
 * Both fields are Strings, so the copy constructor shares them with the origin, which is enough
 * because strings cannot change.
 */
package com.dalvaza.apollo.datafusion.request;

import java.util.Objects;

public class ReferenceAttribute {
  String attributeName;
  String fullyQualifiedClassName;

  public ReferenceAttribute() {}

  public ReferenceAttribute(ReferenceAttribute origin) {
    attributeName = origin.getAttributeName();
    fullyQualifiedClassName = origin.getFullyQualifiedClassName();
  }

  public String getAttributeName() {
    return attributeName;
  }

  public void setAttributeName(String _attributeName) {
    this.attributeName = _attributeName;
  }

  public String getFullyQualifiedClassName() {
    return fullyQualifiedClassName;
  }

  public void setFullyQualifiedClassName(String _fullyQualifiedClassName) {
    this.fullyQualifiedClassName = _fullyQualifiedClassName;
  }

  public ReferenceAttribute copy() {
    return new ReferenceAttribute(this);
  }

  public ReferenceAttribute withAttributeName(String _attributeName) {
    this.attributeName = _attributeName;
    return this;
  }

  public ReferenceAttribute withFullyQualifiedClassName(String _fullyQualifiedClassName) {
    this.fullyQualifiedClassName = _fullyQualifiedClassName;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(attributeName, fullyQualifiedClassName);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // ReferenceAttribute, even with the same two fields. Two instances whose fields are both null
    // are equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ReferenceAttribute other = (ReferenceAttribute) obj;
    return Objects.equals(this.attributeName, other.attributeName)
      && Objects.equals(this.fullyQualifiedClassName, other.fullyQualifiedClassName);
  }

  @Override
  public String toString() {
    return "ReferenceAttribute{attributeName=" + attributeName
      + ", fullyQualifiedClassName=" + fullyQualifiedClassName
      + "}";
  }
}
