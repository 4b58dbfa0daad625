/*
 * Adds a sub-meta flag, an input, an output and a list of search variables to the MetaOperator
 * state. Instances are built with the fluent with* methods, which mutate and return this, or
 * duplicated with copy(), which rebuilds the variables list and calls copy() on the input, the
 * output and each variable. Both accept overloads route to visitMyMetaOperator, so visitors of
 * either hierarchy reach the same handler.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyMetaOperator extends MetaOperator {
   
  /**
   * Boxed, so it may be set to null; Objects.equals and Objects.hash in equals and hashCode accept
   * that.
   */
  Boolean hasSubMeta = false;

  OperatorInput input;

  OperatorOutput output;

  List<SearchVariable> variables = new ArrayList<>();

  public MyMetaOperator() {
    super();
  }

  /**
   * Only the superclass part is copied; the fields here keep their initial values, false, null and
   * an empty list, because field initializers run after super(o).
   */
  public MyMetaOperator(MetaOperator o) {
    super(o);
  }

  public MyMetaOperator(Operator o) {
    super(o);
  }

  public MyMetaOperator(MyMetaOperator o) {
    super(o);
    this.hasSubMeta = o.isHasSubMeta();
    this.input = o.getInput() != null ? o.getInput().copy() : null;
    this.output = o.getOutput() != null ? o.getOutput().copy() : null;
    {
      if (o.getVariables() != null) {
        this.variables = new ArrayList<SearchVariable>();
        for (SearchVariable x : o.getVariables()) {
          this.variables.add(x != null ? x.copy() : null);
        }
      } else {
        this.variables = null;
      }
    }
  }

  public Boolean isHasSubMeta() {
    return hasSubMeta;
  }

  public void setHasSubMeta(Boolean hasSubMeta) {
    this.hasSubMeta = hasSubMeta;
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

  public List<SearchVariable> getVariables() {
    return variables;
  }

  public void setVariables(List<SearchVariable> variables) {
    this.variables = variables;
  }

  public MyMetaOperator copy() {
    return new MyMetaOperator(this);
  }

  public MyMetaOperator withHasSubMeta(Boolean hasSubMeta) {
    this.hasSubMeta = hasSubMeta;
    return this;
  }

  public MyMetaOperator withInput(OperatorInput input) {
    this.input = input;
    return this;
  }

  public MyMetaOperator withOutput(OperatorOutput output) {
    this.output = output;
    return this;
  }

  /**
   * Builds a fresh list from the array; the elements themselves are added as given, not copied.
   */
  public MyMetaOperator withVariables(SearchVariable... variables) {
    this.variables = new ArrayList<SearchVariable>();
    for (SearchVariable n : variables) {
      this.variables.add(n);
    }
    return this;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through in this operator.
   */
  public MyMetaOperator withVariables(List<SearchVariable> variables) {
    this.variables = variables;
    return this;
  }

  /**
   * Delegates to the superclass and returns this typed as MyMetaOperator, so a chain can continue
   * with the subclass setters.
   */
  public MyMetaOperator withDescription(String description) {
    super.withDescription(description);
    return this;
  }

  public MyMetaOperator withId(String id) {
    super.withId(id);
    return this;
  }

  public MyMetaOperator withStyle(Style style) {
    super.withStyle(style);
    return this;
  }

  public <T> T accept(MetaOperator.Visitor<T> v) {
    return v.visitMyMetaOperator(this);
  }

  public <T> T accept(Operator.Visitor<T> v) {
    return v.visitMyMetaOperator(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(hasSubMeta, input, output, variables);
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
    final MyMetaOperator other = (MyMetaOperator) obj;
    return Objects.equals(this.hasSubMeta, other.hasSubMeta)
        && Objects.equals(this.input, other.input)
        && Objects.equals(this.output, other.output)
        && Objects.equals(this.variables, other.variables);
  }

  @Override
  public String toString() {
    return "MyMetaOperator{" +
        "description=" + description +
        ", hasSubMeta=" + hasSubMeta +
        ", id=" + id +
        ", input=" + input +
        ", output=" + output +
        ", style=" + style +
        ", variables=" + variables +
        '}';
  }
}
