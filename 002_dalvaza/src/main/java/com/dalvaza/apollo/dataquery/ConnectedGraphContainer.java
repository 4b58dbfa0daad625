/*
 * Serves as the abstract base for objects that pair a graph container with a list of parameter
 * bindings. The copy constructor copies the graph and each binding through their copy() methods,
 * keeping null entries and a null list as they are. Subclasses supply copy() and accept for a
 * visitor with two cases, many-to-many and one-to-many. equals and hashCode look only at the exact
 * class and these two fields, since there is no parent to consult.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ConnectedGraphContainer
{
  public ConnectedGraphContainer()
  {
  }

  public ConnectedGraphContainer(ConnectedGraphContainer source)
  {
    graph=source.getGraph()!=null ? source.getGraph().copy() : null;
    if (source.getGraphParameterBindings()!=null)
    {
      this.graphParameterBindings=new ArrayList<>();
      for (AbstractParameterBinding item : source.getGraphParameterBindings())
      {
        this.graphParameterBindings.add(item!=null ? item.copy() : null);
      }
    }
    else
    {
      // A null list in the source stays null in the copy, even though a new instance starts with
      // an empty list.
      this.graphParameterBindings=null;
    }
  }

  GraphContainer graph;
  /**
   * Starts empty rather than null, so callers of a freshly built object can add bindings to it
   * directly.
   */
  List<AbstractParameterBinding> graphParameterBindings=new ArrayList<>();


  public GraphContainer getGraph()
  {
    return this.graph;
  }

  public void setGraph(GraphContainer val)
  {
    graph=val;
  }

  public List<AbstractParameterBinding> getGraphParameterBindings()
  {
    return this.graphParameterBindings;
  }

  public void setGraphParameterBindings(final List<AbstractParameterBinding> val)
  {
    graphParameterBindings=val;
  }

  public abstract ConnectedGraphContainer copy();

  public ConnectedGraphContainer withGraph(GraphContainer val)
  {
    this.graph=val;
    return this;
  }

  public ConnectedGraphContainer withGraphParameterBindings(AbstractParameterBinding... val)
  {
    this.graphParameterBindings=new ArrayList<>();
    for (AbstractParameterBinding item : val)
    {
      this.graphParameterBindings.add(item);

    }
    return this;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through this object.
   */
  public ConnectedGraphContainer withGraphParameterBindings(List<AbstractParameterBinding> val)
    {
      this.graphParameterBindings=val;
      return this;
    }


  public abstract <T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode()
  {
    return Objects.hash(this.graph,this.graphParameterBindings);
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
    final ConnectedGraphContainer other=(ConnectedGraphContainer) obj;
    return Objects.equals(this.graph,other.graph) &&
      Objects.equals(this.graphParameterBindings,other.graphParameterBindings);
  }

  @Override
  public String toString()
  {
    return "ConnectedGraphContainer{"+"graph="+this.graph+", graphParameterBindings="+this.graphParameterBindings+'}';
  }


  public interface Visitor<T>
  {
    public T visitManyToManyConnectedGraph(ManyToManyConnectedGraph connectedGraph);

    public T visitOneToManyConnectedGraph(OneToManyConnectedGraph connectedGraph);
  }
}
