/*
 * A data model patch that adds one AttributeDefinition to the class named by className, within the
 * package held in the inherited pkg field. It dispatches to its visitor method through accept and
 * copies the definition through copy() in its copy constructor. The parent's pkg is folded into
 * equals, hashCode and toString.
 */
package com.dalvaza.apollo.datamodel.patch;

import com.dalvaza.apollo.datamodel.api.AttributeDefinition;

import java.util.Objects;

public class AddClassAttributeDefinition extends DataModelPatch {
  AttributeDefinition attributeDefinition;
  String className;

  public AddClassAttributeDefinition() {}

  /**
   * Copies only the inherited pkg from any patch, leaving attributeDefinition and className null
   * for the caller to fill.
   */
  public AddClassAttributeDefinition(DataModelPatch origin) { super(origin); }

  public AddClassAttributeDefinition(AddClassAttributeDefinition origin) {
    super(origin);
    attributeDefinition = origin.getAttributeDefinition() != null ? origin.getAttributeDefinition().copy() : null;
    className = origin.getClassName();
  }

  public AttributeDefinition getAttributeDefinition() {
    return attributeDefinition;
  }

  public void setAttributeDefinition(AttributeDefinition _attributeDefinition) {
    this.attributeDefinition = _attributeDefinition;
  }

  public String getClassName() {
    return className;
  }

  public void setClassName(String _className) {
    this.className = _className;
  }

  public AddClassAttributeDefinition copy() {
    return new AddClassAttributeDefinition(this);
  }

  public AddClassAttributeDefinition withAttributeDefinition(AttributeDefinition _attributeDefinition) {
    this.attributeDefinition = _attributeDefinition;
    return this;
  }

  public AddClassAttributeDefinition withClassName(String _className) {
    this.className = _className;
    return this;
  }

  @Override
  public AddClassAttributeDefinition withPkg(String _pkg) {
    super.withPkg(_pkg);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitAddClassAttributeDefinition(this);
  }

  @Override
  public int hashCode() {
    // Mixes the parent's pkg hash with this class's fields. When all three are null, super gives
    // 31, Objects.hash of two nulls gives 961, and the result is 61 * 31 + 961 = 2852.
    return 61 * super.hashCode() + Objects.hash(attributeDefinition, className);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    // Runs after the class check, so super.equals, which repeats that check, only needs to compare
    // pkg.
    if (!super.equals(obj)) {
      return false;
    }
    AddClassAttributeDefinition other = (AddClassAttributeDefinition) obj;
    return Objects.equals(this.attributeDefinition, other.attributeDefinition)
      && Objects.equals(this.className, other.className);
  }

  @Override
  public String toString() {
    return "AddClassAttributeDefinition{attributeDefinition=" + attributeDefinition
      + ", className=" + className
      + ", pkg=" + pkg
      + "}";
  }
}
