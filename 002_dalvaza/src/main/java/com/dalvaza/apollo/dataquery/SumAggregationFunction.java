/*
 * Marks an aggregate as a sum. It adds no fields and relies on the expression, filter expression
 * and ignoreNulls state of its parents. Both accept overloads, one for each parent's visitor, call
 * the visitor's sum method. The with overrides delegate to the parent and return this type, so
 * chained calls keep it.
 */
package com.dalvaza.apollo.dataquery;

public class SumAggregationFunction extends ComparableAggregationFunction
{

    public SumAggregationFunction()
    {
    }

    /**
     * Hands the given aggregate to the parent constructor, so a function of another kind can seed
     * this one.
     */
    public SumAggregationFunction(ComparableAggregationFunction comparableAggregationFunction)
    {
        super(comparableAggregationFunction);
    }

    public SumAggregationFunction(AggregationFunction aggregationFunction)
    {
        super(aggregationFunction);
    }

    public SumAggregationFunction(SumAggregationFunction sumAggregationFunction)
    {
        super(sumAggregationFunction);
    }

    public SumAggregationFunction copy()
    {
        return new SumAggregationFunction(this);
    }

    public SumAggregationFunction withExpression(String expression)
    {
        super.withExpression(expression);
        return this;
    }

    public SumAggregationFunction withFilterExpression(String filterExpression)
    {
        super.withFilterExpression(filterExpression);
        return this;
    }

    public SumAggregationFunction withIgnoreNulls(Boolean ignoreNulls)
    {
        super.withIgnoreNulls(ignoreNulls);
        return this;
    }

    public <T> T accept(AggregationFunction.Visitor<T> visitor)
    {
        return visitor.visitSumAggregationFunction(this);
    }

    public <T> T accept(ComparableAggregationFunction.Visitor<T> visitor)
    {
        return visitor.visitSumAggregationFunction(this);
    }

    @Override
    public String toString()
    {
        return "SumAggregationFunction{" +
               "expression=" + expression +
               ", filterExpression=" + filterExpression +
               ", ignoreNulls=" + ignoreNulls +
               '}';
    }

    @Override
    public int hashCode()
    {
        // The hash is the parent's hash times 61 plus 13. A parent hash of 2 gives 135, while a
        // standard deviation aggregate with the same parent hash gives 189.
        return 61 * super.hashCode() + 13;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        // An exact class match is required, so an aggregate of another kind is never equal to a
        // sum, even with the same settings.
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        return true;
    }
}
