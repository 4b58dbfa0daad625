/*
 * Filter node holding one Value that can be visited both as a general and as a temporal filtering
 * function. Copying, equality and hashing all include that value on top of the superclass state.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class After extends TemporalFilteringFunction {
  Value value;

  public After() {
  }

    public After(
       TemporalFilteringFunction filteringFunction) {
    super(filteringFunction);
  }

    public After(
       FilteringFunction filteringFunction) {
    super(filteringFunction);
  }

  /**
   * Deep copy: the value is duplicated through its own copy, so changing the clone's value leaves
   * the source untouched, and a null value stays null.
   */
  public After(
       After after) {
    super(after);
    this.value = after.getValue() != null ? after.getValue().copy() : null;
  }

  public Value getValue() {
    return value;
  }

  public void setValue(
      Value value) {
    this.value = value;
  }

  
  @Override
  public After copy() {
    return new After(this);
  }
  
  /**
   * Mutates this instance and returns it for chaining; no copy is made.
   */
  public After withValue(Value value) {
    this.value = value;
    return this;
  }
  
  @Override
  public <T> T accept(
      FilteringFunction.Visitor<T> visitor) {
    return visitor.visitAfter(this);
  }

  @Override
  public <T> T accept(TemporalFilteringFunction.Visitor<T> visitor) {
    return visitor.visitAfter(this);
  }

  /**
   * Combines the superclass hash with the value hash as 61 * superHash + hash(value).
   */
  public int hashCode() {
    final int prime = 61;
    return prime * super.hashCode() + Objects.hash(value);
  }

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
    After other = (After) obj;
    return Objects.equals(value, other.value);
  }

  public String toString() {
    return "After{value=" + value + "}";
  }
}
