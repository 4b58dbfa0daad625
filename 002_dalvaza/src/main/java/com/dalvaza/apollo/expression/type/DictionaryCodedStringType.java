/*
 * Extends the alias with three nullable strings, attributeName, fqClassName and indexUnit, which
 * all feed equality, hashing and toString. The typed copy constructor copies the three references,
 * enough because Strings are immutable; setters and with-methods mutate this instance, the latter
 * returning it for chaining.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

/**
 * A string stored in a dictionary, identified by its attribute, class and
 * index unit.
 */
public class DictionaryCodedStringType extends DataType {
  String attributeName;
  String fqClassName;
  String indexUnit;

  public DictionaryCodedStringType() {}

  /**
   * Only the alias is taken here; the three strings stay null even when the argument is really a
   * DictionaryCodedStringType, because Java picks this overload by the static type.
   */
  public DictionaryCodedStringType(DataType t) {
    super(t);
  }

  public DictionaryCodedStringType(DictionaryCodedStringType t) {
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
  public DictionaryCodedStringType copy() {
    return new DictionaryCodedStringType(this);
  }

  /**
   * Returns this, not a copy, so chains such as withAttributeName(a).withIndexUnit(u) build up one
   * object; call copy first to keep an original.
   */
  public DictionaryCodedStringType withAttributeName(String attributeName) {
    this.attributeName = attributeName;
    return this;
  }

  public DictionaryCodedStringType withFqClassName(String fqClassName) {
    this.fqClassName = fqClassName;
    return this;
  }

  public DictionaryCodedStringType withIndexUnit(String indexUnit) {
    this.indexUnit = indexUnit;
    return this;
  }

  @Override
  public DictionaryCodedStringType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
      return visitor.visitDictionaryCodedStringType(this);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // With all fields null, Objects.hash of three nulls is 31*31*31 = 29791 and the alias part is
    // 31, giving 61*31+29791 = 31682.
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
    // Fields are compared in declaration order and the first mismatch returns false; through
    // Objects.equals a null matches only null.
    final DictionaryCodedStringType other = (DictionaryCodedStringType) obj;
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
    return "DictionaryCodedStringType{" + "alias=" + alias + ", attributeName=" + attributeName + ", fqClassName=" + fqClassName + ", indexUnit=" + indexUnit + '}';
  }
}
