/*
 * Defines the minimum aggregation function, built the same way as its maximum counterpart. It adds
 * no fields to ComparableAggregationFunction and relies on the inherited expression,
 * filterExpression and ignoreNulls. Its own code covers copying, typed chaining, visitor dispatch,
 * equality and hashing.
 */
package com.dalvaza.apollo.dataquery;

/**
 * Returns the minimum value
 */
public class MinAggregationFunction extends ComparableAggregationFunction
{
   

    public MinAggregationFunction(){}

    /**
     * Each parent-typed constructor passes the given function to the matching parent constructor,
     * so a general or comparable aggregation function can be turned into a min function.
     */
    public MinAggregationFunction(ComparableAggregationFunction comparableAggregationFunction){
        super(comparableAggregationFunction);
    }

    public MinAggregationFunction(AggregationFunction aggregationFunction){
        super(aggregationFunction);
    }

    public MinAggregationFunction(MinAggregationFunction minAggregationFunction){
        super(minAggregationFunction);

    }

    @Override
    public MinAggregationFunction copy(){
        // There is nothing local to duplicate, so the copy constructor it calls only runs the
        // parent's copy logic.
        return new MinAggregationFunction(this);
    }

    @Override
    public MinAggregationFunction withExpression(String expression){
        // These overrides only change the return type, so a chain like
        // withExpression(e).withIgnoreNulls(true) stays a MinAggregationFunction.
        super.withExpression(expression);
        return this;
    }

    @Override
    public MinAggregationFunction withFilterExpression(String filterExpression){
        super.withFilterExpression(filterExpression);
        return this;
    }

    @Override
    public MinAggregationFunction withIgnoreNulls(Boolean ignoreNulls){
        super.withIgnoreNulls(ignoreNulls);
        return this;
    }

    @Override
    public <T> T accept(AggregationFunction.Visitor<T> visitor) {
            // Both accept overloads end in visitMinAggregationFunction, whichever visitor type,
            // general or comparable, makes the call.
            return visitor.visitMinAggregationFunction(this);
    }

    @Override
    public <T> T accept(ComparableAggregationFunction.Visitor<T> visitor) {
            return visitor.visitMinAggregationFunction(this);
    }

    @Override
    public int hashCode() {
        // Using 23 instead of the max function's 31 separates the two kinds: with a parent hash h,
        // a min gives 61 * h + 23.
        return 61 * super.hashCode() + 23;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // Exact class matching means a min never equals a max; once super.equals passes, the
        // result is true because there are no further fields.
        if (getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        return true;
    }


    @Override
    public String toString() {
        return "MinAggregationFunction" +"{expression=" + this.expression
               +", filterExpression=" + this.filterExpression
               +", ignoreNulls=" + this.ignoreNulls
               +"}";
    }

}
