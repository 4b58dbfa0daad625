/*
 * Describes a box shape by its min and max points and a position matrix, as a ShapeDesc subtype
 * that visitors reach through visitBoxDesc. The copy constructor copies all three parts through
 * their own copy() methods, while setters and with* methods keep the passed reference.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class BoxDesc extends ShapeDesc
{
  public BoxDesc()
  {
  }

  /**
   * Copies only the ShapeDesc part, so max, min and position stay null.
   */
  public BoxDesc(ShapeDesc source)
  {
    super(source);
  }

  public BoxDesc(BoxDesc source)
  {
    super(source);
    // A null corner or matrix is copied as null rather than calling copy() on it.
    max=source.getMax()!=null ? source.getMax().copy() : null;
    min=source.getMin()!=null ? source.getMin().copy() : null;
    position=source.getPosition()!=null ? source.getPosition().copy() : null;
  }

  PointDesc max;
  PointDesc min;
  Matrix position;


  public PointDesc getMax()
  {
    return this.max;
  }

  public void setMax(PointDesc val)
  {
    max=val;
  }

  public PointDesc getMin()
  {
    return this.min;
  }

  public void setMin(PointDesc val)
  {
    min=val;
  }

  public Matrix getPosition()
  {
    return this.position;
  }

  public void setPosition(Matrix val)
  {
    position=val;
  }

  @Override
  public BoxDesc copy()
  {
    return new BoxDesc(this);
  }

  public BoxDesc withMax(PointDesc val)
  {
    this.max=val;
    return this;
  }

  public BoxDesc withMin(PointDesc val)
  {
    this.min=val;
    return this;
  }

  public BoxDesc withPosition(Matrix val)
  {
    this.position=val;
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visitBoxDesc(this);
  }

  @Override
  public int hashCode()
  {
    int hash=super.hashCode();
    // Combines the parent hash with the three parts, the same fields that equals compares, so
    // equal boxes hash alike.
    hash=61*hash+Objects.hash(this.max,this.min,this.position);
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
    final BoxDesc other=(BoxDesc) obj;
    return Objects.equals(this.max,other.max) &&
      Objects.equals(this.min,other.min) &&
      Objects.equals(this.position,other.position);
  }

  @Override
  public String toString()
  {
    return "BoxDesc{"+"max="+this.max+", min="+this.min+", position="+this.position+'}';
  }
}
