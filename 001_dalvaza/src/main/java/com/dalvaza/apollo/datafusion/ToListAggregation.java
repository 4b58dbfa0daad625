/*
 * Aggregation that names one column to collect into a list, on top of the name and recipe held by
 * the parent. Its only state is a nullable column name. Fluent with methods set it or the
 * inherited fields on this instance and return it, and copy() gives a separate instance. Equality,
 * hashing and toString combine the column name with the parent state.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * to list aggregation.
 *
 */
public class ToListAggregation extends Aggregation {
  String columnName;

  public ToListAggregation() {
    super();
  }

  /**
   * Takes only parent state; columnName starts null.
   */
  public ToListAggregation(final Aggregation aggregation) {
    super(aggregation);
  }

  public ToListAggregation(final ToListAggregation aggregation) {
    super(aggregation);
    // Sharing the String reference is enough, because strings are immutable.
    columnName = aggregation.getColumnName();
  }

  /**
   * name of the column collected into a list.
   */
  public String getColumnName() {
    return columnName;
  }

  /**
   * @see #getColumnName()
   */
  public void setColumnName(final String columnName) {
    this.columnName = columnName;
  }

  @Override
  public ToListAggregation copy() {
    return new ToListAggregation(this);
  }

  /**
   * @see #getColumnName()
   */
  public ToListAggregation withColumnName(final String columnName) {
    this.columnName = columnName;
    return this;
  }

  /**
   * @see AbstractItem#getName()
   */
  @Override
  public ToListAggregation withName(final String name) {
    // Overridden only to return this subtype, so a chain such as withName(n).withColumnName(c)
    // keeps compiling.
    super.withName(name);
    return this;
  }

  /**
   * @see Aggregation#getRecipe()
   */
  @Override
  public ToListAggregation withRecipe(final Recipe recipe) {
    super.withRecipe(recipe);
    return this;
  }

  @Override
  public <T> T accept(final Aggregation.Visitor<T> visitor) {
    return visitor.visitToListAggregation(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(columnName);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    final ToListAggregation aggregation = (ToListAggregation)o;
    return Objects.equals(columnName, aggregation.columnName);
  }

  @Override
  public String toString() {
    // Reads name and recipe directly, relying on their being visible from the parent within this
    // package.
    return "ToListAggregation{" + "columnName=" + columnName + ", name=" + name + ", recipe=" + recipe + '}';
  }
}
