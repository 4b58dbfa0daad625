/*
 * Holds the configuration of an operator with an input, an output and two text settings, skip and
 * nbElementsToKeep, on top of the description, id and style from Operator. The two count settings
 * are kept as strings, and nothing here parses or checks them. Objects are filled by setters or
 * chained with* calls, duplicated by copy, and dispatched to Operator visitors through accept.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Skips a given amount of values in the input set.
 * If the output has no more values, it will be empty.
 */
public class Limit extends Operator
{
 
    /**
     * Input operator
     */
    OperatorInput input;
    /**
     * Limits the output to a maximum number of elements
     */
    String nbElementsToKeep;
    /**
     * Output structure
     */
    OperatorOutput output;
    /**
     * Skips a number of values from the input
     */
    String skip;


    public Limit(){}

    /**
     * Takes over the Operator fields only, so input, output, skip and nbElementsToKeep all start
     * null.
     */
    public Limit(Operator operator){
        super(operator);
    }

    public Limit(Limit limit){
        super(limit);
        // input and output are duplicated through their own copy(), with null kept as null, while
        // the two strings share references with the source.
        this.input = ((limit.getInput() != null) ? limit.getInput().copy() : null);
        this.nbElementsToKeep = limit.getNbElementsToKeep();
        this.output = ((limit.getOutput() != null) ? limit.getOutput().copy() : null);
        this.skip = limit.getSkip();

    }

    public OperatorInput getInput(){
        return this.input;
    }

    public void setInput(OperatorInput input){
        this.input = input;
    }

    public String getNbElementsToKeep(){
        return this.nbElementsToKeep;
    }

    public void setNbElementsToKeep(String nbElementsToKeep){
        this.nbElementsToKeep = nbElementsToKeep;
    }

    public OperatorOutput getOutput(){
        return this.output;
    }

    public void setOutput(OperatorOutput output){
        this.output = output;
    }

    public String getSkip(){
        return this.skip;
    }

    public void setSkip(String skip){
        this.skip = skip;
    }

    @Override
    public Limit copy(){
        return new Limit(this);
    }

    /**
     * Stores the given object without copying, so the caller and this Limit share it; the other
     * with* setters below behave the same way.
     */
    public Limit withInput(OperatorInput input){
        this.input = input;
        return this;
    }

    public Limit withNbElementsToKeep(String nbElementsToKeep){
        this.nbElementsToKeep = nbElementsToKeep;
        return this;
    }

    public Limit withOutput(OperatorOutput output){
        this.output = output;
        return this;
    }

    public Limit withSkip(String skip){
        this.skip = skip;
        return this;
    }

    @Override
    public Limit withDescription(String description){
        // The with* overrides from Operator only narrow the return type, so a chain like
        // withId(a).withSkip(b) still returns a Limit.
        super.withDescription(description);
        return this;
    }

    @Override
    public Limit withId(String id){
        super.withId(id);
        return this;
    }

    @Override
    public Limit withStyle(Style style){
        super.withStyle(style);
        return this;
    }

    @Override
    public <T> T accept(Operator.Visitor<T> visitor) {
            return visitor.visitLimit(this);
    }

    @Override
    public int hashCode() {
        // All four local fields go into a single Objects.hash call. When every field is null, that
        // call gives 923521 (31 to the fourth power), which is added to 61 times the parent hash.
        return 61 * super.hashCode() + Objects.hash(this.input, this.nbElementsToKeep, this.output, this.skip);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // Comparing classes rather than using instanceof means a subclass instance is never equal
        // to a Limit, which keeps equals symmetric.
        if (getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final Limit other = ((Limit)o);
        return (Objects.equals(this.input, other.input))
               && (Objects.equals(this.nbElementsToKeep, other.nbElementsToKeep))
               && (Objects.equals(this.output, other.output))
               && (Objects.equals(this.skip, other.skip));
    }


    @Override
    public String toString() {
        // Fields are listed in alphabetical order, with the inherited description, id and style
        // mixed in among the local ones.
        return "Limit" +"{description=" + this.description
               +", id=" + this.id
               +", input=" + this.input
               +", nbElementsToKeep=" + this.nbElementsToKeep
               +", output=" + this.output
               +", skip=" + this.skip
               +", style=" + this.style
               +"}";
    }

}
