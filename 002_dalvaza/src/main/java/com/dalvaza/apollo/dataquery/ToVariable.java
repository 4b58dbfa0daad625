/*
 * Describes a query operator that names a variable and has one input, alongside the description,
 * id and style from Operator. copy() clones the input through its own copy method. The chained
 * with-methods return this typed as ToVariable, and accept passes this object to the visitor's
 * to-variable method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class ToVariable extends Operator {

  OperatorInput input;

  String variableName;

  public ToVariable() {}

  /**
   * Copies only the Operator state; input and variableName stay null.
   */
  public ToVariable(Operator toCopy) {
    super(toCopy);
  }

  public ToVariable(ToVariable toCopy) {
    super(toCopy);
    // Clones the input when present so the copy owns its own instance; a null input stays null.
    this.input = toCopy.getInput() != null ? toCopy.getInput().copy() : null;
    this.variableName = toCopy.getVariableName();
  }

  public OperatorInput getInput() {
    return input;
  }

  public void setInput(OperatorInput input) {
    this.input = input;
  }

  public String getVariableName() {
    return variableName;
  }

  public void setVariableName(String variableName) {
    this.variableName = variableName;
  }

  @Override
  public ToVariable copy() {
    return new ToVariable(this);
  }

  /**
   * Stores the caller's object without cloning, so later changes to it affect this operator too.
   */
  public ToVariable withInput(OperatorInput input) {
    this.input = input;
    return this;
  }

  public ToVariable withVariableName(String variableName) {
    this.variableName = variableName;
    return this;
  }

  @Override
  public ToVariable withDescription(String description) {
    super.withDescription(description);
    return this;
  }

  @Override
  public ToVariable withId(String id) {
    super.withId(id);
    return this;
  }

  @Override
  public ToVariable withStyle(Style style) {
    super.withStyle(style);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitToVariable(this);
  }

  @Override
  public int hashCode() {
    // With input and variableName both null, Objects.hash returns 961, so the hash is 61 times the
    // base hash plus 961.
    return 61 * super.hashCode() + Objects.hash(input, variableName);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Same-class check keeps equals symmetric across Operator subtypes.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final ToVariable other = (ToVariable) obj;
    return Objects.equals(this.input, other.input)
      && Objects.equals(this.variableName, other.variableName);
  }

  @Override
  public String toString() {
    return "ToVariable{" + "description=" + description + ", id=" + id + ", input="
      + input + ", style=" + style + ", variableName=" + variableName + '}';
  }

}
