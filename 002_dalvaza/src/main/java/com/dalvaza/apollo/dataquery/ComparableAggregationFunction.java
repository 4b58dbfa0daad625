/*
 * Forms the abstract base for aggregation functions built on an expression and an ignore-nulls
 * flag, adding both to AggregationFunction's filter expression. Subclasses must supply copy() and
 * accept for this class's own Visitor, whose five methods cover average, max, min, standard
 * deviation and sum; AverageAggregationFunction, for example, calls
 * visitAverageAggregationFunction. Its with* methods set a field and return this, and subclasses
 * override them to return their own type.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public abstract class ComparableAggregationFunction extends AggregationFunction
{
  public ComparableAggregationFunction()
  {
  }

  /**
   * Copies only what the AggregationFunction copy constructor carries, so expression stays null
   * and ignoreNulls stays true.
   */
  public ComparableAggregationFunction(AggregationFunction source)
  {
    super(source);
  }

  public ComparableAggregationFunction(ComparableAggregationFunction source)
  {
    super(source);
    expression=source.getExpression();
    ignoreNulls=source.isIgnoreNulls();
  }

  String expression;
  Boolean ignoreNulls=true;


  public String getExpression()
  {
    return this.expression;
  }

  public void setExpression(String val)
  {
    expression=val;
  }

  public Boolean isIgnoreNulls()
  {
    return this.ignoreNulls;
  }

  public void setIgnoreNulls(Boolean val)
  {
    ignoreNulls=val;
  }

  @Override
  public abstract ComparableAggregationFunction copy();

  public ComparableAggregationFunction withExpression(String val)
  {
    this.expression=val;
    return this;
  }

  public ComparableAggregationFunction withIgnoreNulls(Boolean val)
  {
    this.ignoreNulls=val;
    return this;
  }

  @Override
  public ComparableAggregationFunction withFilterExpression(String val)
  {
    super.withFilterExpression(val);
    return this;
  }

  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode()
  {
    int hash=super.hashCode();
    hash=61*hash+Objects.hash(this.expression,this.ignoreNulls);
    return hash;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj==null)
    {
      return false;
    }
    // Because the classes must match exactly, two different subclasses with the same expression
    // and flag are never equal.
    if (getClass()!=obj.getClass())
    {
      return false;
    }
    if (!super.equals(obj))
    {
      return false;
    }
    final ComparableAggregationFunction other=(ComparableAggregationFunction) obj;
    return Objects.equals(this.expression,other.expression) &&
      Objects.equals(this.ignoreNulls,other.ignoreNulls);
  }

  @Override
  public String toString()
  {
    return "ComparableAggregationFunction{"+"expression="+this.expression+", filterExpression="+this.filterExpression+", ignoreNulls="+this.ignoreNulls+'}';
  }


  /**
   * Lets a caller handle the five kinds listed here through a visitor separate from
   * AggregationFunction.Visitor. AverageAggregationFunction implements both accept methods.
   */
  public interface Visitor<T>
  {
    public T visitAverageAggregationFunction(AverageAggregationFunction aggregationFunction);

    public T visitMaxAggregationFunction(MaxAggregationFunction aggregationFunction);

    public T visitMinAggregationFunction(MinAggregationFunction aggregationFunction);

    public T visitStandardDeviationAggregationFunction(StandardDeviationAggregationFunction aggregationFunction);

    public T visitSumAggregationFunction(SumAggregationFunction aggregationFunction);
  }

}
