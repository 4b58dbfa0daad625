/*
 * Holds an expression string, a list of OperatorInput objects and one OperatorOutput on top of the
 * Operator state. Copies rebuild the inputs list and call copy() on each input and on the output,
 * while the expression string is shared; the with* methods mutate this and return it for chaining.
 * Equality and hashing cover the inherited state plus all three fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Join operator over any number of inputs.
 */
public class NaryJoin extends Operator {

  String expression;

  List<OperatorInput> inputs = new ArrayList<>();

  OperatorOutput output;

  public NaryJoin() {
    super();
  }

  public NaryJoin(Operator o) {
    super(o);
  }

  public NaryJoin(NaryJoin o) {
    super(o);
    this.expression = o.getExpression();
    {
      if (o.getInputs() != null) {
        this.inputs = new ArrayList<OperatorInput>();
        for (OperatorInput x : o.getInputs()) {
          this.inputs.add(x != null ? x.copy() : null);
        }
      } else {
        this.inputs = null;
      }
    }
    this.output = o.getOutput() != null ? o.getOutput().copy() : null;
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  public List<OperatorInput> getInputs() {
    return inputs;
  }

  public void setInputs(List<OperatorInput> inputs) {
    this.inputs = inputs;
  }

  public OperatorOutput getOutput() {
    return output;
  }

  public void setOutput(OperatorOutput output) {
    this.output = output;
  }

  public NaryJoin copy() {
    return new NaryJoin(this);
  }

  public NaryJoin withExpression(String expression) {
    this.expression = expression;
    return this;
  }

  /**
   * Replaces any earlier inputs with a new list holding the given inputs in argument order,
   * uncopied; calling it with no arguments leaves an empty list.
   */
  public NaryJoin withInputs(OperatorInput... inputs) {
    this.inputs = new ArrayList<OperatorInput>();
    for (OperatorInput n : inputs) {
      this.inputs.add(n);
    }
    return this;
  }

  /**
   * Keeps the caller's list by reference, unlike the varargs overload.
   */
  public NaryJoin withInputs(List<OperatorInput> inputs) {
    this.inputs = inputs;
    return this;
  }

  public NaryJoin withOutput(OperatorOutput output) {
    this.output = output;
    return this;
  }

  public NaryJoin withDescription(String description) {
    super.withDescription(description);
    return this;
  }

  public NaryJoin withId(String id) {
    super.withId(id);
    return this;
  }

  public NaryJoin withStyle(Style style) {
    super.withStyle(style);
    return this;
  }

  public <T> T accept(Operator.Visitor<T> v) {
    return v.visitNaryJoin(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(expression, inputs, output);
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
    final NaryJoin other = (NaryJoin) obj;
    // List equality is element by element in order, so the same inputs in another order make two
    // instances unequal.
    return Objects.equals(this.expression, other.expression)
        && Objects.equals(this.inputs, other.inputs)
        && Objects.equals(this.output, other.output);
  }

  @Override
  public String toString() {
    return "NaryJoin{" +
        "description=" + description +
        ", expression=" + expression +
        ", id=" + id +
        ", inputs=" + inputs +
        ", output=" + output +
        ", style=" + style +
        '}';
  }
}
