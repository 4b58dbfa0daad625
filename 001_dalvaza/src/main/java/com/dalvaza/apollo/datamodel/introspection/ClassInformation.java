/*
 * Describes a class by its name and its list of AttributeDefinition entries, with accessors,
 * fluent with-methods, a copy constructor and value equality over both fields. The no-argument
 * constructor starts the attribute list empty, so a fresh instance can be added to without a null
 * check. The copy constructor, a setter or a with-method can still make the list null.
 */
package com.dalvaza.apollo.datamodel.introspection;

import com.dalvaza.apollo.datamodel.api.AttributeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClassInformation {
  List<AttributeDefinition> attributes = new ArrayList<AttributeDefinition>();
  String name;

  public ClassInformation() {}

  /**
   * Each non-null attribute is copied with copy() into a new list, keeping order and null entries.
   * A null origin list stays null instead of becoming the default empty list.
   */
  public ClassInformation(ClassInformation origin) {
    if (origin.getAttributes() != null) {
      attributes = new ArrayList<AttributeDefinition>();
      for (AttributeDefinition item: origin.getAttributes()) {
        attributes.add(item != null ? item.copy() : null);
      }
    } else {
      attributes = null;
    }
    name = origin.getName();
  }

  public List<AttributeDefinition> getAttributes() {
    return attributes;
  }

  public void setAttributes(List<AttributeDefinition> _attributes) {
    this.attributes = _attributes;
  }

  public String getName() {
    return name;
  }

  public void setName(String _name) {
    this.name = _name;
  }

  public ClassInformation copy() {
    return new ClassInformation(this);
  }

  public ClassInformation withAttributes(AttributeDefinition... _attributes) {
    attributes = new ArrayList<AttributeDefinition>();
    for (AttributeDefinition item: _attributes) {
      attributes.add(item);
    }
    return this;
  }

  public ClassInformation withAttributes(List<AttributeDefinition> _attributes) {
    this.attributes = _attributes;
    return this;
  }

  public ClassInformation withName(String _name) {
    this.name = _name;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(attributes, name);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ClassInformation other = (ClassInformation) obj;
    // Attribute lists compare in order, so the same definitions in a different order make two
    // instances unequal.
    return Objects.equals(this.attributes, other.attributes)
      && Objects.equals(this.name, other.name);
  }

  @Override
  public String toString() {
    return "ClassInformation{attributes=" + attributes
      + ", name=" + name
      + "}";
  }
}
