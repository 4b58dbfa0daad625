/*
 * Operator description for a grouping step. It holds an input, an output, an output expression,
 * and lists of partitioners and aggregators. The with-methods change this instance and return it
 * for chaining; the Operator-level ones are overridden only to narrow their return type to
 * GroupBy. Copying duplicates each nested object through its copy method. Equality, hashing and
 * the visitor call cover all five of its own fields on top of the Operator state.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class GroupBy extends Operator {
  /**
   * Aggregates scanned objects.
   */
  List<BaseAggregator> aggregators = new ArrayList<BaseAggregator>();
  /**
   * Input, output and outputExpression have no default and stay null until set.
   */
  OperatorInput input;
  OperatorOutput output;
  String outputExpression;
  /**
   * List of partitioners to data.
   */
  List<Partitioner> partitioners = new ArrayList<Partitioner>();

  public GroupBy() {
    super();
  }

  /**
   * Copies only the Operator state. The two lists keep the empty defaults from their field
   * initialisers, which run after super, and the other fields stay null.
   */
  public GroupBy(final Operator that) {
    super(that);
  }

  public GroupBy(final GroupBy that) {
    super(that);
    // A null aggregator list is kept as null. Otherwise each element is copied and null elements
    // stay null, so the new list holds copies rather than the source's aggregators.
    if (that.getAggregators() != null) {
      List<BaseAggregator> _list = new ArrayList<BaseAggregator>();
      for (BaseAggregator _listItem : that.getAggregators()) {
        _list.add(_listItem != null ? _listItem.copy() : null);
      }
      aggregators = _list;
    } else {
      aggregators = null;
    }
    // Input and output are copied only when present, so a missing one stays null rather than
    // failing.
    input = (that.getInput() != null ? that.getInput().copy() : null);
    output = (that.getOutput() != null ? that.getOutput().copy() : null);
    outputExpression = that.getOutputExpression();
    if (that.getPartitioners() != null) {
      List<Partitioner> _list = new ArrayList<Partitioner>();
      for (Partitioner _listItem : that.getPartitioners()) {
        _list.add(_listItem != null ? _listItem.copy() : null);
      }
      partitioners = _list;
    } else {
      partitioners = null;
    }
  }

  public List<BaseAggregator> getAggregators() {
    return aggregators;
  }

  public void setAggregators(List<BaseAggregator> aggregators) {
    this.aggregators = aggregators;
  }

  public OperatorInput getInput() {
    return input;
  }

  public void setInput(OperatorInput input) {
    this.input = input;
  }

  public OperatorOutput getOutput() {
    return output;
  }

  public void setOutput(OperatorOutput output) {
    this.output = output;
  }

  public String getOutputExpression() {
    return outputExpression;
  }

  public void setOutputExpression(String outputExpression) {
    this.outputExpression = outputExpression;
  }

  public List<Partitioner> getPartitioners() {
    return partitioners;
  }

  public void setPartitioners(List<Partitioner> partitioners) {
    this.partitioners = partitioners;
  }

  @Override
  public GroupBy copy() {
    return new GroupBy(this);
  }

  /**
   * Aggregates scanned objects.
   */
  public GroupBy withAggregators(final BaseAggregator... those) {
    // Always builds a new list and drops the previous aggregators. Calling it with no arguments
    // gives an empty list.
    aggregators = new ArrayList<BaseAggregator>();
    for (BaseAggregator _that : those) {
      aggregators.add(_that);
    }
    return this;
  }

  /**
   * Aggregates scanned objects.
   */
  public GroupBy withAggregators(final List<BaseAggregator> those) {
    // Keeps the caller's list by reference, unlike the varargs form.
    aggregators = those;
    return this;
  }

  public GroupBy withInput(final OperatorInput it) {
    this.input = it;
    return this;
  }

  public GroupBy withOutput(final OperatorOutput it) {
    this.output = it;
    return this;
  }

  public GroupBy withOutputExpression(final String it) {
    this.outputExpression = it;
    return this;
  }

  /**
   * List of partitioners to data.
   */
  public GroupBy withPartitioners(final Partitioner... those) {
    partitioners = new ArrayList<Partitioner>();
    for (Partitioner _that : those) {
      partitioners.add(_that);
    }
    return this;
  }

  /**
   * List of partitioners to data.
   */
  public GroupBy withPartitioners(final List<Partitioner> those) {
    partitioners = those;
    return this;
  }

  /**
   * Overridden only to return GroupBy, so a chain such as new
   * GroupBy().withDescription(d).withInput(in) still compiles.
   */
  @Override
  public GroupBy withDescription(final String it) {
    super.withDescription(it);
    return this;
  }

  /**
   * Unique identifier by which the object can be accessed inside the
   * current execution context.
   */
  @Override
  public GroupBy withId(final String it) {
    super.withId(it);
    return this;
  }

  @Override
  public GroupBy withStyle(final Style it) {
    super.withStyle(it);
    return this;
  }

  @Override
  public <T> T accept(final Operator.Visitor<T> accept) {
    return accept.visitGroupBy(this);
  }

  @Override
  public int hashCode() {
    // For a fresh GroupBy the own-field part is Objects.hash([], null, null, null, []). Starting
    // from 1, multiplying by 31 per field and adding 1 for each empty list gives 29552673, which
    // is added to 61 times the Operator hash.
    return 61 * super.hashCode() + Objects.hash(this.aggregators, this.input, this.output, this.outputExpression, this.partitioners);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) return false;
    if (this.getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    final GroupBy that = (GroupBy) obj;
    // List fields compare element by element in order, so the same aggregators in a different
    // order make two GroupBy unequal.
    return Objects.equals(this.aggregators, that.aggregators)
    	&& Objects.equals(this.input, that.input)
    	&& Objects.equals(this.output, that.output)
    	&& Objects.equals(this.outputExpression, that.outputExpression)
    	&& Objects.equals(this.partitioners, that.partitioners);
  }

  @Override
  public String toString() {
    return "GroupBy{"
      + "aggregators=" + this.aggregators + ", "
      + "description=" + this.description + ", "
      + "id=" + this.id + ", "
      + "input=" + this.input + ", "
      + "output=" + this.output + ", "
      + "outputExpression=" + this.outputExpression + ", "
      + "partitioners=" + this.partitioners + ", "
      + "style=" + this.style
      + "}";
  }
}
