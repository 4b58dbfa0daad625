/*
 * Mutable description of how a field is used: its name, whether it may be filtered, and its
 * labels. The fluent with-methods and the plain setters write the same fields. The copy
 * constructor rebuilds the label list element by element, and equality and hashing compare all
 * three fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class FieldInstance {
  String fieldName;
  /**
   * Defaults to false, but the setters accept a null Boolean, so callers of isFilterable must
   * handle null.
   */
  Boolean filterable = false;
  List<Label> labels;

  public FieldInstance() {
    super();
  }

  public FieldInstance(final FieldInstance that) {
    super();
    fieldName = that.getFieldName();
    filterable = that.isFilterable();
    // A null label list stays null in the copy. Otherwise a fresh list is filled with each label's
    // copy, with null entries kept as null, so the copy does not share the list with its source.
    if (that.getLabels() != null) {
      List<Label> _list = new ArrayList<Label>();
      for (Label _listItem : that.getLabels()) {
        _list.add(_listItem != null ? _listItem.copy() : null);
      }
      labels = _list;
    } else {
      labels = null;
    }
  }

  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  public Boolean isFilterable() {
    return filterable;
  }

  public void setFilterable(Boolean filterable) {
    this.filterable = filterable;
  }

  public List<Label> getLabels() {
    return labels;
  }

  public void setLabels(List<Label> labels) {
    this.labels = labels;
  }

  public FieldInstance copy() {
    return new FieldInstance(this);
  }

  /**
   * Name of the field that is instantiated.
   */
  public FieldInstance withFieldName(final String it) {
    this.fieldName = it;
    return this;
  }

  /**
   * Should this field be filterable in user interfaces.
   */
  public FieldInstance withFilterable(final Boolean it) {
    this.filterable = it;
    return this;
  }

  /**
   * Labels to associate with this field.
   */
  public FieldInstance withLabels(final Label... those) {
    // Replaces any existing list with a new one that holds the given labels in order. Calling it
    // with no arguments gives an empty list, and a null array throws NullPointerException in the
    // loop.
    labels = new ArrayList<Label>();
    for (Label _that : those) {
      labels.add(_that);
    }
    return this;
  }

  /**
   * Labels to associate with this field.
   */
  public FieldInstance withLabels(final List<Label> those) {
    // Stores the caller's list itself, so later changes to that list show up in this instance.
    labels = those;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.fieldName, this.filterable, this.labels);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) return false;
    if (this.getClass() != obj.getClass()) return false;
    final FieldInstance that = (FieldInstance) obj;
    return Objects.equals(this.fieldName, that.fieldName)
    	&& Objects.equals(this.filterable, that.filterable)
    	&& Objects.equals(this.labels, that.labels);
  }

  @Override
  public String toString() {
    return "FieldInstance{"
      + "fieldName=" + this.fieldName + ", "
      + "filterable=" + this.filterable + ", "
      + "labels=" + this.labels
      + "}";
  }
}
