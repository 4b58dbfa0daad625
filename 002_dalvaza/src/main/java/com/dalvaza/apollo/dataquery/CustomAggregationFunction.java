/*
 * Holds the definition of a custom aggregation as data: variable definitions, two lists of
 * variable updates, an output expression and a termination condition, on top of the filter
 * expression kept by the parent. Nothing here evaluates those expressions; the class offers
 * copying, fluent building, visitor dispatch and value equality over all five fields. The copy
 * constructor rebuilds each list element by element through the elements' own copy(), so adding or
 * removing entries in a copy leaves the source's lists untouched. The list-taking with* methods
 * and the setters store the caller's list itself.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Performs a custom aggregation defined by expression-based context definitions, updates, merges and output.
 */
public class CustomAggregationFunction extends AggregationFunction {

  /**
   * This list and aggregationContextUpdate start empty while aggregationContextMerge starts null;
   * equals treats an empty list and null as different, so which one a field holds affects
   * equality.
   */
  List<VariableDefinition> aggregationContext = new ArrayList<VariableDefinition>();
  List<VariableUpdate> aggregationContextMerge;
  List<VariableUpdate> aggregationContextUpdate = new ArrayList<VariableUpdate>();
  String outputExpression;
  String terminationCondition;

  public CustomAggregationFunction() {
  }

  /**
   * Copies only the parent's state; the two pre-initialised lists stay empty, while the merge list
   * and both strings stay null.
   */
  public CustomAggregationFunction(AggregationFunction source) {
    super(source);
  }

  public CustomAggregationFunction(CustomAggregationFunction source) {
    super(source);
    // A null list in the source stays null here rather than becoming an empty list, and null
    // elements are kept as null entries, so the copy compares equal to its source.
    if (source.getAggregationContext() != null) {
      aggregationContext = new ArrayList<VariableDefinition>();
      for (VariableDefinition el : source.getAggregationContext()) {
        aggregationContext.add(el != null ? el.copy() : null);
      }
    } else {
      aggregationContext = null;
    }
    if (source.getAggregationContextMerge() != null) {
      aggregationContextMerge = new ArrayList<VariableUpdate>();
      for (VariableUpdate el : source.getAggregationContextMerge()) {
        aggregationContextMerge.add(el != null ? el.copy() : null);
      }
    } else {
      aggregationContextMerge = null;
    }
    if (source.getAggregationContextUpdate() != null) {
      aggregationContextUpdate = new ArrayList<VariableUpdate>();
      for (VariableUpdate el : source.getAggregationContextUpdate()) {
        aggregationContextUpdate.add(el != null ? el.copy() : null);
      }
    } else {
      aggregationContextUpdate = null;
    }
    // Strings are immutable, so sharing the references is enough.
    this.outputExpression = source.getOutputExpression();
    this.terminationCondition = source.getTerminationCondition();
  }

  public List<VariableDefinition> getAggregationContext() {
    return aggregationContext;
  }

  public void setAggregationContext(List<VariableDefinition> aggregationContext) {
    this.aggregationContext = aggregationContext;
  }

  public List<VariableUpdate> getAggregationContextMerge() {
    return aggregationContextMerge;
  }

  public void setAggregationContextMerge(List<VariableUpdate> aggregationContextMerge) {
    this.aggregationContextMerge = aggregationContextMerge;
  }

  public List<VariableUpdate> getAggregationContextUpdate() {
    return aggregationContextUpdate;
  }

  public void setAggregationContextUpdate(List<VariableUpdate> aggregationContextUpdate) {
    this.aggregationContextUpdate = aggregationContextUpdate;
  }

  public String getOutputExpression() {
    return outputExpression;
  }

  public void setOutputExpression(String outputExpression) {
    this.outputExpression = outputExpression;
  }

  public String getTerminationCondition() {
    return terminationCondition;
  }

  public void setTerminationCondition(String terminationCondition) {
    this.terminationCondition = terminationCondition;
  }

  @Override
  public CustomAggregationFunction copy() {
    return new CustomAggregationFunction(this);
  }

  /**
   * Always replaces the list with a fresh ArrayList holding the arguments in order; calling it
   * with no arguments yields an empty list, not null. The elements are stored as given, not
   * copied.
   */
  public CustomAggregationFunction withAggregationContext(VariableDefinition ... aggregationContext) {
    this.aggregationContext = new ArrayList<VariableDefinition>();
    for (VariableDefinition el : aggregationContext) {
      this.aggregationContext.add(el);
    }
    return this;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through in this object and
   * in its equality and hash.
   */
  public CustomAggregationFunction withAggregationContext(List<VariableDefinition> aggregationContext) {
    this.aggregationContext = aggregationContext;
    return this;
  }

  /**
   * Follows the same replacement rule as the varargs withAggregationContext, here for the merge
   * updates.
   */
  public CustomAggregationFunction withAggregationContextMerge(VariableUpdate ... aggregationContextMerge) {
    this.aggregationContextMerge = new ArrayList<VariableUpdate>();
    for (VariableUpdate el : aggregationContextMerge) {
      this.aggregationContextMerge.add(el);
    }
    return this;
  }

  public CustomAggregationFunction withAggregationContextMerge(List<VariableUpdate> aggregationContextMerge) {
    this.aggregationContextMerge = aggregationContextMerge;
    return this;
  }

  /**
   * Follows the same replacement rule as the varargs withAggregationContext, here for the
   * per-element updates.
   */
  public CustomAggregationFunction withAggregationContextUpdate(VariableUpdate ... aggregationContextUpdate) {
    this.aggregationContextUpdate = new ArrayList<VariableUpdate>();
    for (VariableUpdate el : aggregationContextUpdate) {
      this.aggregationContextUpdate.add(el);
    }
    return this;
  }

  public CustomAggregationFunction withAggregationContextUpdate(List<VariableUpdate> aggregationContextUpdate) {
    this.aggregationContextUpdate = aggregationContextUpdate;
    return this;
  }

  public CustomAggregationFunction withOutputExpression(String outputExpression) {
    this.outputExpression = outputExpression;
    return this;
  }

  public CustomAggregationFunction withTerminationCondition(String terminationCondition) {
    this.terminationCondition = terminationCondition;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so a chain that continues with withOutputExpression
   * still compiles.
   */
  @Override
  public CustomAggregationFunction withFilterExpression(String filterExpression) {
    super.withFilterExpression(filterExpression);
    return this;
  }
  

  @Override
  public <T> T accept(AggregationFunction.Visitor<T> visitor) {
    return visitor.visitCustomAggregationFunction(this);
  }
  

  @Override
  public int hashCode() {
    // Lists hash element by element in sequence, so two functions holding the same updates in a
    // different order hash differently and also compare unequal.
    return 61 * super.hashCode() + Objects.hash(aggregationContext, aggregationContextMerge, aggregationContextUpdate, outputExpression, terminationCondition);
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
    // The cast cannot fail here because the getClass comparison above already matched.
    final CustomAggregationFunction other = (CustomAggregationFunction) obj;
    if (!Objects.equals(this.aggregationContext, other.aggregationContext)) {
    	return false;
    }
    if (!Objects.equals(this.aggregationContextMerge, other.aggregationContextMerge)) {
    	return false;
    }
    if (!Objects.equals(this.aggregationContextUpdate, other.aggregationContextUpdate)) {
    	return false;
    }
    if (!Objects.equals(this.outputExpression, other.outputExpression)) {
    	return false;
    }
    if (!Objects.equals(this.terminationCondition, other.terminationCondition)) {
    	return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints the inherited filterExpression alongside the five own fields, all listed
    // alphabetically by name.
    return "CustomAggregationFunction{" + "aggregationContext=" + aggregationContext + ", aggregationContextMerge=" + aggregationContextMerge + ", aggregationContextUpdate=" + aggregationContextUpdate + ", filterExpression=" + filterExpression + ", outputExpression=" + outputExpression + ", terminationCondition=" + terminationCondition + '}';
  }

}
