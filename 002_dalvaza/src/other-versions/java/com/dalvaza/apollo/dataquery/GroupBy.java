/*
 * Configures a grouping operator made of a list of partitioners, a list of aggregators, an output
 * expression, an input and an output. The copy constructor copies the input, the output and every
 * list element through their copy() methods, while the setters and with* methods keep the caller's
 * objects. The varargs with* methods build fresh lists, while the List overloads keep the given
 * list itself. Equality and hashing cover the inherited operator state plus these five fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupBy extends Operator {
  /**
   * Both lists start empty and become null only through a null argument or setter, or by copying
   * an object whose list is null.
   */
  List<Partitioner> partitioners = new ArrayList<>();
  List<Aggregator> aggregators = new ArrayList<>();
  String outputExpression;
  OperatorInput input;
  OperatorOutput output;
  
  public GroupBy() {
  }
  
  public GroupBy(Operator operator) {
    // Only the inherited operator state is copied; both lists stay empty and the other fields stay
    // null.
    super(operator);
  }
  
  public GroupBy(GroupBy operator) {
    super(operator);
    
    // A null list stays null, so the copy still equals its source; null elements are kept in their
    // places.
    if (operator.getAggregators() != null) {
      this.aggregators = new ArrayList<>();
      for (Aggregator item : operator.getAggregators()) {
        this.aggregators.add((item != null) ? item.copy() : null);
      }
    } else {
      this.aggregators = null;
    }
    
    // The input and output are copied when present, so edits to the copy's objects leave the
    // source alone.
    this.input = (operator.getInput() != null) ? operator.getInput().copy() : null;
    
    this.output = (operator.getOutput() != null) ? operator.getOutput().copy() : null;
    
    this.outputExpression = operator.getOutputExpression();
    
    if (operator.getPartitioners() != null) {
      this.partitioners = new ArrayList<>();
      for (Partitioner item : operator.getPartitioners()) {
        this.partitioners.add((item != null) ? item.copy() : null);
      }
    } else {
      this.partitioners = null;
    }
  }
  
  /**
   * @return the aggregators
   */
  public List<Aggregator> getAggregators() {
    return aggregators;
  }
  /**
   * @param aggregators the aggregators to set
   */
  public void setAggregators(List<Aggregator> aggregators) {
    this.aggregators = aggregators;
  }
  /**
   * @return the input
   */
  public OperatorInput getInput() {
    return input;
  }
  /**
   * @param input the input to set
   */
  public void setInput(OperatorInput input) {
    this.input = input;
  }
  /**
   * @return the output
   */
  public OperatorOutput getOutput() {
    return output;
  }
  /**
   * @param output the output to set
   */
  public void setOutput(OperatorOutput output) {
    this.output = output;
  }
  /**
   * @return the outputExpression
   */
  public String getOutputExpression() {
    return outputExpression;
  }
  /**
   * @param outputExpression the outputExpression to set
   */
  public void setOutputExpression(String outputExpression) {
    this.outputExpression = outputExpression;
  }
  /**
   * @return the partitioners
   */
  public List<Partitioner> getPartitioners() {
    return partitioners;
  }
  /**
   * @param partitioners the partitioners to set
   */
  public void setPartitioners(List<Partitioner> partitioners) {
    this.partitioners = partitioners;
  }
  
  public GroupBy copy() {
    return new GroupBy(this);
  }
  
  /**
   * Replaces the list with a new one holding the given aggregators without copying them; a null
   * array throws NullPointerException.
   */
  public GroupBy withAggregators(Aggregator... aggregators) {
    this.aggregators = new ArrayList<>();
    for (Aggregator item : aggregators) {
      this.aggregators.add(item);
    }
    return this;
  }
  
  /**
   * Keeps the caller's list itself, so outside changes to it show up here.
   */
  public GroupBy withAggregators(List<Aggregator> aggregators) {
    this.aggregators = aggregators;
    return this;
  }
  
  public GroupBy withInput(OperatorInput input) {
    this.input = input;
    return this;
  }
  
  public GroupBy withOutput(OperatorOutput output) {
    this.output = output;
    return this;
  }
  
  public GroupBy withOutputExpression(String outputExpression) {
    this.outputExpression = outputExpression;
    return this;
  }
  
  /**
   * Works like the varargs aggregators form: it builds a new list and does not copy the elements.
   */
  public GroupBy withPartitioners(Partitioner... partitioners) {
    this.partitioners = new ArrayList<>();
    for (Partitioner item : partitioners) {
      this.partitioners.add(item);
    }
    return this;
  }
  
  public GroupBy withPartitioners(List<Partitioner> partitioners) {
    this.partitioners = partitioners;
    return this;
  }
  
  public GroupBy withDescription(String description) {
    super.withDescription(description);
    return this;
  }
  
  public GroupBy withId(String id) {
    super.withId(id);
    return this;
  }
  
  public GroupBy withStyle(Style style) {
    super.withStyle(style);
    return this;
  }
  
  public <T> T accept(Visitor<T> v) {
    return v.visitGroupBy(this);
  }
  
  @Override
  public int hashCode() {
    // For a new GroupBy with both lists empty and the other fields null, Objects.hash gives
    // 29552673, since an empty list hashes to 1; this is added to 61 times the inherited hash with
    // int wraparound.
    return 61 * super.hashCode() + Objects.hash(aggregators, input, output, outputExpression, partitioners);
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GroupBy other = (GroupBy) o;
    // Partitioners and aggregators are compared in list order, so reordering either list breaks
    // equality.
    return Objects.equals(aggregators, other.aggregators)
      && Objects.equals(input, other.input)
      && Objects.equals(output, other.output)
      && Objects.equals(outputExpression, other.outputExpression)
      && Objects.equals(partitioners, other.partitioners);
  }
  
  @Override
  public String toString() {
    // The inherited description, id and style are printed along with these fields, sorted by field
    // name.
    return "GroupBy{"
      + "aggregators=" + aggregators
      + ", description=" + description
      + ", id=" + id
      + ", input=" + input
      + ", output=" + output
      + ", outputExpression=" + outputExpression
      + ", partitioners=" + partitioners
      + ", style=" + style
      + "}";
  }
}
