package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Apollo Datamodel: Represents the aggregation applied to a property of an element type or a index unit property.
 * 
 * Abstract base class, use a concrete subtype in instances.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public abstract class AggregationFunction {
    // Full variables
    /** Filter of the query to apply on the aggregation. */
    String filterExpression;

    // Full constructors
    public AggregationFunction() {
    }

    // Full copy constructors
    public AggregationFunction(final AggregationFunction _original) {
        // The filter expression is an immutable String, so sharing it is a full copy.
        this.filterExpression = _original.getFilterExpression();
    }

    /**
     * @return Filter of the query to apply on the aggregation.
     */
    public String getFilterExpression() {
        return filterExpression;
    }

    public void setFilterExpression(final String filterExpression) {
        this.filterExpression = filterExpression;
    }

    /**
     * Each concrete function must return a copy of its own type; the copy constructors of
     * Aggregator and Aggregation depend on it.
     */
    public abstract AggregationFunction copy();

    // Full builder
    public AggregationFunction withFilterExpression(final String filterExpression) {
        this.filterExpression = filterExpression;
        return this;
    }

    /**
     * Double dispatch: the visitor gets the concrete function type without a cast.
     */
    public abstract <T> T accept(final Visitor<T> visitor);

    @Override
    public int hashCode() {
        // Covers only filterExpression, the one field compared by equals here.
        return Objects.hash(filterExpression);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match: a sum and a max function with the same filter expression are
            // never equal.
            return false;
        }
        final AggregationFunction other = (AggregationFunction)obj;
        // Two null filter expressions compare equal.
        return Objects.equals(filterExpression, other.filterExpression);
    }

    @Override
    public String toString() {
        return "AggregationFunction{filterExpression=" + filterExpression + "}";
    }

    /**
     * One method per concrete function type; adding a type means adding a method here, which every
     * implementing visitor must then provide.
     */
    public interface Visitor<T> {
        T visitAverageAggregationFunction(AverageAggregationFunction node);
        T visitCountAggregationFunction(CountAggregationFunction node);
        T visitCustomAggregationFunction(CustomAggregationFunction node);
        T visitGraphAggregationFunction(GraphAggregationFunction node);
        T visitMaxAggregationFunction(MaxAggregationFunction node);
        T visitMinAggregationFunction(MinAggregationFunction node);
        T visitPercentileAggregationFunction(PercentileAggregationFunction node);
        T visitStandardDeviationAggregationFunction(StandardDeviationAggregationFunction node);
        T visitSumAggregationFunction(SumAggregationFunction node);
        T visitTakeFirstAggregationFunction(TakeFirstAggregationFunction node);
        T visitTakeLastAggregationFunction(TakeLastAggregationFunction node);
        T visitToListAggregationFunction(ToListAggregationFunction node);
        T visitToMapAggregationFunction(ToMapAggregationFunction node);
        T visitToSetAggregationFunction(ToSetAggregationFunction node);
    }
}
