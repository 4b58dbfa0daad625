/*
 * Holds an aggregate's expression and an ordered list of sorters, together with the filter
 * expression inherited from AggregationFunction. It is visited only through the
 * AggregationFunction visitor. The copy constructor copies each sorter through Sorter.copy, which
 * is abstract, so every element is rebuilt as its own concrete kind. Setters and the list-taking
 * with method keep the caller's objects; the varargs form builds a new list.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;

public class TakeFirstAggregationFunction extends AggregationFunction
{
    /**
     * This class's own expression field. withExpression, equals, hashCode and toString here all
     * read or write it.
     */
    String expression;
    /**
     * Starts empty, not null. Order matters because equals compares lists position by position.
     */
    List<Sorter> sorters = new ArrayList<Sorter>();

    public TakeFirstAggregationFunction()
    {
    }

    /**
     * Takes only the AggregationFunction part, so expression is null and sorters is empty.
     */
    public TakeFirstAggregationFunction(AggregationFunction aggregationFunction)
    {
        super(aggregationFunction);
    }

    public TakeFirstAggregationFunction(TakeFirstAggregationFunction takeFirstAggregationFunction)
    {
        super(takeFirstAggregationFunction);
        this.expression = takeFirstAggregationFunction.getExpression();
        // A null list stays null. Null entries are kept at their positions instead of being
        // dropped.
        if (takeFirstAggregationFunction.getSorters() != null) {
            this.sorters = new ArrayList<Sorter>();
            for (Sorter sorter : takeFirstAggregationFunction.getSorters()) {
                this.sorters.add(sorter != null ? sorter.copy() : null);
            }
        } else {
            this.sorters = null;
        }
    }

    public String getExpression()
    {
        return expression;
    }

    public void setExpression(String expression)
    {
        this.expression = expression;
    }

    public List<Sorter> getSorters()
    {
        return sorters;
    }

    public void setSorters(List<Sorter> sorters)
    {
        this.sorters = sorters;
    }

    public TakeFirstAggregationFunction copy()
    {
        return new TakeFirstAggregationFunction(this);
    }

    public TakeFirstAggregationFunction withExpression(String expression)
    {
        this.expression = expression;
        return this;
    }

    /**
     * Builds a new list, so withSorters() with no arguments gives an empty list. A null array
     * throws NullPointerException in the loop.
     */
    public TakeFirstAggregationFunction withSorters(Sorter ... sorters)
    {
        this.sorters = new ArrayList<Sorter>();
        for (Sorter sorter : sorters) {
            this.sorters.add(sorter);
        }
        return this;
    }

    /**
     * Keeps the given list itself, so later changes by the caller show here.
     */
    public TakeFirstAggregationFunction withSorters(List<Sorter> sorters)
    {
        this.sorters = sorters;
        return this;
    }

    /**
     * Delegates to the parent and narrows the return type so chains stay on this class.
     */
    public TakeFirstAggregationFunction withFilterExpression(String filterExpression)
    {
        super.withFilterExpression(filterExpression);
        return this;
    }

    public <T> T accept(AggregationFunction.Visitor<T> visitor)
    {
        return visitor.visitTakeFirstAggregationFunction(this);
    }

    @Override
    public String toString()
    {
        return "TakeFirstAggregationFunction{" +
               "expression=" + expression +
               ", filterExpression=" + filterExpression +
               ", sorters=" + sorters +
               '}';
    }

    @Override
    public int hashCode()
    {
        // With a parent hash of 5, the result is 305 plus Objects.hash(expression, sorters).
        return 61 * super.hashCode() + java.util.Objects.hash(expression, sorters);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final TakeFirstAggregationFunction other = (TakeFirstAggregationFunction) obj;
        return java.util.Objects.equals(this.expression, other.expression) &&
               java.util.Objects.equals(this.sorters, other.sorters);
    }
}
