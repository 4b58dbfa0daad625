/*
 * Output description that adds a graph output name and a type string to the name held by
 * OperatorOutput. It provides fluent setters, a copy constructor, visitor dispatch to
 * visitOutputBinding, and field-wise equals and hashCode.
 */
package com.dalvaza.apollo.dataquery;

public class OutputBinding
  extends OperatorOutput
{
  String graphOutputName;
  String type;

  public OutputBinding() {}

  /**
   * Takes over only what OperatorOutput's copy constructor carries; graphOutputName and type stay
   * null.
   */
  public OutputBinding(OperatorOutput source)
  {
    super(source);
  }

  /**
   * Both local strings are shared with the source, which is enough because strings are immutable.
   */
  public OutputBinding(OutputBinding source) {
    super(source);
    this.graphOutputName = source.getGraphOutputName();
    this.type = source.getType();
  }

  public String getGraphOutputName() {
    return this.graphOutputName;
  }

  public void setGraphOutputName(String value)
  {
    this.graphOutputName = value;
  }

  public String getType()
  {
    return this.type;
  }

  public void setType(String value)
  {
    this.type = value;
  }

  public OutputBinding copy()
  {
    return new OutputBinding(this);
  }

  public OutputBinding withGraphOutputName(String value)
  {
    this.graphOutputName = value;
    return this;
  }

  public OutputBinding withType(String value)
  {
    this.type = value;
    return this;
  }

  public OutputBinding withName(String value)
  {
    super.withName(value);
    return this;
  }

  public <T> T accept(OperatorOutput.Visitor<T> visitor)
  {
    return visitor.visitOutputBinding(this);
  }
  @Override
  public int hashCode() {
    int superResult = super.hashCode();
    // For example, a super hash of 1 gives 61 plus Objects.hash(graphOutputName, type).
    return 61 * superResult + java.util.Objects.hash(new Object[] { this.graphOutputName, this.type });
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
    OutputBinding other = (OutputBinding)obj;
    return (java.util.Objects.equals(this.graphOutputName, other.graphOutputName)) && (java.util.Objects.equals(this.type, other.type));
  }
  @Override
  public String toString() {
    return "OutputBinding{graphOutputName=" + this.graphOutputName + ", name=" + this.name + ", type=" + this.type + '}';
  }
}
