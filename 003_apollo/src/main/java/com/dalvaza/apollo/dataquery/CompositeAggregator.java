/*
 * Aggregator keyed by one expression string, on top of the inherited id and name. With-methods set
 * a field on this instance and return it, and the inherited ones are narrowed to
 * CompositeAggregator for chaining. copy delegates to the copy constructor, and accept calls
 * visitCompositeAggregator.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class CompositeAggregator extends BaseAggregator {

  /**
   * A single expression (on a dimension) that generates a series of key values.
   */
  String expression;

  public CompositeAggregator() {
  }

  /**
   * Takes only the base fields; expression is left null.
   */
  public CompositeAggregator(BaseAggregator aggregator) {
    super(aggregator);
  }

  public CompositeAggregator(CompositeAggregator aggregator) {
    super(aggregator);
    this.expression = aggregator.getExpression();
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  @Override
  public CompositeAggregator copy() {
    return new CompositeAggregator(this);
  }

  public CompositeAggregator withExpression(String expression) {
    // Mutates this instance in place; no new aggregator is made.
    this.expression = expression;
    return this;
  }

  @Override
  public CompositeAggregator withId(String id) {
    super.withId(id);
    return this;
  }

  @Override
  public CompositeAggregator withName(String name) {
    super.withName(name);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitCompositeAggregator(this);
  }

  @Override
  public int hashCode() {
    // The base hash is multiplied by 61 and the expression's hash is added, which keeps it
    // consistent with equals below.
    int hash = 61 * super.hashCode() + Objects.hash(this.expression);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null)
      return false;
    if(getClass() != obj.getClass())
      return false;
    // The class check above lets the cast below succeed; super.equals handles the inherited state
    // first.
    if(!super.equals(obj))
      return false;
    final CompositeAggregator other = (CompositeAggregator) obj;
    return Objects.equals(this.expression, other.expression);
  }

  @Override
  public String toString() {
    return "CompositeAggregator{"+"expression="+expression+", id="+id+", name="+name+'}';
  }
}
