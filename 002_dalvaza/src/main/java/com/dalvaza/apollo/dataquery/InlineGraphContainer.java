/*
 * Wraps a processing graph held directly inside a graph container. The copy constructor copies the
 * graph through its copy() method, while the setters store the given graph as it is. Equality and
 * hashing combine the inherited container state with the graph.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class InlineGraphContainer extends GraphContainer {
  ProcessingGraph processingGraph;
  
  public InlineGraphContainer() {
  }
  
  /**
   * Leaves processingGraph null; only the inherited state is copied.
   */
  public InlineGraphContainer(GraphContainer operator) {
    super(operator);
  }
  
  public InlineGraphContainer(InlineGraphContainer operator) {
    super(operator);
    
    // Null stays null; otherwise the copy holds its own graph made by copy().
    this.processingGraph = (operator.getProcessingGraph() != null) ? operator.getProcessingGraph().copy() : null;
  }
  
  /**
   * @return the processingGraph
   */
  public ProcessingGraph getProcessingGraph() {
    return processingGraph;
  }
  /**
   * @param processingGraph the processingGraph to set
   */
  public void setProcessingGraph(ProcessingGraph processingGraph) {
    this.processingGraph = processingGraph;
  }
  
  public InlineGraphContainer copy() {
    return new InlineGraphContainer(this);
  }
  
  public InlineGraphContainer withProcessingGraph(ProcessingGraph processingGraph) {
    this.processingGraph = processingGraph;
    return this;
  }
  
  public <T> T accept(Visitor<T> v) {
    return v.visitInlineGraphContainer(this);
  }
  
  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(processingGraph);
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
    InlineGraphContainer other = (InlineGraphContainer) o;
    return Objects.equals(processingGraph, other.processingGraph);
  }
  
  @Override
  public String toString() {
    // Only the graph is printed; the inherited container fields are not shown.
    return "InlineGraphContainer{"
      + "processingGraph=" + processingGraph
      + "}";
  }
}
