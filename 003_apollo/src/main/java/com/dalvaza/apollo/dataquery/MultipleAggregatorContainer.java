package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Container holding multiple aggregators, with an optional output expression.
 */
public class MultipleAggregatorContainer extends AggregatorContainer {
    /**
     * Empty by default. setAggregators and the List overload of withAggregators may replace it
     * with null or with a list the caller still holds.
     */
    List<BaseAggregator> aggregators = new ArrayList<BaseAggregator>();

    /**
     * Expression computed on the outputs of the aggregators. Defaults to null.
     */
    String outputExpression;


    public MultipleAggregatorContainer() {
    }

    /**
     * Copies only the base container state. Aggregators stay an empty list and outputExpression
     * stays null.
     */
    public MultipleAggregatorContainer(AggregatorContainer copy) {
        super(copy);
    }

    public MultipleAggregatorContainer(MultipleAggregatorContainer copy) {
        super(copy);
        // Deep copy: each aggregator is copied through its own copy(), in list order. Null entries
        // stay null and a null list stays null.
        if (copy.getAggregators() != null) {
            aggregators = new ArrayList<BaseAggregator>();
            for (BaseAggregator e : copy.getAggregators()) {
                aggregators.add(e != null ? e.copy() : null);
            }
        } else {
            this.aggregators = null;
        }
        // The string is immutable, so sharing the reference is enough.
        outputExpression = copy.getOutputExpression();
    }

    /**
     * Get the aggregators.
     * 
     * @return the aggregators.
     */
    public List<BaseAggregator> getAggregators() {
        return aggregators;
    }

    /**
     * Set the aggregators.
     * 
     * @param aggregators the aggregators.
     */
    public void setAggregators(List<BaseAggregator> aggregators) {
        this.aggregators = aggregators;
    }

    /**
     * Get the output expression.
     * 
     * @return the output expression.
     */
    public String getOutputExpression() {
        return outputExpression;
    }

    /**
     * Set the output expression.
     * 
     * @param outputExpression the output expression.
     */
    public void setOutputExpression(String outputExpression) {
        this.outputExpression = outputExpression;
    }

    /** {@inheritDoc} */
    @Override
    public MultipleAggregatorContainer copy() {
        return new MultipleAggregatorContainer(this);
    }

    /**
     * Set the aggregators.
     * 
     * @param aggregators the aggregators.
     * @return This object, for chaining.
     */
    public MultipleAggregatorContainer withAggregators(BaseAggregator... aggregators) {
        // Builds a new list in argument order and keeps null elements. A null array throws
        // NullPointerException.
        this.aggregators = new ArrayList<BaseAggregator>();
        for (BaseAggregator e : aggregators) {
            this.aggregators.add(e);
        }
        return this;
    }

    /**
     * Set the aggregators.
     * 
     * @param aggregators the aggregators.
     * @return This object, for chaining.
     */
    public MultipleAggregatorContainer withAggregators(List<BaseAggregator> aggregators) {
        // Makes no copy: the caller's list becomes this container's list.
        this.aggregators = aggregators;
        return this;
    }

    /**
     * Set the output expression.
     * 
     * @param outputExpression the output expression.
     * @return This object, for chaining.
     */
    public MultipleAggregatorContainer withOutputExpression(String outputExpression) {
        this.outputExpression = outputExpression;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitMultipleAggregatorContainer(this);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // A list hash depends on element order, so the same aggregators in another order usually
        // hash differently. They also never compare equal.
        hash = 61 * hash + Objects.hash(aggregators, outputExpression);
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            // Needs an exact class match, so a subclass is never equal to this class.
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final MultipleAggregatorContainer other = (MultipleAggregatorContainer)o;
        return Objects.equals(aggregators, other.aggregators)
            && Objects.equals(outputExpression, other.outputExpression);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "MultipleAggregatorContainer{"
            + "aggregators=" + aggregators
            + ", outputExpression=" + outputExpression
            + "}";
    }

}
