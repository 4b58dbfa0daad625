package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Operator calling a graph with input, output and parameter bindings. The three lists start empty,
 * but the setters accept null, so readers must handle both an empty list and null.
 */
public class GraphCall extends Operator {

    GraphContainer graph;
    List<InputBinding> inputBindings = new ArrayList<>();
    List<OutputBinding> outputBindings = new ArrayList<>();
    List<AbstractParameterBinding> parameterBindings = new ArrayList<>();

    public GraphCall() {
        super();
    }

    /**
     * Only the Operator state is copied; graph stays null and the three lists stay empty.
     */
    public GraphCall(Operator other) {
        super(other);
    }

    public GraphCall(GraphCall other) {
        super(other);
        this.graph = ( other.getGraph() != null ? other.getGraph().copy() : null );
        // A null list stays null and null elements stay null. Every other element is deep-copied,
        // so the copy's lists and bindings can change without touching the source. The other two
        // lists are handled the same way.
        if(other.getInputBindings() != null) {
            this.inputBindings = new ArrayList<>();
            for(InputBinding next : other.getInputBindings()) {
                this.inputBindings.add( next != null ? next.copy() : null );
            }
        } else {
            this.inputBindings = null;
        }
        if(other.getOutputBindings() != null) {
            this.outputBindings = new ArrayList<>();
            for(OutputBinding next : other.getOutputBindings()) {
                this.outputBindings.add( next != null ? next.copy() : null );
            }
        } else {
            this.outputBindings = null;
        }
        if(other.getParameterBindings() != null) {
            this.parameterBindings = new ArrayList<>();
            for(AbstractParameterBinding next : other.getParameterBindings()) {
                this.parameterBindings.add( next != null ? next.copy() : null );
            }
        } else {
            this.parameterBindings = null;
        }
    }

    /**
     * Get the value of graph.
     *
     * @return the value of graph.
     */
    public GraphContainer getGraph() {
        return this.graph;
    }

    /**
     * Set the value of graph.
     *
     * @param graph the new value of graph.
     */
    public void setGraph(GraphContainer graph) {
        this.graph = graph;
    }

    /**
     * Get the value of inputBindings.
     *
     * @return the value of inputBindings.
     */
    public List<InputBinding> getInputBindings() {
        return this.inputBindings;
    }

    /**
     * Set the value of inputBindings.
     *
     * @param inputBindings the new value of inputBindings.
     */
    public void setInputBindings(List<InputBinding> inputBindings) {
        // Keeps the caller's list itself, so later changes made through either reference are seen
        // by both. The other list setters and with-setters do the same.
        this.inputBindings = inputBindings;
    }

    /**
     * Get the value of outputBindings.
     *
     * @return the value of outputBindings.
     */
    public List<OutputBinding> getOutputBindings() {
        return this.outputBindings;
    }

    /**
     * Set the value of outputBindings.
     *
     * @param outputBindings the new value of outputBindings.
     */
    public void setOutputBindings(List<OutputBinding> outputBindings) {
        this.outputBindings = outputBindings;
    }

    /**
     * Get the value of parameterBindings.
     *
     * @return the value of parameterBindings.
     */
    public List<AbstractParameterBinding> getParameterBindings() {
        return this.parameterBindings;
    }

    /**
     * Set the value of parameterBindings.
     *
     * @param parameterBindings the new value of parameterBindings.
     */
    public void setParameterBindings(List<AbstractParameterBinding> parameterBindings) {
        this.parameterBindings = parameterBindings;
    }

    @Override
    public GraphCall copy() {
        return new GraphCall(this);
    }

    /**
     * Fluent setter for graph.
     *
     * @param graph the new value of graph.
     * @return this.
     */
    public GraphCall withGraph(GraphContainer graph) {
        this.graph = graph;
        return this;
    }

    /**
     * Fluent setter for inputBindings.
     *
     * @param inputBindings the new values of inputBindings.
     * @return this.
     */
    public GraphCall withInputBindings(InputBinding... inputBindings) {
        // Builds a fresh list in argument order, and calling with no arguments gives an empty
        // list. An explicit null array throws NullPointerException in the loop.
        this.inputBindings = new ArrayList<>();
        for(InputBinding nextinputBindings : inputBindings) {
            this.inputBindings.add(nextinputBindings);
        }
        return this;
    }
    /**
     * Fluent setter for inputBindings.
     *
     * @param inputBindings the new value of inputBindings.
     * @return this.
     */
    public GraphCall withInputBindings(List<InputBinding> inputBindings) {
        // Unlike the varargs form, this stores the given list as is, including null.
        this.inputBindings = inputBindings;
        return this;
    }

    /**
     * Fluent setter for outputBindings.
     *
     * @param outputBindings the new values of outputBindings.
     * @return this.
     */
    public GraphCall withOutputBindings(OutputBinding... outputBindings) {
        this.outputBindings = new ArrayList<>();
        for(OutputBinding nextoutputBindings : outputBindings) {
            this.outputBindings.add(nextoutputBindings);
        }
        return this;
    }
    /**
     * Fluent setter for outputBindings.
     *
     * @param outputBindings the new value of outputBindings.
     * @return this.
     */
    public GraphCall withOutputBindings(List<OutputBinding> outputBindings) {
        this.outputBindings = outputBindings;
        return this;
    }

    /**
     * Fluent setter for parameterBindings.
     *
     * @param parameterBindings the new values of parameterBindings.
     * @return this.
     */
    public GraphCall withParameterBindings(AbstractParameterBinding... parameterBindings) {
        this.parameterBindings = new ArrayList<>();
        for(AbstractParameterBinding nextparameterBindings : parameterBindings) {
            this.parameterBindings.add(nextparameterBindings);
        }
        return this;
    }
    /**
     * Fluent setter for parameterBindings.
     *
     * @param parameterBindings the new value of parameterBindings.
     * @return this.
     */
    public GraphCall withParameterBindings(List<AbstractParameterBinding> parameterBindings) {
        this.parameterBindings = parameterBindings;
        return this;
    }

    /**
     * These overrides only narrow the return type so chained calls keep the GraphCall type.
     */
    @Override
    public GraphCall withDescription(String description) {
        super.withDescription(description);
        return this;
    }
    @Override
    public GraphCall withId(String id) {
        super.withId(id);
        return this;
    }
    @Override
    public GraphCall withStyle(Style style) {
        super.withStyle(style);
        return this;
    }

    @Override
    public <T> T accept(Operator.Visitor<T> visitor) {
        return visitor.visitGraphCall(this);
    }

    @Override
    public int hashCode() {
        // List hashes and equality go element by element in order. The same bindings in another
        // order therefore give a different hash and are not equal.
        return (61 * super.hashCode()) + Objects.hash(
            this.graph,
            this.inputBindings,
            this.outputBindings,
            this.parameterBindings
        );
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
        final GraphCall other = (GraphCall) obj;
        return java.util.Objects.equals(this.graph, other.graph)
            && java.util.Objects.equals(this.inputBindings, other.inputBindings)
            && java.util.Objects.equals(this.outputBindings, other.outputBindings)
            && java.util.Objects.equals(this.parameterBindings, other.parameterBindings);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GraphCall{");
        sb.append("description=").append(this.description);
        sb.append(", graph=").append(this.graph);
        sb.append(", id=").append(this.id);
        sb.append(", inputBindings=").append(this.inputBindings);
        sb.append(", outputBindings=").append(this.outputBindings);
        sb.append(", parameterBindings=").append(this.parameterBindings);
        sb.append(", style=").append(this.style);
        sb.append("}");
        return sb.toString();
    }

}
