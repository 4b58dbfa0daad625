/*
 * Configures an operator that traverses a graph. It holds a processing context, a traversal mode
 * defaulting to DFS, a list of node processors with the name of the one to start from, an input,
 * an output and a final emit expression. The copy constructor copies the context, input, output
 * and each processor, while the with* methods and setters store the caller's objects as given.
 * Every with* method, including the overrides for inherited description, id and style, returns
 * this so configuration chains. Equality and hashing cover the inherited operator state plus all
 * seven fields here.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GraphTraverser extends Operator {
  GraphProcessingContext context;
  /**
   * This default applies whenever the mode is never set; the copy constructor instead carries over
   * the source's mode, null included.
   */
  TraversalMode traversalMode = TraversalMode.DFS;
  /**
   * Starts empty; it becomes null only through a null list argument or setter, or by copying a
   * traverser whose list is null.
   */
  List<NodeProcessor> processors = new ArrayList<>();
  /**
   * Held as a plain string that is copied by reference and compared with equals; nothing here
   * checks it against the processors list.
   */
  String initialProcessor;
  OperatorInput input;
  OperatorOutput output;
  String finalEmitExpression;
  
  public GraphTraverser() {
  }
  
  public GraphTraverser(Operator operator) {
    // Copies only the inherited operator state; the field initializers still run, so the mode is
    // DFS, processors is an empty list and the rest stay null.
    super(operator);
  }
  
  public GraphTraverser(GraphTraverser operator) {
    super(operator);
    
    // Each nested object gets its own copy through copy() when it is non-null; a null stays null.
    this.context = (operator.getContext() != null) ? operator.getContext().copy() : null;
    
    this.finalEmitExpression = operator.getFinalEmitExpression();
    
    this.initialProcessor = operator.getInitialProcessor();
    
    this.input = (operator.getInput() != null) ? operator.getInput().copy() : null;
    
    this.output = (operator.getOutput() != null) ? operator.getOutput().copy() : null;
    
    // A null list stays null; otherwise a new list gets a copy of each processor, with null
    // entries kept in their places.
    if (operator.getProcessors() != null) {
      this.processors = new ArrayList<>();
      for (NodeProcessor item : operator.getProcessors()) {
        this.processors.add((item != null) ? item.copy() : null);
      }
    } else {
      this.processors = null;
    }
    
    // The mode is an enum value, so sharing it is enough.
    this.traversalMode = operator.getTraversalMode();
  }
  
  /**
   * @return the context
   */
  public GraphProcessingContext getContext() {
    return context;
  }
  /**
   * @param context the context to set
   */
  public void setContext(GraphProcessingContext context) {
    this.context = context;
  }
  /**
   * @return the finalEmitExpression
   */
  public String getFinalEmitExpression() {
    return finalEmitExpression;
  }
  /**
   * @param finalEmitExpression the finalEmitExpression to set
   */
  public void setFinalEmitExpression(String finalEmitExpression) {
    this.finalEmitExpression = finalEmitExpression;
  }
  /**
   * @return the initialProcessor
   */
  public String getInitialProcessor() {
    return initialProcessor;
  }
  /**
   * @param initialProcessor the initialProcessor to set
   */
  public void setInitialProcessor(String initialProcessor) {
    this.initialProcessor = initialProcessor;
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
   * @return the processors
   */
  public List<NodeProcessor> getProcessors() {
    return processors;
  }
  /**
   * @param processors the processors to set
   */
  public void setProcessors(List<NodeProcessor> processors) {
    this.processors = processors;
  }
  /**
   * @return the traversalMode
   */
  public TraversalMode getTraversalMode() {
    return traversalMode;
  }
  /**
   * @param traversalMode the traversalMode to set
   */
  public void setTraversalMode(TraversalMode traversalMode) {
    this.traversalMode = traversalMode;
  }
  
  public GraphTraverser copy() {
    return new GraphTraverser(this);
  }
  
  public GraphTraverser withContext(GraphProcessingContext context) {
    this.context = context;
    return this;
  }
  
  public GraphTraverser withFinalEmitExpression(String finalEmitExpression) {
    this.finalEmitExpression = finalEmitExpression;
    return this;
  }
  
  public GraphTraverser withInitialProcessor(String initialProcessor) {
    this.initialProcessor = initialProcessor;
    return this;
  }
  
  public GraphTraverser withInput(OperatorInput input) {
    this.input = input;
    return this;
  }
  
  public GraphTraverser withOutput(OperatorOutput output) {
    this.output = output;
    return this;
  }
  
  /**
   * Builds a new list holding the given processors themselves, without copying them; no arguments
   * gives an empty list and a null array throws NullPointerException.
   */
  public GraphTraverser withProcessors(NodeProcessor... processors) {
    this.processors = new ArrayList<>();
    for (NodeProcessor item : processors) {
      this.processors.add(item);
    }
    return this;
  }
  
  /**
   * Keeps the caller's list, so later changes to that list show up in this traverser.
   */
  public GraphTraverser withProcessors(List<NodeProcessor> processors) {
    this.processors = processors;
    return this;
  }
  
  public GraphTraverser withTraversalMode(TraversalMode traversalMode) {
    this.traversalMode = traversalMode;
    return this;
  }
  
  public GraphTraverser withDescription(String description) {
    super.withDescription(description);
    return this;
  }
  
  public GraphTraverser withId(String id) {
    super.withId(id);
    return this;
  }
  
  public GraphTraverser withStyle(Style style) {
    super.withStyle(style);
    return this;
  }
  
  /**
   * Returns whatever the visitor's GraphTraverser case produces.
   */
  public <T> T accept(Visitor<T> v) {
    return v.visitGraphTraverser(this);
  }
  
  @Override
  public int hashCode() {
    // Objects.hash runs over the seven fields in a fixed order and is added to 61 times the
    // inherited hash; because a list's hash follows element order, reordering processors changes
    // the result.
    return 61 * super.hashCode()
      + Objects.hash(context, finalEmitExpression, initialProcessor, input, output, processors, traversalMode);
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
    GraphTraverser other = (GraphTraverser) o;
    // Processor lists are compared element by element in order, so the same processors in another
    // order make two traversers unequal.
    return Objects.equals(context, other.context)
      && Objects.equals(finalEmitExpression, other.finalEmitExpression)
      && Objects.equals(initialProcessor, other.initialProcessor)
      && Objects.equals(input, other.input)
      && Objects.equals(output, other.output)
      && Objects.equals(processors, other.processors)
      && Objects.equals(traversalMode, other.traversalMode);
  }
  
  @Override
  public String toString() {
    // Prints the inherited description, id and style along with these fields, sorted by field
    // name.
    return "GraphTraverser{"
      + "context=" + context
      + ", description=" + description
      + ", finalEmitExpression=" + finalEmitExpression
      + ", id=" + id
      + ", initialProcessor=" + initialProcessor
      + ", input=" + input
      + ", output=" + output
      + ", processors=" + processors
      + ", style=" + style
      + ", traversalMode=" + traversalMode
      + "}";
  }
}
