/*
 * Describes a prefix handler by two strings, the name of an executor class and a field name,
 * layered on the id and operator held by the parent. It supplies copying, fluent setters, visitor
 * dispatch, value equality and toString over these fields. The executor class is kept only as a
 * name here and is never loaded or instantiated by this code.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Prefix handler on a field, delegating to a custom executor class.
 */
public class CustomPrefixHandler extends PrefixHandler {

  String customPrefixHandlerExecutorClass;
  String fieldName;

  public CustomPrefixHandler() {
  }

  /**
   * Copies only the parent's state, leaving both strings declared here null.
   */
  public CustomPrefixHandler(PrefixHandler source) {
    super(source);
  }

  /**
   * Both fields are immutable strings, so copying the references gives an independent copy.
   */
  public CustomPrefixHandler(CustomPrefixHandler source) {
    super(source);
    this.customPrefixHandlerExecutorClass = source.getCustomPrefixHandlerExecutorClass();
    this.fieldName = source.getFieldName();
  }

  public String getCustomPrefixHandlerExecutorClass() {
    return customPrefixHandlerExecutorClass;
  }

  public void setCustomPrefixHandlerExecutorClass(String customPrefixHandlerExecutorClass) {
    this.customPrefixHandlerExecutorClass = customPrefixHandlerExecutorClass;
  }

  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  @Override
  public CustomPrefixHandler copy() {
    return new CustomPrefixHandler(this);
  }

  public CustomPrefixHandler withCustomPrefixHandlerExecutorClass(String customPrefixHandlerExecutorClass) {
    this.customPrefixHandlerExecutorClass = customPrefixHandlerExecutorClass;
    return this;
  }

  public CustomPrefixHandler withFieldName(String fieldName) {
    this.fieldName = fieldName;
    return this;
  }

  /**
   * Overrides of the parent's fluent setters exist only to return CustomPrefixHandler, so a chain
   * such as new CustomPrefixHandler().withId(...).withFieldName(...) still compiles.
   */
  @Override
  public CustomPrefixHandler withId(String id) {
    super.withId(id);
    return this;
  }

  @Override
  public CustomPrefixHandler withOperator(PrefixHandlerOperator operator) {
    super.withOperator(operator);
    return this;
  }
  

  @Override
  public <T> T accept(PrefixHandler.Visitor<T> visitor) {
    return visitor.visitCustomPrefixHandler(this);
  }
  

  @Override
  public int hashCode() {
    // Objects.hash accepts nulls, so an unconfigured handler hashes without error. Equal handlers
    // hash alike because equals compares the same two fields plus the parent's.
    return 61 * super.hashCode() + Objects.hash(customPrefixHandlerExecutorClass, fieldName);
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
    final CustomPrefixHandler other = (CustomPrefixHandler) obj;
    if (!Objects.equals(this.customPrefixHandlerExecutorClass, other.customPrefixHandlerExecutorClass)) {
    	return false;
    }
    if (!Objects.equals(this.fieldName, other.fieldName)) {
    	return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "CustomPrefixHandler{" + "customPrefixHandlerExecutorClass=" + customPrefixHandlerExecutorClass + ", fieldName=" + fieldName + ", id=" + id + ", operator=" + operator + '}';
  }

}
