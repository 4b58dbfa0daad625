/*
 * Describes a query operator with an expression, an input, an output and an output expression, on
 * top of the description, id and style kept by Operator. copy() clones the input and output
 * objects through their own copy methods and shares the strings. The with-methods, including the
 * overridden base ones, return this as a ToStream so chains keep the concrete type. accept passes
 * this object to the visitor's to-stream method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class ToStream extends Operator {

  String expression;

  OperatorInput input;

  OperatorOutput output;

  String outputExpression;

  public ToStream() {}

  /**
   * Copies only the Operator state; the four fields of this class stay null.
   */
  public ToStream(Operator toCopy) {
    super(toCopy);
  }

  public ToStream(ToStream toCopy) {
    super(toCopy);
    this.expression = toCopy.getExpression();
    // Input and output are cloned when present and stay null otherwise, so editing the copy's
    // input or output leaves the source untouched.
    this.input = toCopy.getInput() != null ? toCopy.getInput().copy() : null;
    this.output = toCopy.getOutput() != null ? toCopy.getOutput().copy() : null;
    this.outputExpression = toCopy.getOutputExpression();
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  public OperatorInput getInput() {
    return input;
  }

  public void setInput(OperatorInput input) {
    this.input = input;
  }

  public OperatorOutput getOutput() {
    return output;
  }

  public void setOutput(OperatorOutput output) {
    this.output = output;
  }

  public String getOutputExpression() {
    return outputExpression;
  }

  public void setOutputExpression(String outputExpression) {
    this.outputExpression = outputExpression;
  }

  @Override
  public ToStream copy() {
    return new ToStream(this);
  }

  public ToStream withExpression(String expression) {
    this.expression = expression;
    return this;
  }

  /**
   * Stores the given object without cloning it; the caller and this operator then share it until
   * copy() is used.
   */
  public ToStream withInput(OperatorInput input) {
    this.input = input;
    return this;
  }

  public ToStream withOutput(OperatorOutput output) {
    this.output = output;
    return this;
  }

  public ToStream withOutputExpression(String outputExpression) {
    this.outputExpression = outputExpression;
    return this;
  }

  @Override
  public ToStream withDescription(String description) {
    super.withDescription(description);
    return this;
  }

  /**
   * Re-declared only to narrow the return type, so the chain stays typed as ToStream.
   */
  @Override
  public ToStream withId(String id) {
    super.withId(id);
    return this;
  }

  @Override
  public ToStream withStyle(Style style) {
    super.withStyle(style);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitToStream(this);
  }

  @Override
  public int hashCode() {
    // With all four fields null, Objects.hash gives 31 to the fourth power, 923521, so the hash is
    // 61 times the base hash plus 923521.
    return 61 * super.hashCode() + Objects.hash(expression, input, output, outputExpression);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact runtime class is required, so a ToStream never equals another Operator type with
    // matching base fields.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final ToStream other = (ToStream) obj;
    return Objects.equals(this.expression, other.expression)
      && Objects.equals(this.input, other.input)
      && Objects.equals(this.output, other.output)
      && Objects.equals(this.outputExpression, other.outputExpression);
  }

  @Override
  public String toString() {
    return "ToStream{" + "description=" + description + ", expression=" + expression
      + ", id=" + id + ", input=" + input + ", output=" + output
      + ", outputExpression=" + outputExpression + ", style=" + style + '}';
  }

}
