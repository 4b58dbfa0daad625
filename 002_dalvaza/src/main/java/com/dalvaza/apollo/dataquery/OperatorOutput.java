/*
 * Holds an output name. accept is concrete here and calls visitOperatorOutput, so a subclass that
 * does not override it is visited as a plain OperatorOutput. equals requires the exact runtime
 * class, so an OperatorOutput never equals a subclass instance even when the names match.
 */
package com.dalvaza.apollo.dataquery;

/**
 * A named output of an operator. OutputBinding extends it to tie the name to a graph output.
 */
public class OperatorOutput
{
  String name;

  public OperatorOutput() {}

  public OperatorOutput(OperatorOutput source)
  {
    this.name = source.getName();
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String value)
  {
    this.name = value;
  }

  public OperatorOutput copy()
  {
    return new OperatorOutput(this);
  }

  public OperatorOutput withName(String value)
  {
    this.name = value;
    return this;
  }

  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visitOperatorOutput(this);
  }

  public interface Visitor<T>
  {
    T visitOperatorOutput(OperatorOutput operatorOutput);

    T visitOutputBinding(OutputBinding outputBinding);
  }

  @Override
  public int hashCode() {
    // Objects.hash over a one-element array gives 31 plus the name's hash, or 31 for a null name.
    return java.util.Objects.hash(new Object[] { this.name });
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    OperatorOutput other = (OperatorOutput)obj;
    return java.util.Objects.equals(this.name, other.name);
  }

  @Override
  public String toString() {
    return "OperatorOutput{name=" + this.name + '}';
  }
}
