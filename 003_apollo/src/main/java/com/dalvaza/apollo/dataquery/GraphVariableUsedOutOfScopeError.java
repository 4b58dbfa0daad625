/*
 * Validation error that records which variable was used out of scope, the operator involved and
 * that operator's path. It extends ActionValidationError and adds the three fields to copying,
 * hashing and equality. It reports itself to an ActionValidationError.Visitor through its own
 * visit method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

@SuppressWarnings("all")
public class GraphVariableUsedOutOfScopeError extends ActionValidationError {
  Operator operator;
  String operatorPath;
  String variableName;

  public GraphVariableUsedOutOfScopeError() {
    super();
  }

  /**
   * Copies only the ActionValidationError state, leaving operator, operatorPath and variableName
   * null.
   */
  public GraphVariableUsedOutOfScopeError(final ActionValidationError that) {
    super(that);
  }

  public GraphVariableUsedOutOfScopeError(final GraphVariableUsedOutOfScopeError that) {
    super(that);
    // The operator is duplicated through its own copy() rather than shared by reference. The two
    // strings are immutable and are shared as they are.
    operator = (that.getOperator() != null ? that.getOperator().copy() : null);
    operatorPath = that.getOperatorPath();
    variableName = that.getVariableName();
  }

  public Operator getOperator() {
    return operator;
  }

  public void setOperator(Operator operator) {
    this.operator = operator;
  }

  public String getOperatorPath() {
    return operatorPath;
  }

  public void setOperatorPath(String operatorPath) {
    this.operatorPath = operatorPath;
  }

  public String getVariableName() {
    return variableName;
  }

  public void setVariableName(String variableName) {
    this.variableName = variableName;
  }

  @Override
  public GraphVariableUsedOutOfScopeError copy() {
    return new GraphVariableUsedOutOfScopeError(this);
  }

  public GraphVariableUsedOutOfScopeError withOperator(final Operator it) {
    this.operator = it;
    return this;
  }

  public GraphVariableUsedOutOfScopeError withOperatorPath(final String it) {
    this.operatorPath = it;
    return this;
  }

  public GraphVariableUsedOutOfScopeError withVariableName(final String it) {
    this.variableName = it;
    return this;
  }

  @Override
  public <T> T accept(final ActionValidationError.Visitor<T> accept) {
    return accept.visitGraphVariableUsedOutOfScopeError(this);
  }

  @Override
  public int hashCode() {
    // The result depends on the operator's own hashCode. With all three fields null, 29791
    // (31*31*31) is added to 61 times the parent hash.
    return 61 * super.hashCode() + Objects.hash(this.operator, this.operatorPath, this.variableName);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) return false;
    if (this.getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    final GraphVariableUsedOutOfScopeError that = (GraphVariableUsedOutOfScopeError) obj;
    return Objects.equals(this.operator, that.operator)
    	&& Objects.equals(this.operatorPath, that.operatorPath)
    	&& Objects.equals(this.variableName, that.variableName);
  }

  @Override
  public String toString() {
    // Prints only the three fields added here, not the inherited state.
    return "GraphVariableUsedOutOfScopeError{"
      + "operator=" + this.operator + ", "
      + "operatorPath=" + this.operatorPath + ", "
      + "variableName=" + this.variableName
      + "}";
  }
}
