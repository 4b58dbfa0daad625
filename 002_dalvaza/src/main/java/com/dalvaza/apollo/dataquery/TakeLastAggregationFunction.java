/*
 * Holds the settings of one aggregation function: an expression string, a list of sorters, and the
 * filter expression kept by the base class. Values are set through setters or through chained
 * with-methods that return this. copy() goes through the copy constructor, which clones each
 * sorter. equals and hashCode cover the base state plus both fields, and accept hands this object
 * to the visitor's take-last method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TakeLastAggregationFunction extends AggregationFunction {

  String expression;

  /**
   * Starts as an empty mutable list, so a default instance has no sorters rather than null; only a
   * setter, a with-method or copying a null list leaves it null.
   */
  List<Sorter> sorters = new ArrayList<>();

  public TakeLastAggregationFunction() {}

  /**
   * Copies only the base-class state; expression stays null and sorters stays the fresh empty list
   * from the field initializer.
   */
  public TakeLastAggregationFunction(AggregationFunction toCopy) {
    super(toCopy);
  }

  public TakeLastAggregationFunction(TakeLastAggregationFunction toCopy) {
    super(toCopy);
    this.expression = toCopy.getExpression();
    // A null source list stays null in the copy; otherwise each sorter is cloned in order and null
    // entries stay null, so the two objects share no Sorter.
    if (toCopy.getSorters() != null) {
      this.sorters = new ArrayList<>();
      for (Sorter sorters_item : toCopy.getSorters()) {
        this.sorters.add(sorters_item != null ? sorters_item.copy() : null);
      }
    } else {
      this.sorters = null;
    }
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  public List<Sorter> getSorters() {
    return sorters;
  }

  public void setSorters(List<Sorter> sorters) {
    this.sorters = sorters;
  }

  @Override
  public TakeLastAggregationFunction copy() {
    return new TakeLastAggregationFunction(this);
  }

  public TakeLastAggregationFunction withExpression(String expression) {
    this.expression = expression;
    return this;
  }

  /**
   * Builds a new list holding the arguments in order; calling it with no arguments leaves an empty
   * list, and passing a null array throws NullPointerException.
   */
  public TakeLastAggregationFunction withSorters(Sorter ... sorters) {
    this.sorters = new ArrayList<>();
    for (Sorter sorters_item : sorters) {
      this.sorters.add(sorters_item);
    }
    return this;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show up here and in equals and
   * hashCode.
   */
  public TakeLastAggregationFunction withSorters(List<Sorter> sorters) {
    this.sorters = sorters;
    return this;
  }

  @Override
  public TakeLastAggregationFunction withFilterExpression(String filterExpression) {
    super.withFilterExpression(filterExpression);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitTakeLastAggregationFunction(this);
  }

  @Override
  public int hashCode() {
    // With expression and sorters both null, Objects.hash gives 961, so the result is 61 times the
    // base hash plus 961.
    return 61 * super.hashCode() + Objects.hash(expression, sorters);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Requires the exact same runtime class, so a subclass instance never equals one of this
    // class, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final TakeLastAggregationFunction other = (TakeLastAggregationFunction) obj;
    // List equality is order-sensitive: same size and equal elements at each position.
    return Objects.equals(this.expression, other.expression)
      && Objects.equals(this.sorters, other.sorters);
  }

  @Override
  public String toString() {
    return "TakeLastAggregationFunction{" + "expression=" + expression
      + ", filterExpression=" + filterExpression + ", sorters=" + sorters + '}';
  }

}
