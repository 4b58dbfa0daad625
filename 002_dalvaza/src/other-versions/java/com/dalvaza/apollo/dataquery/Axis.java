/*
 * Describes a named axis: an ordered list of dimension names, a compute-count flag and an optional
 * result window. It has no parent class and no accept method. The copy constructor builds a new
 * name list and copies the result window through its copy(), while setters and with* methods keep
 * the references passed in. equals and hashCode use all four fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Axis
{
  public Axis()
  {
  }

  public Axis(Axis source)
  {
    computeCount=source.isComputeCount();
    if (source.getDimensionNames()!=null)
    {
      this.dimensionNames=new ArrayList<>();
      for (String item : source.getDimensionNames())
      {
        // Strings are immutable, so sharing each element is enough. Only the list needs to be new
        // for the copy to be independent of the source's list.
        this.dimensionNames.add(item);
      }
    }
    else
    {
      this.dimensionNames=null;
    }
    name=source.getName();
    resultWindow=source.getResultWindow()!=null ? source.getResultWindow().copy() : null;
  }

  /**
   * A new axis does not compute counts and has an empty, not null, list of dimension names.
   */
  Boolean computeCount=false;
  List<String> dimensionNames=new ArrayList<>();
  String name;
  ResultWindow resultWindow;


  public Boolean isComputeCount()
  {
    return this.computeCount;
  }

  public void setComputeCount(Boolean val)
  {
    computeCount=val;
  }

  public List<String> getDimensionNames()
  {
    return this.dimensionNames;
  }

  public void setDimensionNames(final List<String> val)
  {
    dimensionNames=val;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String val)
  {
    name=val;
  }

  public ResultWindow getResultWindow()
  {
    return this.resultWindow;
  }

  public void setResultWindow(ResultWindow val)
  {
    resultWindow=val;
  }

  public Axis copy()
  {
    return new Axis(this);
  }

  public Axis withComputeCount(Boolean val)
  {
    this.computeCount=val;
    return this;
  }

  public Axis withDimensionNames(String... val)
    {
      // Replaces any earlier list with a new one, so calling it twice keeps only the second set of
      // names.
      this.dimensionNames=new ArrayList<>();
      for (String item : val)
      {
        this.dimensionNames.add(item);

      }
      return this;
    }


  public Axis withDimensionNames(List<String> val)
    {
      this.dimensionNames=val;
      return this;
    }


  public Axis withName(String val)
  {
    this.name=val;
    return this;
  }

  public Axis withResultWindow(ResultWindow val)
  {
    this.resultWindow=val;
    return this;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(this.computeCount,this.dimensionNames,this.name,this.resultWindow);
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
    final Axis other=(Axis) obj;
    return Objects.equals(this.computeCount,other.computeCount) &&
      Objects.equals(this.dimensionNames,other.dimensionNames) &&
      Objects.equals(this.name,other.name) &&
      Objects.equals(this.resultWindow,other.resultWindow);
  }

  @Override
  public String toString()
  {
    return "Axis{"+"computeCount="+this.computeCount+", dimensionNames="+this.dimensionNames+", name="+this.name+", resultWindow="+this.resultWindow+'}';
  }
}
