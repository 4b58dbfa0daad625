/*
 * Ties an AttributeDefinition to the fully qualified name of a class, as a value object with
 * accessors, fluent with-methods, a copy constructor and equality based on both fields. The copy
 * constructor stores what AttributeDefinition.copy() returns instead of the origin's reference,
 * while the class name string is shared.
 */
package com.dalvaza.apollo.datamodel.introspection;

import com.dalvaza.apollo.datamodel.api.AttributeDefinition;

import java.util.Objects;

public class ClassAttribute {
  AttributeDefinition attributeDefinition;
  String fullyQualifiedClassName;

  public ClassAttribute() {}

  public ClassAttribute(ClassAttribute origin) {
    // A null definition is carried over as null instead of being copied.
    attributeDefinition = origin.getAttributeDefinition() != null ? origin.getAttributeDefinition().copy() : null;
    fullyQualifiedClassName = origin.getFullyQualifiedClassName();
  }

  public AttributeDefinition getAttributeDefinition() {
    return attributeDefinition;
  }

  public void setAttributeDefinition(AttributeDefinition _attributeDefinition) {
    this.attributeDefinition = _attributeDefinition;
  }

  public String getFullyQualifiedClassName() {
    return fullyQualifiedClassName;
  }

  public void setFullyQualifiedClassName(String _fullyQualifiedClassName) {
    this.fullyQualifiedClassName = _fullyQualifiedClassName;
  }

  public ClassAttribute copy() {
    return new ClassAttribute(this);
  }

  public ClassAttribute withAttributeDefinition(AttributeDefinition _attributeDefinition) {
    this.attributeDefinition = _attributeDefinition;
    return this;
  }

  public ClassAttribute withFullyQualifiedClassName(String _fullyQualifiedClassName) {
    this.fullyQualifiedClassName = _fullyQualifiedClassName;
    return this;
  }

  @Override
  public int hashCode() {
    // The result depends on AttributeDefinition's own hashCode, so equal instances hash alike only
    // if that class keeps hashCode consistent with its equals.
    return Objects.hash(attributeDefinition, fullyQualifiedClassName);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ClassAttribute other = (ClassAttribute) obj;
    return Objects.equals(this.attributeDefinition, other.attributeDefinition)
      && Objects.equals(this.fullyQualifiedClassName, other.fullyQualifiedClassName);
  }

  @Override
  public String toString() {
    return "ClassAttribute{attributeDefinition=" + attributeDefinition
      + ", fullyQualifiedClassName=" + fullyQualifiedClassName
      + "}";
  }
}
