/*
 * Holds an aggregation's name and its list of fixed dimensions, and leaves copying and visitor
 * dispatch to subclasses. The copy constructor, setters and fluent with-methods fill the two
 * fields, and equality, hashing and toString read just those two.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Base of the aggregations of a result set or view: a name and the fixed dimensions the lines are
 * grouped by.
 */
public abstract class BaseAggregation {
  List<String> fixedDimensions;
  String name;

  public BaseAggregation() {
  }

  public BaseAggregation(final BaseAggregation parent) {
    // The list is copied into a new ArrayList so the copy can be edited without touching the
    // parent. A null list stays null rather than becoming empty.
    this.fixedDimensions = parent.getFixedDimensions() != null ? new ArrayList<String>(parent.getFixedDimensions()) : null;
    this.name = parent.getName();
  }

  public List<String> getFixedDimensions() {
    return fixedDimensions;
  }

  public void setFixedDimensions(List<String> fixedDimensions) {
    this.fixedDimensions = fixedDimensions;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public abstract BaseAggregation copy();

  public BaseAggregation withFixedDimensions(String... fixedDimensions) {
    // Replaces any earlier list with a fresh one holding the arguments in order, so a call with no
    // arguments leaves an empty list, not null.
    this.fixedDimensions = new ArrayList<String>();
    for (String fixedDimension : fixedDimensions) {
      this.fixedDimensions.add(fixedDimension);
    }
    return this;
  }

  public BaseAggregation withFixedDimensions(List<String> fixedDimensions) {
    // Unlike the varargs form, this keeps the caller's list itself, so later changes to that list
    // show in this aggregation.
    this.fixedDimensions = fixedDimensions;
    return this;
  }

  public BaseAggregation withName(String name) {
    this.name = name;
    return this;
  }

  public abstract <T> T accept(Visitor<T> visitor);

  public interface Visitor<T> {
    T visitAggregation(Aggregation aggregation);

    T visitCompositeAggregation(CompositeAggregation compositeAggregation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.fixedDimensions, this.name);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    // The exact-class check means an Aggregation and a CompositeAggregation with the same name and
    // dimensions are never equal.
    if (getClass() != obj.getClass()) return false;
    final BaseAggregation o = (BaseAggregation) obj;
    return Objects.equals(this.fixedDimensions, o.fixedDimensions) && Objects.equals(this.name, o.name);
  }

  @Override
  public String toString() {
    return "BaseAggregation{" + "fixedDimensions=" + this.fixedDimensions + ", name=" + this.name + "}";
  }
}
