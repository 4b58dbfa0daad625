/*
 * Mutable value pairing a boxed document count with a class name string. Instances are built
 * either through setters or by chaining the fluent with-methods, which change this object and
 * return it. The copy constructor and copy() give an independent instance, and equals, hashCode
 * and toString all cover both fields.
 */
package com.dalvaza.apollo.index;

import java.util.Objects;

public class ClassDocCount {
  Long count;
  String fqClassName;

  public ClassDocCount() {
  }

  /**
   * Copies both fields through the getters; a null count or name is carried over as null.
   */
  public ClassDocCount(ClassDocCount from) {
    this.count = from.getCount();
    this.fqClassName = from.getFqClassName();
  }

  public Long getCount() {
    return count;
  }

  public void setCount(Long anCount) {
    this.count = anCount;
  }

  public String getFqClassName() {
    return fqClassName;
  }

  public void setFqClassName(String anFqClassName) {
    this.fqClassName = anFqClassName;
  }

  public ClassDocCount copy() {
    return new ClassDocCount(this);
  }

  /**
   * Changes this instance rather than a copy, so a shared object changes for every holder.
   */
  public ClassDocCount withCount(Long anCount) {
    this.count = anCount;
    return this;
  }

  public ClassDocCount withFqClassName(String anFqClassName) {
    this.fqClassName = anFqClassName;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(count, fqClassName);
  }

  @Override
  public boolean equals(Object o) {
    // Exact class match is required, so a subclass instance never equals a plain ClassDocCount
    // even with equal fields.
    if (o == null) {
      return false;
    } else if (getClass() != o.getClass()) {
      return false;
    }
    final ClassDocCount other = (ClassDocCount) o;
    // Long values compare by value through Objects.equals, so two separately boxed counts of 5 are
    // equal.
    return Objects.equals(this.count, other.count) && Objects.equals(this.fqClassName, other.fqClassName);
  }

  @Override
  public String toString() {
    return "ClassDocCount{"
      + "count=" + count
      + ", fqClassName=" + fqClassName
      + '}';
  }
}
