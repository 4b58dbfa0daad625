/*
 * Abstract base for filters bound to one field name, layered over
 * ResultSetPredicateCandidateFilter. Its fluent overrides call the parent setters and return this
 * typed as FieldFilter, so chains keep access to withFieldName. Its own Visitor lets callers
 * dispatch over four field filter kinds. Equality, hashing and toString add the field name to the
 * parent's state, and copy is left to each subclass.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

@SuppressWarnings("all")
public abstract class FieldFilter extends ResultSetPredicateCandidateFilter {
  String fieldName;

  public FieldFilter() {
    super();
  }

  public FieldFilter(final ResultSetPredicateCandidateFilter that) {
    super(that);
  }

  /**
   * Both constructors that take a parent-type source copy only the parent's state, so fieldName
   * stays null.
   */
  public FieldFilter(final ViewFilter that) {
    super(that);
  }

  public FieldFilter(final FieldFilter that) {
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
  public abstract FieldFilter copy();

  /**
   * Name of the field on which to apply the condition.
   */
  public FieldFilter withFieldName(final String it) {
    this.fieldName = it;
    return this;
  }

  /**
   * Behavior to adopt when a result does not pass through this filter.
   */
  @Override
  public FieldFilter withFilteringMode(final FilteringMode it) {
    super.withFilteringMode(it);
    return this;
  }

  /**
   * If true, filtered value must appear in the result set predicate.
   */
  @Override
  public FieldFilter withUpdateResultSetPredicate(final Boolean it) {
    super.withUpdateResultSetPredicate(it);
    return this;
  }

  /**
   * This is abstract, so every concrete subclass must supply the dispatch to FieldFilter.Visitor,
   * whose four methods each take one specific filter type.
   */
  public abstract <T> T accept(final FieldFilter.Visitor<T> visitor);

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(this.fieldName);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) return false;
    if (this.getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    final FieldFilter that = (FieldFilter) obj;
    return Objects.equals(this.fieldName, that.fieldName);
  }

  @Override
  public String toString() {
    // Reads filteringMode and updateResultSetPredicate straight from the inherited fields rather
    // than through getters.
    return "FieldFilter{"
      + "fieldName=" + this.fieldName + ", "
      + "filteringMode=" + this.filteringMode + ", "
      + "updateResultSetPredicate=" + this.updateResultSetPredicate
      + "}";
  }

  public interface Visitor<T> {
    T visitRangeFieldFilter(final RangeFieldFilter it);

    T visitStringFieldFilter(final StringFieldFilter it);

    T visitTreeFieldFilter(final TreeFieldFilter it);

    T visitValuesFieldFilter(final ValuesFieldFilter it);
  }
}
