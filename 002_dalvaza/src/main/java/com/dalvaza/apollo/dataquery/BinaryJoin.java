/*
 * Describes a join operator with a left and a right input, a join expression, an output and an
 * output expression, plus an aggregate flag and a join type. It extends Operator, whose
 * description, id and style appear in toString and whose with* methods are overridden here only to
 * return BinaryJoin for chaining. The copy constructor copies the two inputs and the output
 * through their own copy() methods and shares the strings and the enum value, whereas setters and
 * with* methods store whatever reference they are given. equals and hashCode first defer to
 * Operator and then add all seven fields of this class.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class BinaryJoin extends Operator
{
  public BinaryJoin()
  {
  }

  /**
   * Takes only what Operator's copy constructor carries over. Every field of this class keeps its
   * default, so aggregate is false, type is LEFT and the rest are null.
   */
  public BinaryJoin(Operator source)
  {
    super(source);
  }

  public BinaryJoin(BinaryJoin source)
  {
    super(source);
    aggregate=source.isAggregate();
    expression=source.getExpression();
    // Each nested object is copied only when present, so a null input or output stays null instead
    // of failing on the copy call.
    leftInput=source.getLeftInput()!=null ? source.getLeftInput().copy() : null;
    output=source.getOutput()!=null ? source.getOutput().copy() : null;
    outputExpression=source.getOutputExpression();
    rightInput=source.getRightInput()!=null ? source.getRightInput().copy() : null;
    type=source.getType();
  }

  /**
   * These defaults apply to a new instance: no aggregation and a LEFT join.
   */
  Boolean aggregate=false;
  String expression;
  OperatorInput leftInput;
  OperatorOutput output;
  String outputExpression;
  OperatorInput rightInput;
  JoinType type=JoinType.LEFT;


  public Boolean isAggregate()
  {
    return this.aggregate;
  }

  public void setAggregate(Boolean val)
  {
    aggregate=val;
  }

  public String getExpression()
  {
    return this.expression;
  }

  public void setExpression(String val)
  {
    expression=val;
  }

  public OperatorInput getLeftInput()
  {
    return this.leftInput;
  }

  public void setLeftInput(OperatorInput val)
  {
    leftInput=val;
  }

  public OperatorOutput getOutput()
  {
    return this.output;
  }

  public void setOutput(OperatorOutput val)
  {
    output=val;
  }

  public String getOutputExpression()
  {
    return this.outputExpression;
  }

  public void setOutputExpression(String val)
  {
    outputExpression=val;
  }

  public OperatorInput getRightInput()
  {
    return this.rightInput;
  }

  public void setRightInput(OperatorInput val)
  {
    rightInput=val;
  }

  public JoinType getType()
  {
    return this.type;
  }

  public void setType(JoinType val)
  {
    type=val;
  }

  @Override
  public BinaryJoin copy()
  {
    return new BinaryJoin(this);
  }

  public BinaryJoin withAggregate(Boolean val)
  {
    this.aggregate=val;
    return this;
  }

  public BinaryJoin withExpression(String val)
  {
    this.expression=val;
    return this;
  }

  public BinaryJoin withLeftInput(OperatorInput val)
  {
    this.leftInput=val;
    return this;
  }

  public BinaryJoin withOutput(OperatorOutput val)
  {
    this.output=val;
    return this;
  }

  public BinaryJoin withOutputExpression(String val)
  {
    this.outputExpression=val;
    return this;
  }

  public BinaryJoin withRightInput(OperatorInput val)
  {
    this.rightInput=val;
    return this;
  }

  public BinaryJoin withType(JoinType val)
  {
    this.type=val;
    return this;
  }

  @Override
  public BinaryJoin withDescription(String val)
  {
    super.withDescription(val);
    return this;
  }

  @Override
  public BinaryJoin withId(String val)
  {
    super.withId(val);
    return this;
  }

  @Override
  public BinaryJoin withStyle(Style val)
  {
    super.withStyle(val);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor)
  {
    return visitor.visitBinaryJoin(this);
  }

  @Override
  public int hashCode()
  {
    int hash=super.hashCode();
    // All seven fields go into one Objects.hash call, whose result is added to 61 times the
    // Operator hash. A change to any of these fields, or to the parent's part, therefore feeds
    // into the value.
    hash=61*hash+Objects.hash(this.aggregate,this.expression,this.leftInput,this.output,this.outputExpression,this.rightInput,
      this.type);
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
    final BinaryJoin other=(BinaryJoin) obj;
    return Objects.equals(this.aggregate,other.aggregate) &&
      Objects.equals(this.expression,other.expression) &&
      Objects.equals(this.leftInput,other.leftInput) &&
      Objects.equals(this.output,other.output) &&
      Objects.equals(this.outputExpression,other.outputExpression) &&
      Objects.equals(this.rightInput,other.rightInput) &&
      Objects.equals(this.type,other.type);
  }

  @Override
  public String toString()
  {
    return "BinaryJoin{"+"aggregate="+this.aggregate+", description="+this.description+", expression="+this.expression+", id="+this.id+", leftInput="+this.leftInput+", output="+this.output+", outputExpression="+this.outputExpression+
      ", rightInput="+this.rightInput+", style="+this.style+", type="+this.type+'}';
  }
}
