/*
 * Describes an average aggregation: it inherits the expression, ignore-nulls flag and filter
 * expression from ComparableAggregationFunction and adds a convertToFloat flag. The with* methods
 * update this object and return it with the narrower type so calls can be chained. copy() goes
 * through the copy constructor, and accept routes the object to the average-specific method of
 * either visitor interface.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class AverageAggregationFunction extends ComparableAggregationFunction
{
  /**
   * Defaults to false. Every constructor except the one taking an AverageAggregationFunction
   * leaves it there.
   */
  Boolean convertToFloat=false;

  public AverageAggregationFunction()
  {
  }

  public AverageAggregationFunction(ComparableAggregationFunction source)
  {
    super(source);
  }

  public AverageAggregationFunction(AggregationFunction source)
  {
    super(source);
  }

  public AverageAggregationFunction(AverageAggregationFunction source)
  {
    super(source);
    convertToFloat=source.isConvertToFloat();
  }

  public Boolean isConvertToFloat()
  {
    return this.convertToFloat;
  }

  public void setConvertToFloat(Boolean val)
  {
    convertToFloat=val;
  }

  @Override
  public AverageAggregationFunction copy()
  {
    return new AverageAggregationFunction(this);
  }

  public AverageAggregationFunction withConvertToFloat(Boolean val)
  {
    this.convertToFloat=val;
    return this;
  }

  @Override
  public AverageAggregationFunction withExpression(String val)
  {
    super.withExpression(val);
    return this;
  }

  @Override
  public AverageAggregationFunction withFilterExpression(String val)
  {
    super.withFilterExpression(val);
    return this;
  }

  @Override
  public AverageAggregationFunction withIgnoreNulls(Boolean val)
  {
    super.withIgnoreNulls(val);
    return this;
  }

  @Override
  public <T> T accept(AggregationFunction.Visitor<T> visitor)
  {
    return visitor.visitAverageAggregationFunction(this);
  }

  @Override
  public <T> T accept(ComparableAggregationFunction.Visitor<T> visitor)
  {
    return visitor.visitAverageAggregationFunction(this);
  }

  @Override
  public int hashCode()
  {
    int hash=super.hashCode();
    // Mixes the flag into the parent's hash. Objects.hash(false) is 31+1237=1268, so with the flag
    // unset the result is 61*super.hashCode()+1268.
    hash=61*hash+Objects.hash(this.convertToFloat);
    return hash;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj==null)
    {
      return false;
    }
    // Exact class comparison means an instance never equals an object of a different class, even a
    // subclass.
    if (getClass()!=obj.getClass())
    {
      return false;
    }
    if (!super.equals(obj))
    {
      return false;
    }
    final AverageAggregationFunction other=(AverageAggregationFunction) obj;
    return Objects.equals(this.convertToFloat,other.convertToFloat);
  }

  @Override
  public String toString()
  {
    return "AverageAggregationFunction{"+"convertToFloat="+this.convertToFloat+", expression="+this.expression+", filterExpression="+this.filterExpression+", ignoreNulls="+this.ignoreNulls+'}';
  }
}
