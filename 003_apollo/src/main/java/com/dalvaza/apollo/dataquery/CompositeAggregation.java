/*
 * Aggregation keyed by one expression string, layered on the inherited name and fixed dimensions.
 * Each with-method sets a field on this instance and returns it. The inherited ones are overridden
 * only to narrow the return type, so chained calls keep the CompositeAggregation type. copy builds
 * a separate instance through the copy constructor, and accept dispatches to
 * visitCompositeAggregation.
 */
package com.dalvaza.apollo.dataquery;

import java.util.List;
import java.util.Objects;

public class CompositeAggregation extends BaseAggregation {

  /**
   * A single expression (on a dimension) that generates a series of key values.
   */
  String expression;

  public CompositeAggregation() {
  }

  /**
   * Copies only the base fields; expression stays null until set.
   */
  public CompositeAggregation(BaseAggregation aggregation) {
    super(aggregation);
  }

  public CompositeAggregation(CompositeAggregation aggregation) {
    super(aggregation);
    // Strings are immutable, so sharing the reference is enough for an independent copy.
    this.expression = aggregation.getExpression();
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  @Override
  public CompositeAggregation copy() {
    return new CompositeAggregation(this);
  }

  public CompositeAggregation withExpression(String expression) {
    // Sets the field on this instance rather than on a copy, so every holder of this object sees
    // the change.
    this.expression = expression;
    return this;
  }

  @Override
  public CompositeAggregation withFixedDimensions(String... fixedDimensions) {
    super.withFixedDimensions(fixedDimensions);
    return this;
  }

  @Override
  public CompositeAggregation withFixedDimensions(List<String> fixedDimensions) {
    super.withFixedDimensions(fixedDimensions);
    return this;
  }

  @Override
  public CompositeAggregation withName(String name) {
    super.withName(name);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitCompositeAggregation(this);
  }

  @Override
  public int hashCode() {
    // The base hash is multiplied by 61 and the expression's hash is added; a null expression is
    // allowed by Objects.hash.
    int hash = 61 * super.hashCode() + Objects.hash(this.expression);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == null)
      return false;
    if(getClass() != obj.getClass())
      return false;
    // Inherited fields are compared before the expression, which is compared null-safely.
    if(!super.equals(obj))
      return false;
    final CompositeAggregation other = (CompositeAggregation) obj;
    return Objects.equals(this.expression, other.expression);
  }

  @Override
  public String toString() {
    return "CompositeAggregation{"+"expression="+expression+", fixedDimensions="+fixedDimensions+", name="+name+'}';
  }
}
