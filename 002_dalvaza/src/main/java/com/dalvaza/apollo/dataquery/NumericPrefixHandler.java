/*
 * Extends PrefixHandler with a key, a field name and a lang value, where lang starts as "xx"
 * unless set. It supplies a copy constructor, fluent with* methods that return this typed as
 * NumericPrefixHandler, visitor dispatch to visitNumericPrefixHandler, and equality and hashing
 * over the inherited state plus these three strings.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class NumericPrefixHandler extends PrefixHandler {

  /**
   * Key name.
   */
  String key;

  /**
   * Field name.
   */
  String fieldName;

  /**
   * Lang attribute.
   */
  String lang = "xx";

  public NumericPrefixHandler() {
    super();
  }

  /**
   * Copies only the PrefixHandler part; key and fieldName stay null and lang keeps its default
   * "xx".
   */
  public NumericPrefixHandler(PrefixHandler o) {
    super(o);
  }

  public NumericPrefixHandler(NumericPrefixHandler o) {
    super(o);
    this.key = o.getKey();
    this.fieldName = o.getFieldName();
    // Copies lang as it is, so a null set earlier stays null and does not fall back to the
    // default.
    this.lang = o.getLang();
  }

  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getLang() {
    return lang;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public NumericPrefixHandler copy() {
    return new NumericPrefixHandler(this);
  }

  public NumericPrefixHandler withFieldName(String fieldName) {
    this.fieldName = fieldName;
    return this;
  }

  public NumericPrefixHandler withKey(String key) {
    this.key = key;
    return this;
  }

  public NumericPrefixHandler withLang(String lang) {
    this.lang = lang;
    return this;
  }

  /**
   * Overrides only to narrow the return type, so chains keep access to withKey, withFieldName and
   * withLang.
   */
  public NumericPrefixHandler withId(String id) {
    super.withId(id);
    return this;
  }

  public NumericPrefixHandler withOperator(PrefixHandlerOperator operator) {
    super.withOperator(operator);
    return this;
  }

  public <T> T accept(PrefixHandler.Visitor<T> v) {
    return v.visitNumericPrefixHandler(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(fieldName, key, lang);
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
    final NumericPrefixHandler other = (NumericPrefixHandler) obj;
    // lang takes part in equality, so an instance left at "xx" differs from one set to another
    // value.
    return Objects.equals(this.fieldName, other.fieldName)
        && Objects.equals(this.key, other.key)
        && Objects.equals(this.lang, other.lang);
  }

  @Override
  public String toString() {
    return "NumericPrefixHandler{" +
        "fieldName=" + fieldName +
        ", id=" + id +
        ", key=" + key +
        ", lang=" + lang +
        ", operator=" + operator +
        '}';
  }
}
