/*
 * Holds a cube filter that names an axis, a count and an ordered list of dimension sorters. The
 * copy constructor rebuilds the sorter list and copies each sorter, while setters and with*
 * methods store the given references as they are, so a list passed to them stays shared with the
 * caller. equals and hashCode combine the CubeFilter parent's result with these three fields, and
 * accept hands the object to the visitor's axis-specific method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AxisTopValuesFilter extends CubeFilter
{
  public AxisTopValuesFilter()
  {
  }

  public AxisTopValuesFilter(CubeFilter source)
  {
    super(source);
  }

  public AxisTopValuesFilter(AxisTopValuesFilter source)
  {
    super(source);
    axisName=source.getAxisName();
    number=source.getNumber();
    if (source.getSorters()!=null)
    {
      this.sorters=new ArrayList<>();
      for (DimensionSorter item : source.getSorters())
      {
        // Null entries are kept as null at the same position, so the copy has the same size and
        // order as the source.
        this.sorters.add(item!=null ? item.copy() : null);
      }
    }
    else
    {
      this.sorters=null;
    }
  }

  String axisName;
  Integer number;
  /**
   * Starts as null rather than an empty list until a list is set.
   */
  List<DimensionSorter> sorters;


  public String getAxisName()
  {
    return this.axisName;
  }

  public void setAxisName(String val)
  {
    axisName=val;
  }

  public Integer getNumber()
  {
    return this.number;
  }

  public void setNumber(Integer val)
  {
    number=val;
  }

  public List<DimensionSorter> getSorters()
  {
    return this.sorters;
  }

  public void setSorters(final List<DimensionSorter> val)
  {
    sorters=val;
  }

  @Override
  public AxisTopValuesFilter copy()
  {
    return new AxisTopValuesFilter(this);
  }

  public AxisTopValuesFilter withAxisName(String val)
  {
    this.axisName=val;
    return this;
  }

  public AxisTopValuesFilter withNumber(Integer val)
  {
    this.number=val;
    return this;
  }

  public AxisTopValuesFilter withSorters(DimensionSorter... val)
    {
      // Always builds a new list, so calling it with no arguments leaves an empty list rather than
      // null. The sorters themselves are added as given, not copied.
      this.sorters=new ArrayList<>();
      for (DimensionSorter item : val)
      {
        this.sorters.add(item);
      }
      return this;
    }


  public AxisTopValuesFilter withSorters(List<DimensionSorter> val)
    {
      this.sorters=val;
      return this;
    }


  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visitAxisTopValuesFilter(this);
  }

  @Override
  public int hashCode()
  {
    int hash=super.hashCode();
    hash=61*hash+Objects.hash(this.axisName,this.number,this.sorters);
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
    final AxisTopValuesFilter other=(AxisTopValuesFilter) obj;
    return Objects.equals(this.axisName,other.axisName) &&
      Objects.equals(this.number,other.number) &&
      Objects.equals(this.sorters,other.sorters);
  }

  @Override
  public String toString()
  {
    return "AxisTopValuesFilter{"+"axisName="+this.axisName+", number="+this.number+", sorters="+this.sorters+'}';
  }
}
