/*
 * Extends ConnectedGraphContainer with one inputBinding string and a list of OutputBinding
 * objects. Copying rebuilds the list and calls copy() on each binding; the inherited graph and
 * parameter bindings go through the superclass copy constructor. The with* overrides for graph and
 * parameter bindings delegate to the superclass and return this as OneToManyConnectedGraph, and
 * accept sends visitors to visitOneToManyConnectedGraph.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Connected graph with one input binding and several output bindings.
 */
public class OneToManyConnectedGraph extends ConnectedGraphContainer {

  String inputBinding;

  List<OutputBinding> outputBindings = new ArrayList<>();

  public OneToManyConnectedGraph() {
    super();
  }

  /**
   * Takes only the inherited part; afterwards inputBinding is null and outputBindings is an empty
   * list.
   */
  public OneToManyConnectedGraph(ConnectedGraphContainer o) {
    super(o);
  }

  public OneToManyConnectedGraph(OneToManyConnectedGraph o) {
    super(o);
    this.inputBinding = o.getInputBinding();
    {
      if (o.getOutputBindings() != null) {
        this.outputBindings = new ArrayList<OutputBinding>();
        for (OutputBinding x : o.getOutputBindings()) {
          this.outputBindings.add(x != null ? x.copy() : null);
        }
      } else {
        this.outputBindings = null;
      }
    }
  }

  public String getInputBinding() {
    return inputBinding;
  }

  public void setInputBinding(String inputBinding) {
    this.inputBinding = inputBinding;
  }

  public List<OutputBinding> getOutputBindings() {
    return outputBindings;
  }

  public void setOutputBindings(List<OutputBinding> outputBindings) {
    this.outputBindings = outputBindings;
  }

  public OneToManyConnectedGraph copy() {
    return new OneToManyConnectedGraph(this);
  }

  public OneToManyConnectedGraph withInputBinding(String inputBinding) {
    this.inputBinding = inputBinding;
    return this;
  }

  /**
   * Discards the previous bindings and stores the arguments, in order, in a new list without
   * copying them.
   */
  public OneToManyConnectedGraph withOutputBindings(OutputBinding... outputBindings) {
    this.outputBindings = new ArrayList<OutputBinding>();
    for (OutputBinding n : outputBindings) {
      this.outputBindings.add(n);
    }
    return this;
  }

  /**
   * Adopts the caller's list, so later edits to it change this graph and its hash.
   */
  public OneToManyConnectedGraph withOutputBindings(List<OutputBinding> outputBindings) {
    this.outputBindings = outputBindings;
    return this;
  }

  public OneToManyConnectedGraph withGraph(GraphContainer graph) {
    super.withGraph(graph);
    return this;
  }

  /**
   * Both overloads exist so a chain started on this class can pass an array or a list and still
   * get back a OneToManyConnectedGraph.
   */
  public OneToManyConnectedGraph withGraphParameterBindings(
      AbstractParameterBinding... graphParameterBindings
  ) {
    super.withGraphParameterBindings(graphParameterBindings);
    return this;
  }

  public OneToManyConnectedGraph withGraphParameterBindings(
      List<AbstractParameterBinding> graphParameterBindings
  ) {
    super.withGraphParameterBindings(graphParameterBindings);
    return this;
  }

  public <T> T accept(ConnectedGraphContainer.Visitor<T> v) {
    return v.visitOneToManyConnectedGraph(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(inputBinding, outputBindings);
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
    final OneToManyConnectedGraph other = (OneToManyConnectedGraph) obj;
    // Output bindings compare by list order; two graphs with the same bindings in swapped
    // positions are unequal.
    return Objects.equals(this.inputBinding, other.inputBinding)
        && Objects.equals(this.outputBindings, other.outputBindings);
  }

  @Override
  public String toString() {
    return "OneToManyConnectedGraph{" +
        "graph=" + graph +
        ", graphParameterBindings=" + graphParameterBindings +
        ", inputBinding=" + inputBinding +
        ", outputBindings=" + outputBindings +
        '}';
  }
}
