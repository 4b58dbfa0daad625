package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Apollo Datamodel: Perform an aggregation of a property or an index unit property using any of existing aggregation functions.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public class Aggregation extends BaseAggregation {
    // Full variables
    /** Function to apply to the property in order to compute its aggregation. */
    AggregationFunction aggregationFunction;

    /** Post-calculation operated on the fetched aggregation results. */
    AggregationCalculation calculation;

    // Full constructors
    public Aggregation() {
    }

    /**
     * Converting constructor: takes only the BaseAggregation state; aggregationFunction and
     * calculation stay null.
     */
    public Aggregation(final BaseAggregation _original) {
        super(_original);
    }

    // Full copy constructors
    public Aggregation(final Aggregation _original) {
        super(_original);
        // Each part is copied through its own copy(), which for the abstract AggregationFunction
        // builds an instance of the concrete subtype. Null parts stay null.
        this.aggregationFunction = _original.getAggregationFunction() != null ? _original.getAggregationFunction().copy() : null;
        this.calculation = _original.getCalculation() != null ? _original.getCalculation().copy() : null;
    }

    /**
     * @return Function to apply to the property in order to compute its aggregation.
     */
    public AggregationFunction getAggregationFunction() {
        return aggregationFunction;
    }

    public void setAggregationFunction(final AggregationFunction aggregationFunction) {
        this.aggregationFunction = aggregationFunction;
    }

    /**
     * @return Post-calculation operated on the fetched aggregation results.
     */
    public AggregationCalculation getCalculation() {
        return calculation;
    }

    public void setCalculation(final AggregationCalculation calculation) {
        this.calculation = calculation;
    }

    @Override
    public Aggregation copy() {
        return new Aggregation(this);
    }

    // Full builder
    public Aggregation withAggregationFunction(final AggregationFunction aggregationFunction) {
        // Builder methods keep the given object itself rather than a copy.
        this.aggregationFunction = aggregationFunction;
        return this;
    }

    public Aggregation withCalculation(final AggregationCalculation calculation) {
        this.calculation = calculation;
        return this;
    }

    @Override
    public Aggregation withName(final String name) {
        // Overridden only to narrow the return type so chained calls keep Aggregation.
        super.withName(name);
        return this;
    }

    @Override
    public <T> T accept(final BaseAggregation.Visitor<T> visitor) {
        // Double dispatch through the BaseAggregation visitor.
        return visitor.visitAggregation(this);
    }

    @Override
    public int hashCode() {
        final int hash = super.hashCode();
        // Combines the inherited hash with this class's fields, the same ones equals compares.
        return 61 * hash + Objects.hash(aggregationFunction, calculation);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match: a subclass is never equal to an Aggregation.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final Aggregation other = (Aggregation)obj;
        return Objects.equals(aggregationFunction, other.aggregationFunction) && Objects.equals(calculation, other.calculation);
    }

    @Override
    public String toString() {
        return "Aggregation{aggregationFunction=" + aggregationFunction + ", calculation=" + calculation + ", name=" + name  + "}";
    }
}
