/*
 * Adds an order string to the Sorter base fields (column, nullsLast and orderAsc, as toString
 * prints them), and narrows copy and the inherited with-methods to return ExplicitSorter so chains
 * keep the subtype; accept routes to visitExplicitSorter.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class ExplicitSorter extends Sorter {
  String order;

  public ExplicitSorter() {}

  /**
   * Copies only the Sorter fields, so order stays null.
   */
  public ExplicitSorter(Sorter sorter) {
    super(sorter);
  }

  public ExplicitSorter(ExplicitSorter explicitSorter) {
    super(explicitSorter);
    this.order = explicitSorter.getOrder();
  }

  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }

  @Override
  public ExplicitSorter copy() {
    return new ExplicitSorter(this);
  }

  public ExplicitSorter withOrder(String newValue) {
    this.order = newValue;
    return this;
  }

  public ExplicitSorter withColumn(String newValue) {
    super.withColumn(newValue);
    return this;
  }

  public ExplicitSorter withNullsLast(Boolean newValue) {
    super.withNullsLast(newValue);
    return this;
  }

  public ExplicitSorter withOrderAsc(Boolean newValue) {
    super.withOrderAsc(newValue);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitExplicitSorter(this);
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // With order null, Objects.hash(order) is 31, so a parent hash of 2 gives 61*2+31 = 153.
    return 61 * super.hashCode() + Objects.hash(order);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    if (getClass() != other.getClass()) return false;
    // super.equals compares the Sorter fields first, and order is compared only if they match.
    if (!super.equals(other)) return false;
    final ExplicitSorter otherObj = (ExplicitSorter) other;
    return Objects.equals(this.order, otherObj.order);
  }

  @Override
  public String toString() {
    return "ExplicitSorter{"
        + "column="
        + column
        + ", nullsLast="
        + nullsLast
        + ", order="
        + order
        + ", orderAsc="
        + orderAsc
        + "}";
  }
}
