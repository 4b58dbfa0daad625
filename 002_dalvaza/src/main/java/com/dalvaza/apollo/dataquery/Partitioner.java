/*
 * Pairs a name and an expression string with a PartitioningFunction. It extends no other type
 * here, so its copy constructor, equals and hashCode cover exactly these three fields. The
 * function is duplicated through its own copy() whenever a partitioner is copied.
 */
package com.dalvaza.apollo.dataquery;

public class Partitioner
{
  String expression;
  PartitioningFunction function;
  String name;

  public Partitioner() {}

  /**
   * The strings are shared, while the function is copied so the two partitioners never share one.
   * A null function stays null.
   */
  public Partitioner(Partitioner source)
  {
    this.expression = source.getExpression();
    this.function = (source.getFunction() != null ? source.getFunction().copy() : null);
    this.name = source.getName();
  }

  public String getExpression() {
    return this.expression;
  }

  public void setExpression(String value)
  {
    this.expression = value;
  }

  public PartitioningFunction getFunction()
  {
    return this.function;
  }

  public void setFunction(PartitioningFunction value)
  {
    this.function = value;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String value)
  {
    this.name = value;
  }

  public Partitioner copy()
  {
    return new Partitioner(this);
  }

  public Partitioner withExpression(String value)
  {
    this.expression = value;
    return this;
  }

  public Partitioner withFunction(PartitioningFunction value)
  {
    this.function = value;
    return this;
  }

  public Partitioner withName(String value)
  {
    this.name = value;
    return this;
  }

  public int hashCode() {
    return java.util.Objects.hash(new Object[] { this.expression, this.function, this.name });
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    Partitioner other = (Partitioner)obj;
    // Function equality depends on the PartitioningFunction subclass's equals; the base version
    // treats any two functions of the same class as equal.
    return (java.util.Objects.equals(this.expression, other.expression)) && (java.util.Objects.equals(this.function, other.function)) && (java.util.Objects.equals(this.name, other.name));
  }

  @Override
  public String toString() {
    return "Partitioner{expression=" + this.expression + ", function=" + this.function + ", name=" + this.name + '}';
  }
}
