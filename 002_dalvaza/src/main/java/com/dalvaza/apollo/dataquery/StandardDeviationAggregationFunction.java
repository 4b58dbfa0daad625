/*
 * Marks an aggregate as a standard deviation. It adds no fields and relies on the expression,
 * filter expression and ignoreNulls state of its parents. It can be visited both as an
 * AggregationFunction and as a ComparableAggregationFunction, and each accept overload calls the
 * visitor's standard deviation method. The with overrides call the inherited version and return
 * this type, so chains keep it.
 */
package com.dalvaza.apollo.dataquery;

public class StandardDeviationAggregationFunction extends ComparableAggregationFunction
{

    public StandardDeviationAggregationFunction()
    {
    }

    /**
     * Passes the given aggregate to the parent constructor, so a function of another kind can seed
     * this one.
     */
    public StandardDeviationAggregationFunction(ComparableAggregationFunction comparableAggregationFunction)
    {
        super(comparableAggregationFunction);
    }

    public StandardDeviationAggregationFunction(AggregationFunction aggregationFunction)
    {
        super(aggregationFunction);
    }

    public StandardDeviationAggregationFunction(StandardDeviationAggregationFunction standardDeviationAggregationFunction)
    {
        super(standardDeviationAggregationFunction);
    }

    public StandardDeviationAggregationFunction copy()
    {
        return new StandardDeviationAggregationFunction(this);
    }

    public StandardDeviationAggregationFunction withExpression(String expression)
    {
        super.withExpression(expression);
        return this;
    }

    public StandardDeviationAggregationFunction withFilterExpression(String filterExpression)
    {
        super.withFilterExpression(filterExpression);
        return this;
    }

    public StandardDeviationAggregationFunction withIgnoreNulls(Boolean ignoreNulls)
    {
        super.withIgnoreNulls(ignoreNulls);
        return this;
    }

    public <T> T accept(AggregationFunction.Visitor<T> visitor)
    {
        return visitor.visitStandardDeviationAggregationFunction(this);
    }

    public <T> T accept(ComparableAggregationFunction.Visitor<T> visitor)
    {
        return visitor.visitStandardDeviationAggregationFunction(this);
    }

    @Override
    public String toString()
    {
        return "StandardDeviationAggregationFunction{" +
               "expression=" + expression +
               ", filterExpression=" + filterExpression +
               ", ignoreNulls=" + ignoreNulls +
               '}';
    }

    @Override
    public int hashCode()
    {
        // With no fields of its own, the hash is the parent's hash times 61 plus a fixed 67. A
        // parent hash of 2 gives 189.
        return 61 * super.hashCode() + 67;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        // The exact class check means an aggregate of another kind is never equal to this one,
        // whatever its settings.
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        return true;
    }
}
