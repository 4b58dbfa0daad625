/*
 * Data query output that carries a list of RDF URI nodes as its graphs, on top of the description,
 * enabled flag, input name, graph output link and name held by DataQueryOutput. It is filled
 * through fluent with* methods that return this, duplicated through copy() and the copy
 * constructor, and dispatched through accept to visitOutputRDFResources. equals and hashCode add
 * the graphs list to the inherited comparison.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OutputRDFResources
  extends DataQueryOutput
{
  /**
   * Starts empty, but copying, the setter or withGraphs(List) may replace it with null or with a
   * list the caller still holds.
   */
  List<RDFUriNode> graphs = new ArrayList<>();

  public OutputRDFResources() {}

  public OutputRDFResources(DataQueryOutput source)
  {
    super(source);
  }

  /**
   * Each node is duplicated through its copy(), so the new output shares no RDFUriNode with the
   * source. A null node or a null list is kept as null.
   */
  public OutputRDFResources(OutputRDFResources source) {
    super(source);
    if (source.getGraphs() != null) {
      this.graphs = new ArrayList<>();
      Iterator<RDFUriNode> iterator = source.getGraphs().iterator(); while (iterator.hasNext()) { RDFUriNode element = iterator.next();
        this.graphs.add(element != null ? element.copy() : null);
        }
    } else {
      this.graphs = null;
    }
  }

  public List<RDFUriNode> getGraphs() {
    return this.graphs;
  }

  public void setGraphs(List<RDFUriNode> value)
  {
    this.graphs = value;
  }

  public OutputRDFResources copy()
  {
    return new OutputRDFResources(this);
  }

  /**
   * Replaces the whole list with the given nodes in array order; the nodes themselves are not
   * copied.
   */
  public OutputRDFResources withGraphs(RDFUriNode... values)
  {
    this.graphs = new ArrayList<>();
    for (RDFUriNode item : values) {
      this.graphs.add(item);
    }
    return this;
  }

  /**
   * Keeps the caller's list by reference.
   */
  public OutputRDFResources withGraphs(List<RDFUriNode> value)
  {
    this.graphs = value;
    return this;
  }

  public OutputRDFResources withDescription(String value)
  {
    super.withDescription(value);
    return this;
  }

  public OutputRDFResources withEnabled(Boolean value)
  {
    super.withEnabled(value);
    return this;
  }

  public OutputRDFResources withInputName(String value)
  {
    super.withInputName(value);
    return this;
  }

  public OutputRDFResources withLinkToGraphOutput(String value)
  {
    super.withLinkToGraphOutput(value);
    return this;
  }

  public OutputRDFResources withName(String value)
  {
    super.withName(value);
    return this;
  }

  public <T> T accept(DataQueryOutput.Visitor<T> visitor)
  {
    return visitor.visitOutputRDFResources(this);
  }
  @Override
  public int hashCode() {
    int superResult = super.hashCode();
    return 61 * superResult + java.util.Objects.hash(new Object[] { this.graphs });
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    OutputRDFResources other = (OutputRDFResources)obj;
    // List equality goes element by element in order, so the same graphs in a different order
    // compare unequal.
    return java.util.Objects.equals(this.graphs, other.graphs);
  }
  @Override
  public String toString() {
    return "OutputRDFResources{description=" + this.description + ", enabled=" + this.enabled + ", graphs=" + this.graphs + ", inputName=" + this.inputName + ", linkToGraphOutput=" + this.linkToGraphOutput + ", name=" + this.name + '}';
  }
}
