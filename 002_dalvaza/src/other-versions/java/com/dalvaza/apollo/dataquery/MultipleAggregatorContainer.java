/*
 * Holds a list of Aggregator objects and an outputExpression string on top of AggregatorContainer.
 * The copy constructor rebuilds the list with copy() of each aggregator and shares the expression
 * string; with* methods mutate and return this; accept routes to visitMultipleAggregatorContainer;
 * equality and hashing cover the inherited state plus both fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Aggregator container holding several aggregators.
 */
public class MultipleAggregatorContainer extends AggregatorContainer {

  /**
   * Aggregators of the container.
   */
  List<Aggregator> aggregators = new ArrayList<>();

  String outputExpression;

  public MultipleAggregatorContainer() {
    super();
  }

  /**
   * Copies only the superclass part, leaving aggregators as an empty list and outputExpression
   * null.
   */
  public MultipleAggregatorContainer(AggregatorContainer o) {
    super(o);
  }

  public MultipleAggregatorContainer(MultipleAggregatorContainer o) {
    super(o);
    {
      if (o.getAggregators() != null) {
        this.aggregators = new ArrayList<Aggregator>();
        for (Aggregator x : o.getAggregators()) {
          this.aggregators.add(x != null ? x.copy() : null);
        }
      } else {
        this.aggregators = null;
      }
    }
    this.outputExpression = o.getOutputExpression();
  }

  public List<Aggregator> getAggregators() {
    return aggregators;
  }

  public void setAggregators(List<Aggregator> aggregators) {
    this.aggregators = aggregators;
  }

  public String getOutputExpression() {
    return outputExpression;
  }

  public void setOutputExpression(String outputExpression) {
    this.outputExpression = outputExpression;
  }

  public MultipleAggregatorContainer copy() {
    return new MultipleAggregatorContainer(this);
  }

  /**
   * Builds a new list from the arguments in order; with no arguments the container ends up with an
   * empty list.
   */
  public MultipleAggregatorContainer withAggregators(Aggregator... aggregators) {
    this.aggregators = new ArrayList<Aggregator>();
    for (Aggregator n : aggregators) {
      this.aggregators.add(n);
    }
    return this;
  }

  public MultipleAggregatorContainer withAggregators(List<Aggregator> aggregators) {
    this.aggregators = aggregators;
    return this;
  }

  public MultipleAggregatorContainer withOutputExpression(String outputExpression) {
    this.outputExpression = outputExpression;
    return this;
  }

  public <T> T accept(AggregatorContainer.Visitor<T> v) {
    return v.visitMultipleAggregatorContainer(this);
  }

  @Override
  public int hashCode() {
    // With aggregators and outputExpression both null, Objects.hash gives 31 * (31 + 0) + 0 = 961,
    // so the result is 61 times the superclass hash plus 961.
    return 61 * super.hashCode() + Objects.hash(aggregators, outputExpression);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final MultipleAggregatorContainer other = (MultipleAggregatorContainer) obj;
    return Objects.equals(this.aggregators, other.aggregators)
        && Objects.equals(this.outputExpression, other.outputExpression);
  }

  @Override
  public String toString() {
    return "MultipleAggregatorContainer{" +
        "aggregators=" + aggregators +
        ", outputExpression=" + outputExpression +
        '}';
  }
}
