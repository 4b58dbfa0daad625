/*
 * Holds the configuration of a map operator: an expression, an input, an output, a
 * OneToManyConnectedGraph used as the processing graph, and a MapState. These sit alongside the
 * description, id and style inherited from Operator. Fields are set through setters or chained
 * with* calls, and copy builds a new MapOp whose nested objects are duplicated through their own
 * copy methods. accept sends the object to an Operator visitor, and equals, hashCode and toString
 * cover the five local fields together with the inherited ones.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Map complex elements to a value
 */
public class MapOp extends Operator
{
   
    /**
     * Expression to compute while associated to the source element
     */
    String expression;
    /**
     * Input operator
     */
    OperatorInput input;
    /**
     * Output structure
     */
    OperatorOutput output;
    /**
     * Pipeline with the processing to run for a source element
     */
    OneToManyConnectedGraph processingGraph;
    /**
     * State of the operator at a given point of execution
     */
    MapState state;


    public MapOp(){}

    /**
     * Takes the Operator fields only, so all five local fields start null.
     */
    public MapOp(Operator operator){
        super(operator);
    }

    public MapOp(MapOp map){
        super(map);
        this.expression = map.getExpression();
        // Each nested object is duplicated with its own copy(), with null kept as null; expression
        // is a String and is shared with the source.
        this.input = ((map.getInput() != null) ? map.getInput().copy() : null);
        this.output = ((map.getOutput() != null) ? map.getOutput().copy() : null);
        this.processingGraph = ((map.getProcessingGraph() != null) ? map.getProcessingGraph().copy() : null);
        // state is copied through MapState.copy, which rebuilds its context and contextUpdates
        // lists, so the new MapOp does not share those lists with the source.
        this.state = ((map.getState() != null) ? map.getState().copy() : null);

    }

    public String getExpression(){
        return this.expression;
    }

    public void setExpression(String expression){
        this.expression = expression;
    }

    public OperatorInput getInput(){
        return this.input;
    }

    public void setInput(OperatorInput input){
        this.input = input;
    }

    public OperatorOutput getOutput(){
        return this.output;
    }

    public void setOutput(OperatorOutput output){
        this.output = output;
    }

    public OneToManyConnectedGraph getProcessingGraph(){
        return this.processingGraph;
    }

    public void setProcessingGraph(OneToManyConnectedGraph processingGraph){
        this.processingGraph = processingGraph;
    }

    public MapState getState(){
        return this.state;
    }

    public void setState(MapState state){
        this.state = state;
    }

    @Override
    public MapOp copy(){
        return new MapOp(this);
    }

    /**
     * Like the other with* methods here, this stores the value without copying and returns this
     * for chaining.
     */
    public MapOp withExpression(String expression){
        this.expression = expression;
        return this;
    }

    public MapOp withInput(OperatorInput input){
        this.input = input;
        return this;
    }

    public MapOp withOutput(OperatorOutput output){
        this.output = output;
        return this;
    }

    public MapOp withProcessingGraph(OneToManyConnectedGraph processingGraph){
        this.processingGraph = processingGraph;
        return this;
    }

    /**
     * The given MapState is kept as is, so changes the caller later makes to it show in this
     * operator.
     */
    public MapOp withState(MapState state){
        this.state = state;
        return this;
    }

    @Override
    public MapOp withDescription(String description){
        // The inherited with* overrides only narrow the return type to MapOp, so a chain keeps
        // that type.
        super.withDescription(description);
        return this;
    }

    @Override
    public MapOp withId(String id){
        super.withId(id);
        return this;
    }

    @Override
    public MapOp withStyle(Style style){
        super.withStyle(style);
        return this;
    }

    @Override
    public <T> T accept(Operator.Visitor<T> visitor) {
            // Dispatches to visitMapOp, so the visitor receives the concrete type.
            return visitor.visitMapOp(this);
    }

    @Override
    public int hashCode() {
        // Combines 61 times the parent hash with one Objects.hash over the five local fields in
        // declaration order.
        return 61 * super.hashCode() + Objects.hash(this.expression, this.input, this.output, this.processingGraph, this.state);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // An exact class match is required, so a MapOp never equals an instance of a subclass,
        // even with the same field values.
        if (getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final MapOp other = ((MapOp)o);
        return (Objects.equals(this.expression, other.expression))
               && (Objects.equals(this.input, other.input))
               && (Objects.equals(this.output, other.output))
               && (Objects.equals(this.processingGraph, other.processingGraph))
               && (Objects.equals(this.state, other.state));
    }


    @Override
    public String toString() {
        // Fields appear in alphabetical order, with inherited and local fields mixed.
        return "MapOp" +"{description=" + this.description
               +", expression=" + this.expression
               +", id=" + this.id
               +", input=" + this.input
               +", output=" + this.output
               +", processingGraph=" + this.processingGraph
               +", state=" + this.state
               +", style=" + this.style
               +"}";
    }

}
