/*
 * Describes an aggregation defined by an expression string, on top of the name held by
 * BaseAggregation. copy() and the copy constructor carry the expression over, with* methods return
 * CompositeAggregation so calls chain, and accept passes the object to visitCompositeAggregation.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class CompositeAggregation extends BaseAggregation
{
  public CompositeAggregation()
  {
  }

  /**
   * Takes only the BaseAggregation part, so expression stays null.
   */
  public CompositeAggregation(BaseAggregation source)
  {
    super(source);
  }

  public CompositeAggregation(CompositeAggregation source)
  {
    super(source);
    expression=source.getExpression();
  }

  String expression;


  public String getExpression()
  {
    return this.expression;
  }

  public void setExpression(String val)
  {
    expression=val;
  }

  @Override
  public CompositeAggregation copy()
  {
    return new CompositeAggregation(this);
  }

  public CompositeAggregation withExpression(String val)
  {
    this.expression=val;
    return this;
  }

  @Override
  public CompositeAggregation withName(String val)
  {
    super.withName(val);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visitCompositeAggregation(this);
  }

  @Override
  public int hashCode()
  {
    int hash=super.hashCode();
    // Objects.hash of a single null expression is 31, so an aggregation without an expression
    // hashes to 61 times the parent hash plus 31.
    hash=61*hash+Objects.hash(this.expression);
    return hash;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj==null)
    {
      return false;
    }
    if (getClass()!=obj.getClass())
    {
      return false;
    }
    if (!super.equals(obj))
    {
      return false;
    }
    final CompositeAggregation other=(CompositeAggregation) obj;
    return Objects.equals(this.expression,other.expression);
  }

  @Override
  public String toString()
  {
    return "CompositeAggregation{"+"expression="+this.expression+", name="+this.name+'}';
  }
}
