/*
 * Describes a connected graph container holding several input bindings and several output
 * bindings, alongside the graph and graph parameter bindings inherited from
 * ConnectedGraphContainer. Both lists start empty, can be replaced wholesale through setters or
 * with* calls, and are rebuilt entry by entry when the object is copied. accept routes the object
 * to a ConnectedGraphContainer visitor. equals and hashCode combine the inherited part with the
 * two lists; since List equality is ordered, the order of the bindings matters.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A connected graph that allows an operator to use several flows in inputs and create several flows in output
 */
public class ManyToManyConnectedGraph extends ConnectedGraphContainer
{
   
    /**
     * List of input for the processing graph of an operator
     */
    List<InputBinding> inputBindings = new ArrayList<>();
    /**
     * List of outputs for the processing graph of an operator
     */
    List<OutputBinding> outputBindings = new ArrayList<>();


    public ManyToManyConnectedGraph(){}

    /**
     * Copies the inherited graph part only, so both binding lists keep their fresh empty
     * ArrayLists.
     */
    public ManyToManyConnectedGraph(ConnectedGraphContainer connectedGraphContainer){
        super(connectedGraphContainer);
    }

    public ManyToManyConnectedGraph(ManyToManyConnectedGraph manyToManyConnectedGraph){
        super(manyToManyConnectedGraph);
        // A null list stays null and null entries stay null. Every other binding is duplicated
        // through its own copy(), so the new lists are separate from the source's lists.
        if (manyToManyConnectedGraph.getInputBindings() != null) {
            this.inputBindings = new ArrayList<>();
            for (InputBinding inputBinding : manyToManyConnectedGraph.getInputBindings()) {
                this.inputBindings.add((inputBinding != null ? (inputBinding.copy()):null));
            }
        } else {
            this.inputBindings = null;
        }
        // Output bindings follow the same rule as the input bindings above. The two lists are
        // handled independently, so one may be null while the other is not.
        if (manyToManyConnectedGraph.getOutputBindings() != null) {
            this.outputBindings = new ArrayList<>();
            for (OutputBinding outputBinding : manyToManyConnectedGraph.getOutputBindings()) {
                this.outputBindings.add((outputBinding != null ? (outputBinding.copy()):null));
            }
        } else {
            this.outputBindings = null;
        }

    }

    public List<InputBinding> getInputBindings(){
        return this.inputBindings;
    }

    public void setInputBindings(List<InputBinding> inputBindings){
        this.inputBindings = inputBindings;
    }

    public List<OutputBinding> getOutputBindings(){
        return this.outputBindings;
    }

    public void setOutputBindings(List<OutputBinding> outputBindings){
        this.outputBindings = outputBindings;
    }

    @Override
    public ManyToManyConnectedGraph copy(){
        return new ManyToManyConnectedGraph(this);
    }

    /**
     * Replaces any earlier input bindings with a new list holding the arguments in order. No
     * arguments gives an empty list, and a null array throws NullPointerException when the loop
     * starts.
     */
    public ManyToManyConnectedGraph withInputBindings(InputBinding... inputBindings){
        this.inputBindings = new ArrayList<>();
        for (InputBinding part : inputBindings) {
            this.inputBindings.add(part);
        }
        return this;
    }

    /**
     * Stores the given list itself rather than a copy, so later edits by the caller show up in
     * this graph.
     */
    public ManyToManyConnectedGraph withInputBindings(List<InputBinding> inputBindings){
        this.inputBindings = inputBindings;
        return this;
    }

    /**
     * Output bindings follow the same replace-not-append rule as withInputBindings.
     */
    public ManyToManyConnectedGraph withOutputBindings(OutputBinding... outputBindings){
        this.outputBindings = new ArrayList<>();
        for (OutputBinding part : outputBindings) {
            this.outputBindings.add(part);
        }
        return this;
    }

    /**
     * Like the list form for inputs, this keeps the caller's list reference, so a null argument
     * leaves the field null.
     */
    public ManyToManyConnectedGraph withOutputBindings(List<OutputBinding> outputBindings){
        this.outputBindings = outputBindings;
        return this;
    }

    @Override
    public ManyToManyConnectedGraph withGraph(GraphContainer graph){
        // The inherited with* overrides only narrow the return type, so a chain keeps the
        // ManyToManyConnectedGraph type.
        super.withGraph(graph);
        return this;
    }

    @Override
    public ManyToManyConnectedGraph withGraphParameterBindings(AbstractParameterBinding... graphParameterBindings){
        // Both graphParameterBindings overloads, the varargs one and the list one, forward to the
        // parent unchanged.
        super.withGraphParameterBindings(graphParameterBindings);
        return this;
    }

    @Override
    public ManyToManyConnectedGraph withGraphParameterBindings(List<AbstractParameterBinding> graphParameterBindings){
        super.withGraphParameterBindings(graphParameterBindings);
        return this;
    }

    @Override
    public <T> T accept(ConnectedGraphContainer.Visitor<T> visitor) {
            // Calls visitManyToManyConnectedGraph, so a visitor receives this object with its
            // concrete type.
            return visitor.visitManyToManyConnectedGraph(this);
    }

    @Override
    public int hashCode() {
        // With both lists empty, each list hashes to 1, so Objects.hash gives 31 * (31 * 1 + 1) +
        // 1 = 993; that is added to 61 times the parent hash.
        return 61 * super.hashCode() + Objects.hash(this.inputBindings, this.outputBindings);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // An exact class match and equal inherited fields are required before the two lists are
        // compared with List.equals, which checks element by element in order.
        if (getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final ManyToManyConnectedGraph other = ((ManyToManyConnectedGraph)o);
        return (Objects.equals(this.inputBindings, other.inputBindings))
               && (Objects.equals(this.outputBindings, other.outputBindings));
    }


    @Override
    public String toString() {
        // graph and graphParameterBindings are printed directly from the inherited fields.
        return "ManyToManyConnectedGraph" +"{graph=" + this.graph
               +", graphParameterBindings=" + this.graphParameterBindings
               +", inputBindings=" + this.inputBindings
               +", outputBindings=" + this.outputBindings
               +"}";
    }

}
