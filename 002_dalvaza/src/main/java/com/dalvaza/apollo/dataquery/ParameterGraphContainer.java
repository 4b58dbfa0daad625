/*
 * Graph container that refers to a graph through a parameter name string. It adds that one field
 * to GraphContainer, copies it in the copy constructor, dispatches to
 * visitParameterGraphContainer, and includes it in equality and hashing.
 */
package com.dalvaza.apollo.dataquery;

public class ParameterGraphContainer
  extends GraphContainer
{
  String parameterName;

  public ParameterGraphContainer() {}

  /**
   * Leaves parameterName null; only what GraphContainer's copy constructor copies is taken from
   * the source.
   */
  public ParameterGraphContainer(GraphContainer source)
  {
    super(source);
  }

  public ParameterGraphContainer(ParameterGraphContainer source) {
    super(source);
    this.parameterName = source.getParameterName();
  }

  public String getParameterName() {
    return this.parameterName;
  }

  public void setParameterName(String value)
  {
    this.parameterName = value;
  }

  public ParameterGraphContainer copy()
  {
    return new ParameterGraphContainer(this);
  }

  public ParameterGraphContainer withParameterName(String value)
  {
    this.parameterName = value;
    return this;
  }

  public <T> T accept(GraphContainer.Visitor<T> visitor)
  {
    return visitor.visitParameterGraphContainer(this);
  }
  @Override
  public int hashCode() {
    int superResult = super.hashCode();
    // For example, a super hash of 4 gives 244 plus Objects.hash(parameterName).
    return 61 * superResult + java.util.Objects.hash(new Object[] { this.parameterName });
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
    ParameterGraphContainer other = (ParameterGraphContainer)obj;
    return java.util.Objects.equals(this.parameterName, other.parameterName);
  }
  @Override
  public String toString() {
    // Prints only parameterName; inherited state does not appear in the text.
    return "ParameterGraphContainer{parameterName=" + this.parameterName + '}';
  }
}
