/*
 * Stores three nullable strings, attributeName, fqClassName and indexUnit, on top of the alias,
 * with the same copying, equality and hashing as DictionaryCodedStringType. It is a distinct class
 * with its own visitor method, and the class check in equals means the two never compare equal.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

/**
 * Hierarchical string type.
 */
public class HierarchicalStringType extends DataType {
  String attributeName;
  String fqClassName;
  String indexUnit;

  public HierarchicalStringType() {}

  /**
   * Copies only the alias, leaving all three strings null; Java picks between this and the typed
   * overload by the argument's static type.
   */
  public HierarchicalStringType(DataType t) {
    super(t);
  }

  public HierarchicalStringType(HierarchicalStringType t) {
    super(t);
    this.attributeName = t.getAttributeName();
    this.fqClassName = t.getFqClassName();
    this.indexUnit = t.getIndexUnit();
  }

  public String getAttributeName() {
    return attributeName;
  }

  public void setAttributeName(String attributeName) {
    this.attributeName = attributeName;
  }

  public String getFqClassName() {
    return fqClassName;
  }

  public void setFqClassName(String fqClassName) {
    this.fqClassName = fqClassName;
  }

  public String getIndexUnit() {
    return indexUnit;
  }

  public void setIndexUnit(String indexUnit) {
    this.indexUnit = indexUnit;
  }

  @Override
  public HierarchicalStringType copy() {
    return new HierarchicalStringType(this);
  }

  /**
   * Each with-method assigns and returns this, so calls chain on one object; use copy first when
   * the original must stay intact.
   */
  public HierarchicalStringType withAttributeName(String attributeName) {
    this.attributeName = attributeName;
    return this;
  }

  public HierarchicalStringType withFqClassName(String fqClassName) {
    this.fqClassName = fqClassName;
    return this;
  }

  public HierarchicalStringType withIndexUnit(String indexUnit) {
    this.indexUnit = indexUnit;
    return this;
  }

  @Override
  public HierarchicalStringType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitHierarchicalStringType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Objects.hash keeps argument order: with no alias and only attributeName "a" (hash 97) it
    // gives (31+97)*31*31 = 123008, so the result is 1891+123008 = 124899.
    hash = 61 * hash + Objects.hash(this.attributeName, this.fqClassName, this.indexUnit);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    // Each field is checked with Objects.equals in declaration order, returning at the first
    // mismatch.
    final HierarchicalStringType other = (HierarchicalStringType) obj;
    if (!Objects.equals(this.attributeName, other.attributeName)) {
      return false;
    }
    if (!Objects.equals(this.fqClassName, other.fqClassName)) {
      return false;
    }
    if (!Objects.equals(this.indexUnit, other.indexUnit)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "HierarchicalStringType{" + "alias=" + alias + ", attributeName=" + attributeName + ", fqClassName=" + fqClassName + ", indexUnit=" + indexUnit + '}';
  }
}
