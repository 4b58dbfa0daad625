package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class GraphTraverser extends Operator {
  GraphProcessingContext context;
  String finalEmitExpression;
  /**
   * the identifier of the node processor (that should be contained inside the graph) to be used
   * on the initial nodes  If no processor is specified, the initial nodes are emitted as they are, without traversing
   */
  String initialProcessor;
  /**
   * input stream, whose keys are used to build the nodes of the entry point
   */
  OperatorInput input;
  /**
   * maximum depth of a path in the tree traversal; stop and return if a path depth is exceeded while traversing; default = 256.
   */
  Integer maxDepth = 256;
  /**
   * output sink, specifying which stream the results should be sent into.
   */
  OperatorOutput output;
  /**
   * Starts as an empty list; withProcessors(List) and setProcessors replace it with the caller's
   * list without copying.
   */
  List<NodeProcessor> processors = new ArrayList<NodeProcessor>();
  /**
   * DFS is used when no mode is set.
   */
  TraversalMode traversalMode = TraversalMode.DFS;

  public GraphTraverser() {
    super();
  }

  public GraphTraverser(final Operator that) {
    // Field initializers run after super(that), so this copy gets maxDepth 256, an empty processor
    // list and DFS mode, not values from the source.
    super(that);
  }

  public GraphTraverser(final GraphTraverser that) {
    super(that);
    // Context, input and output are copied through copy(), so edits to the copy never reach the
    // source; the strings are immutable and shared.
    context = (that.getContext() != null ? that.getContext().copy() : null);
    finalEmitExpression = that.getFinalEmitExpression();
    initialProcessor = that.getInitialProcessor();
    input = (that.getInput() != null ? that.getInput().copy() : null);
    // Copied as is, including null.
    maxDepth = that.getMaxDepth();
    output = (that.getOutput() != null ? that.getOutput().copy() : null);
    if (that.getProcessors() != null) {
      List<NodeProcessor> _list = new ArrayList<NodeProcessor>();
      for (NodeProcessor _listItem : that.getProcessors()) {
        // Each processor is copied; null entries stay in place, so size and order match the
        // source.
        _list.add(_listItem != null ? _listItem.copy() : null);
      }
      processors = _list;
    } else {
      // A source with null processors gives null here, not the empty default.
      processors = null;
    }
    traversalMode = that.getTraversalMode();
  }

  public GraphProcessingContext getContext() {
    return context;
  }

  public void setContext(GraphProcessingContext context) {
    this.context = context;
  }

  public String getFinalEmitExpression() {
    return finalEmitExpression;
  }

  public void setFinalEmitExpression(String finalEmitExpression) {
    this.finalEmitExpression = finalEmitExpression;
  }

  public String getInitialProcessor() {
    return initialProcessor;
  }

  public void setInitialProcessor(String initialProcessor) {
    this.initialProcessor = initialProcessor;
  }

  public OperatorInput getInput() {
    return input;
  }

  public void setInput(OperatorInput input) {
    this.input = input;
  }

  public Integer getMaxDepth() {
    return maxDepth;
  }

  public void setMaxDepth(Integer maxDepth) {
    this.maxDepth = maxDepth;
  }

  public OperatorOutput getOutput() {
    return output;
  }

  public void setOutput(OperatorOutput output) {
    this.output = output;
  }

  public List<NodeProcessor> getProcessors() {
    return processors;
  }

  public void setProcessors(List<NodeProcessor> processors) {
    this.processors = processors;
  }

  public TraversalMode getTraversalMode() {
    return traversalMode;
  }

  public void setTraversalMode(TraversalMode traversalMode) {
    this.traversalMode = traversalMode;
  }

  @Override
  public GraphTraverser copy() {
    return new GraphTraverser(this);
  }

  /**
   * the graph processing context of this traverser
   */
  public GraphTraverser withContext(final GraphProcessingContext it) {
    this.context = it;
    return this;
  }

  /**
   * an optional expression to be evaluated for final results of the traversal process
   */
  public GraphTraverser withFinalEmitExpression(final String it) {
    this.finalEmitExpression = it;
    return this;
  }

  /**
   * the identifier of the node processor (that should be contained inside the graph) to be used
   * on the initial nodes  If no processor is specified, the initial nodes are emitted as they are, without traversing
   */
  public GraphTraverser withInitialProcessor(final String it) {
    this.initialProcessor = it;
    return this;
  }

  /**
   * input stream, whose keys are used to build the nodes of the entry point
   */
  public GraphTraverser withInput(final OperatorInput it) {
    this.input = it;
    return this;
  }

  /**
   * maximum depth of a path in the tree traversal; stop and return if a path depth is exceeded while traversing; default = 256.
   */
  public GraphTraverser withMaxDepth(final Integer it) {
    this.maxDepth = it;
    return this;
  }

  /**
   * output sink, specifying which stream the results should be sent into.
   */
  public GraphTraverser withOutput(final OperatorOutput it) {
    this.output = it;
    return this;
  }

  public GraphTraverser withProcessors(final NodeProcessor... those) {
    processors = new ArrayList<NodeProcessor>();
    // A null array throws NullPointerException here; null elements are added as they are.
    for (NodeProcessor _that : those) {
      processors.add(_that);
    }
    return this;
  }

  public GraphTraverser withProcessors(final List<NodeProcessor> those) {
    // Stores the caller's list itself; later changes to it are seen by this traverser, its equals
    // and its hashCode.
    processors = those;
    return this;
  }

  public GraphTraverser withTraversalMode(final TraversalMode it) {
    this.traversalMode = it;
    return this;
  }

  @Override
  public GraphTraverser withDescription(final String it) {
    super.withDescription(it);
    return this;
  }

  /**
   * Unique identifier by which the object can be accessed inside the
   * current execution context.
   */
  @Override
  public GraphTraverser withId(final String it) {
    super.withId(it);
    return this;
  }

  @Override
  public GraphTraverser withStyle(final Style it) {
    super.withStyle(it);
    return this;
  }

  @Override
  public <T> T accept(final Operator.Visitor<T> accept) {
    return accept.visitGraphTraverser(this);
  }

  @Override
  public int hashCode() {
    // The parent hash is mixed in because equals also requires super.equals; all eight own fields
    // take part.
    return 61 * super.hashCode() + Objects.hash(this.context, this.finalEmitExpression, this.initialProcessor, this.input, this.maxDepth, this.output, this.processors, this.traversalMode);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) return false;
    if (this.getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    final GraphTraverser that = (GraphTraverser) obj;
    return Objects.equals(this.context, that.context)
    	&& Objects.equals(this.finalEmitExpression, that.finalEmitExpression)
    	&& Objects.equals(this.initialProcessor, that.initialProcessor)
    	&& Objects.equals(this.input, that.input)
    	&& Objects.equals(this.maxDepth, that.maxDepth)
    	&& Objects.equals(this.output, that.output)
    	&& Objects.equals(this.processors, that.processors)
    	&& Objects.equals(this.traversalMode, that.traversalMode);
  }

  @Override
  public String toString() {
    // description, id and style are the parent's fields, read directly.
    return "GraphTraverser{"
      + "context=" + this.context + ", "
      + "description=" + this.description + ", "
      + "finalEmitExpression=" + this.finalEmitExpression + ", "
      + "id=" + this.id + ", "
      + "initialProcessor=" + this.initialProcessor + ", "
      + "input=" + this.input + ", "
      + "maxDepth=" + this.maxDepth + ", "
      + "output=" + this.output + ", "
      + "processors=" + this.processors + ", "
      + "style=" + this.style + ", "
      + "traversalMode=" + this.traversalMode
      + "}";
  }
}
