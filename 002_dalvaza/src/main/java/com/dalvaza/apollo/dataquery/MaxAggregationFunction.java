/*
 * Defines the maximum aggregation function. It is a ComparableAggregationFunction with no fields
 * of its own, and inherits expression, filterExpression and ignoreNulls. It adds only copy, typed
 * with* overrides, visitor dispatch and its own equality and hash.
 */
package com.dalvaza.apollo.dataquery;

/**
 * Returns the maximum value
 */
public class MaxAggregationFunction extends ComparableAggregationFunction
{
   

    public MaxAggregationFunction(){}

    /**
     * The two parent-typed constructors pass a ComparableAggregationFunction or a plain
     * AggregationFunction to the matching parent constructor, producing a max function from
     * either.
     */
    public MaxAggregationFunction(ComparableAggregationFunction comparableAggregationFunction){
        super(comparableAggregationFunction);
    }

    public MaxAggregationFunction(AggregationFunction aggregationFunction){
        super(aggregationFunction);
    }

    public MaxAggregationFunction(MaxAggregationFunction maxAggregationFunction){
        super(maxAggregationFunction);

    }

    @Override
    public MaxAggregationFunction copy(){
        // Relies on the copy constructor, which only calls the parent's copy constructor because
        // there is nothing local to copy.
        return new MaxAggregationFunction(this);
    }

    @Override
    public MaxAggregationFunction withExpression(String expression){
        // The with* overrides only narrow the return type so that chained calls keep
        // MaxAggregationFunction.
        super.withExpression(expression);
        return this;
    }

    @Override
    public MaxAggregationFunction withFilterExpression(String filterExpression){
        super.withFilterExpression(filterExpression);
        return this;
    }

    @Override
    public MaxAggregationFunction withIgnoreNulls(Boolean ignoreNulls){
        super.withIgnoreNulls(ignoreNulls);
        return this;
    }

    @Override
    public <T> T accept(AggregationFunction.Visitor<T> visitor) {
            // The two accept overloads let visitors of both AggregationFunction and
            // ComparableAggregationFunction reach visitMaxAggregationFunction.
            return visitor.visitMaxAggregationFunction(this);
    }

    @Override
    public <T> T accept(ComparableAggregationFunction.Visitor<T> visitor) {
            return visitor.visitMaxAggregationFunction(this);
    }

    @Override
    public int hashCode() {
        // The constant 31 differs from the 23 used by the minimum function, so a max and a min
        // with equal inherited fields hash to 61 * h + 31 and 61 * h + 23.
        return 61 * super.hashCode() + 31;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // The class check keeps a max function from equaling a min function with the same
        // inherited fields; after super.equals, nothing local is left to compare.
        if (getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        return true;
    }


    @Override
    public String toString() {
        return "MaxAggregationFunction" +"{expression=" + this.expression
               +", filterExpression=" + this.filterExpression
               +", ignoreNulls=" + this.ignoreNulls
               +"}";
    }

}
