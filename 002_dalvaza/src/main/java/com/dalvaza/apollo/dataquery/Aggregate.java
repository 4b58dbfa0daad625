package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Apollo Datamodel: Aggregate several input variables into output variables.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public class Aggregate extends Operator {
    // Full variables
    /** Aggregator list with typed returns to be executed. */
    AggregatorContainer aggregatorContainer;

    /** Incoming variables or data from the upstream operator filtered. */
    OperatorInput input;

    /** Outgoing variables after aggregating input. */
    OperatorOutput output;

    // Full constructors
    public Aggregate() {
    }

    /**
     * Converting constructor: takes only the Operator state; aggregatorContainer, input and output
     * stay null.
     */
    public Aggregate(final Operator _original) {
        super(_original);
    }

    // Full copy constructors
    public Aggregate(final Aggregate _original) {
        super(_original);
        // Each child is copied through its own copy(), so the new Aggregate shares no container,
        // input or output object with the original. Null children stay null.
        this.aggregatorContainer = _original.getAggregatorContainer() != null ? _original.getAggregatorContainer().copy() : null;
        this.input = _original.getInput() != null ? _original.getInput().copy() : null;
        this.output = _original.getOutput() != null ? _original.getOutput().copy() : null;
    }

    /**
     * @return Aggregator list with typed returns to be executed.
     */
    public AggregatorContainer getAggregatorContainer() {
        // Returns the live object, not a copy.
        return aggregatorContainer;
    }

    public void setAggregatorContainer(final AggregatorContainer aggregatorContainer) {
        this.aggregatorContainer = aggregatorContainer;
    }

    /**
     * @return Incoming variables or data from the upstream operator filtered.
     */
    public OperatorInput getInput() {
        return input;
    }

    public void setInput(final OperatorInput input) {
        this.input = input;
    }

    /**
     * @return Outgoing variables after aggregating input.
     */
    public OperatorOutput getOutput() {
        return output;
    }

    public void setOutput(final OperatorOutput output) {
        this.output = output;
    }

    @Override
    public Aggregate copy() {
        return new Aggregate(this);
    }

    // Full builder
    public Aggregate withAggregatorContainer(final AggregatorContainer aggregatorContainer) {
        // Builder methods keep the given object itself; later changes to it show up in this
        // Aggregate.
        this.aggregatorContainer = aggregatorContainer;
        return this;
    }

    public Aggregate withInput(final OperatorInput input) {
        this.input = input;
        return this;
    }

    public Aggregate withOutput(final OperatorOutput output) {
        this.output = output;
        return this;
    }

    @Override
    public Aggregate withDescription(final String description) {
        // Overridden only to narrow the return type so chained calls keep Aggregate.
        super.withDescription(description);
        return this;
    }

    @Override
    public Aggregate withId(final String id) {
        super.withId(id);
        return this;
    }

    @Override
    public Aggregate withStyle(final Style style) {
        super.withStyle(style);
        return this;
    }

    @Override
    public <T> T accept(final Operator.Visitor<T> visitor) {
        // Double dispatch: the Operator visitor gets the concrete type without a cast.
        return visitor.visitAggregate(this);
    }

    @Override
    public int hashCode() {
        final int hash = super.hashCode();
        // Combines the inherited Operator hash with this class's fields, the same ones equals
        // compares.
        return 61 * hash + Objects.hash(aggregatorContainer, input, output);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match: a subclass is never equal to an Aggregate, which keeps equals
            // symmetric.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final Aggregate other = (Aggregate)obj;
        return Objects.equals(aggregatorContainer, other.aggregatorContainer) && Objects.equals(input, other.input) && Objects.equals(output, other.output);
    }

    @Override
    public String toString() {
        // description, id and style are inherited Operator fields, read directly.
        return "Aggregate{aggregatorContainer=" + aggregatorContainer + ", description=" + description + ", id=" + id + ", input=" + input + ", output=" + output + ", style=" + style  + "}";
    }
}
