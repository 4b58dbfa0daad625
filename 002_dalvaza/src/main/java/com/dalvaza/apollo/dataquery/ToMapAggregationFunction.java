/*
 * Holds the settings of an aggregation function built from a key expression, a value expression
 * and a multiValued flag, plus the filter expression from the base class. Setters and chained
 * with-methods change the fields, and copy() goes through the copy constructor. equals and
 * hashCode take in all three fields, and accept passes this object to the visitor's to-map method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class ToMapAggregationFunction extends AggregationFunction {

  String keyExpression;

  /**
   * Boxed Boolean defaulting to false; a setter can still make it null, so readers must allow for
   * null.
   */
  Boolean multiValued = false;

  String valueExpression;

  public ToMapAggregationFunction() {}

  /**
   * Copies only base-class state; keyExpression and valueExpression stay null and multiValued
   * stays false.
   */
  public ToMapAggregationFunction(AggregationFunction toCopy) {
    super(toCopy);
  }

  public ToMapAggregationFunction(ToMapAggregationFunction toCopy) {
    super(toCopy);
    this.keyExpression = toCopy.getKeyExpression();
    // Boolean values are immutable, so copying the reference is enough.
    this.multiValued = toCopy.isMultiValued();
    this.valueExpression = toCopy.getValueExpression();
  }

  public String getKeyExpression() {
    return keyExpression;
  }

  public void setKeyExpression(String keyExpression) {
    this.keyExpression = keyExpression;
  }

  /**
   * Returns the boxed value as is, so unboxing a null result into a boolean throws
   * NullPointerException.
   */
  public Boolean isMultiValued() {
    return multiValued;
  }

  public void setMultiValued(Boolean multiValued) {
    this.multiValued = multiValued;
  }

  public String getValueExpression() {
    return valueExpression;
  }

  public void setValueExpression(String valueExpression) {
    this.valueExpression = valueExpression;
  }

  @Override
  public ToMapAggregationFunction copy() {
    return new ToMapAggregationFunction(this);
  }

  public ToMapAggregationFunction withKeyExpression(String keyExpression) {
    this.keyExpression = keyExpression;
    return this;
  }

  public ToMapAggregationFunction withMultiValued(Boolean multiValued) {
    this.multiValued = multiValued;
    return this;
  }

  public ToMapAggregationFunction withValueExpression(String valueExpression) {
    this.valueExpression = valueExpression;
    return this;
  }

  @Override
  public ToMapAggregationFunction withFilterExpression(String filterExpression) {
    super.withFilterExpression(filterExpression);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitToMapAggregationFunction(this);
  }

  @Override
  public int hashCode() {
    // With both expressions null and multiValued false, Objects.hash computes 31*(31*31+1237)+0 =
    // 68138, so the result is 61 times the base hash plus 68138.
    return 61 * super.hashCode() + Objects.hash(keyExpression, multiValued, valueExpression);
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
    final ToMapAggregationFunction other = (ToMapAggregationFunction) obj;
    // All three fields must match, and null equals only null.
    return Objects.equals(this.keyExpression, other.keyExpression)
      && Objects.equals(this.multiValued, other.multiValued)
      && Objects.equals(this.valueExpression, other.valueExpression);
  }

  @Override
  public String toString() {
    return "ToMapAggregationFunction{" + "filterExpression=" + filterExpression
      + ", keyExpression=" + keyExpression + ", multiValued=" + multiValued
      + ", valueExpression=" + valueExpression + '}';
  }

}
