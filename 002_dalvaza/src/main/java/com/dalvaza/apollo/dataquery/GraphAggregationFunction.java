/*
 * Holds an aggregation function whose work is described by a OneToManyConnectedGraph, on top of
 * the filter expression inherited from AggregationFunction. copy() goes through the copy
 * constructor, which deep-copies the graph, while the setters store the given graph as is.
 * Equality, hashing and the text form each combine the graph with the inherited state.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class GraphAggregationFunction extends AggregationFunction {

    OneToManyConnectedGraph aggregationGraph;

    public GraphAggregationFunction() {
        super();
    }

    public GraphAggregationFunction(AggregationFunction other) {
        // Only the superclass part is copied, and aggregationGraph starts null.
        super(other);
    }

    public GraphAggregationFunction(GraphAggregationFunction other) {
        super(other);
        // The graph is duplicated through its own copy() rather than shared by reference, and a
        // null graph stays null.
        this.aggregationGraph = ( other.getAggregationGraph() != null ? other.getAggregationGraph().copy() : null );
    }

    /**
     * Get the value of aggregationGraph.
     *
     * @return the value of aggregationGraph.
     */
    public OneToManyConnectedGraph getAggregationGraph() {
        return this.aggregationGraph;
    }

    /**
     * Set the value of aggregationGraph.
     *
     * @param aggregationGraph the new value of aggregationGraph.
     */
    public void setAggregationGraph(OneToManyConnectedGraph aggregationGraph) {
        this.aggregationGraph = aggregationGraph;
    }

    @Override
    public GraphAggregationFunction copy() {
        return new GraphAggregationFunction(this);
    }

    /**
     * Fluent setter for aggregationGraph.
     *
     * @param aggregationGraph the new value of aggregationGraph.
     * @return this.
     */
    public GraphAggregationFunction withAggregationGraph(OneToManyConnectedGraph aggregationGraph) {
        // Stores the caller's graph itself, not a copy, so later changes to that object show
        // through here.
        this.aggregationGraph = aggregationGraph;
        return this;
    }

    @Override
    public GraphAggregationFunction withFilterExpression(String filterExpression) {
        // Narrows the return type so a fluent chain can keep calling this class's methods.
        super.withFilterExpression(filterExpression);
        return this;
    }

    @Override
    public <T> T accept(AggregationFunction.Visitor<T> visitor) {
        return visitor.visitGraphAggregationFunction(this);
    }

    @Override
    public int hashCode() {
        return (61 * super.hashCode()) + Objects.hash(
            this.aggregationGraph
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same class before any fields are compared, so super.equals only sees
        // a matching type.
        if (getClass() != obj.getClass()) {
          return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final GraphAggregationFunction other = (GraphAggregationFunction) obj;
        return java.util.Objects.equals(this.aggregationGraph, other.aggregationGraph);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GraphAggregationFunction{");
        sb.append("aggregationGraph=").append(this.aggregationGraph);
        sb.append(", filterExpression=").append(this.filterExpression);
        sb.append("}");
        return sb.toString();
    }

}
