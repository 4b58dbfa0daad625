/*
 * Comparator variant tied to one field name. Copies, fluent updates, visitor dispatch and value
 * equality each extend the superclass behaviour with that name.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

@SuppressWarnings("all")
public class FieldComparator extends Comparator {
  String fieldName;

  public FieldComparator() {
    super();
  }

  /**
   * Builds from any Comparator by copying only the base state, so fieldName starts as null.
   */
  public FieldComparator(final Comparator that) {
    super(that);
  }

  public FieldComparator(final FieldComparator that) {
    super(that);
    fieldName = that.getFieldName();
  }

  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

  @Override
  public FieldComparator copy() {
    return new FieldComparator(this);
  }

  /**
   * Name of the field on which the comparison is performed.
   */
  public FieldComparator withFieldName(final String it) {
    this.fieldName = it;
    return this;
  }

  @Override
  public <T> T accept(final Visitor<T> accept) {
    return accept.visitFieldComparator(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(this.fieldName);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) return false;
    // Requiring the exact same class means a FieldComparator never equals an instance of a
    // subclass or of another Comparator type, even when the field name matches.
    if (this.getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    final FieldComparator that = (FieldComparator) obj;
    return Objects.equals(this.fieldName, that.fieldName);
  }

  @Override
  public String toString() {
    return "FieldComparator{"
      + "fieldName=" + this.fieldName
      + "}";
  }
}
