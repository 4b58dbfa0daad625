/*
 * Reports a validation error that names a variable, the operator where it was found and a path
 * string to that operator, on top of what ActionValidationError keeps. It is a mutable bean with
 * setters and chaining with... methods. copy() runs the copy constructor, and accept dispatches to
 * visitSelectedVariableUsedOutOfScopeError. equals and hashCode combine the superclass result with
 * the three fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class SelectedVariableUsedOutOfScopeError extends ActionValidationError {
    Operator operator;
    String operatorPath;
    String variableName;

    public SelectedVariableUsedOutOfScopeError() {
    }

    /**
     * Takes only ActionValidationError's state; operator, path and variable name stay null.
     */
    public SelectedVariableUsedOutOfScopeError(ActionValidationError superClassCopy) {
        super(superClassCopy);
    }

    public SelectedVariableUsedOutOfScopeError(SelectedVariableUsedOutOfScopeError parameter) {
        super(parameter);
        // The operator is copied through Operator.copy(), which dispatches to the concrete
        // operator such as Rank, so the error does not share the operator with its source. The two
        // strings are shared because they are immutable.
        this.operator = parameter.getOperator() != null ? parameter.getOperator().copy() : null;
        this.operatorPath = parameter.getOperatorPath();
        this.variableName = parameter.getVariableName();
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
    public SelectedVariableUsedOutOfScopeError copy() {
        return new SelectedVariableUsedOutOfScopeError(this);
    }

    public SelectedVariableUsedOutOfScopeError withOperator(Operator operator) {
        this.operator = operator;
        return this;
    }

    public SelectedVariableUsedOutOfScopeError withOperatorPath(String operatorPath) {
        this.operatorPath = operatorPath;
        return this;
    }

    public SelectedVariableUsedOutOfScopeError withVariableName(String variableName) {
        this.variableName = variableName;
        return this;
    }

    @Override
    public <T> T accept(ActionValidationError.Visitor<T> visitor) {
        return visitor.visitSelectedVariableUsedOutOfScopeError(this);
    }

    @SuppressWarnings({"all"})
    @Override
    public int hashCode() {
        // Gives 61 times the superclass hash plus Objects.hash of operator, path and name; inside
        // Objects.hash a null field counts as 0.
        return 61 * super.hashCode() + Objects.hash(operator, operatorPath, variableName);
    }

    @SuppressWarnings({"all"})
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
        final SelectedVariableUsedOutOfScopeError that = (SelectedVariableUsedOutOfScopeError) obj;
        return Objects.equals(operator, that.operator) &&
               Objects.equals(operatorPath, that.operatorPath) &&
               Objects.equals(variableName, that.variableName);
    }

    @SuppressWarnings({"all"})
    @Override
    public String toString() {
        // Prints only the three fields this class declares, in alphabetical order.
        return "SelectedVariableUsedOutOfScopeError{" + "operator=" + operator + ", operatorPath=" + operatorPath + ", variableName=" + variableName + "}";
    }

}
