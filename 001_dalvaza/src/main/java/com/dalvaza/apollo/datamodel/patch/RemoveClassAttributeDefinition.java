/*
 * A data model patch naming an attribute to remove from a class, identified by attributeName and
 * className under the inherited pkg. It holds only strings, so its copy constructor shares them,
 * and accept routes it to visitRemoveClassAttributeDefinition.
 */
package com.dalvaza.apollo.datamodel.patch;

import java.util.Objects;

public class RemoveClassAttributeDefinition extends DataModelPatch {
  String attributeName;
  String className;

  public RemoveClassAttributeDefinition() {}

  /**
   * Starts from another patch's pkg only; attributeName and className stay null until set.
   */
  public RemoveClassAttributeDefinition(DataModelPatch origin) { super(origin); }

  public RemoveClassAttributeDefinition(RemoveClassAttributeDefinition origin) {
    super(origin);
    attributeName = origin.getAttributeName();
    className = origin.getClassName();
  }

  public String getAttributeName() {
    return attributeName;
  }

  public void setAttributeName(String _attributeName) {
    this.attributeName = _attributeName;
  }

  public String getClassName() {
    return className;
  }

  public void setClassName(String _className) {
    this.className = _className;
  }

  public RemoveClassAttributeDefinition copy() {
    return new RemoveClassAttributeDefinition(this);
  }

  public RemoveClassAttributeDefinition withAttributeName(String _attributeName) {
    this.attributeName = _attributeName;
    return this;
  }

  public RemoveClassAttributeDefinition withClassName(String _className) {
    this.className = _className;
    return this;
  }

  @Override
  public RemoveClassAttributeDefinition withPkg(String _pkg) {
    super.withPkg(_pkg);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitRemoveClassAttributeDefinition(this);
  }

  @Override
  public int hashCode() {
    // Weights the pkg hash by 61 and adds the hash of both names. With all three null, that is 61
    // * 31 + 961 = 2852.
    return 61 * super.hashCode() + Objects.hash(attributeName, className);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    // super.equals compares pkg, so two removals of the same attribute and class in different
    // packages are unequal.
    if (!super.equals(obj)) {
      return false;
    }
    RemoveClassAttributeDefinition other = (RemoveClassAttributeDefinition) obj;
    return Objects.equals(this.attributeName, other.attributeName)
      && Objects.equals(this.className, other.className);
  }

  @Override
  public String toString() {
    return "RemoveClassAttributeDefinition{attributeName=" + attributeName
      + ", className=" + className
      + ", pkg=" + pkg
      + "}";
  }
}
