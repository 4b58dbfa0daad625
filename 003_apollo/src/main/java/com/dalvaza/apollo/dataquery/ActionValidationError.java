/*
 * Abstract, field-less base of the errors an action validation can report. Each concrete error
 * implements copy and accept, and accept dispatches to its matching Visitor method. Equality here
 * only compares runtime classes, and the base hash is the constant 71.
 */
package com.dalvaza.apollo.dataquery;

public abstract class ActionValidationError {
  public ActionValidationError() {}

  /**
   * Ignores its argument because there is no state to copy.
   */
  public ActionValidationError(final ActionValidationError parent) {
  }

  public abstract ActionValidationError copy();
  public abstract <T> T accept(ActionValidationError.Visitor<T> visitor);

  public int hashCode() {
    return 71;
  }

  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    if (getClass() != obj_.getClass()) return false;
    return true;
  }

  public String toString() {
    return "ActionValidationError{" + "}";
  }

  public interface Visitor<T> {
    T visitGraphVariableUsedOutOfScopeError(GraphVariableUsedOutOfScopeError something);
    T visitNotAGraphError(NotAGraphError something);
    T visitNotAGroupOperatorError(NotAGroupOperatorError something);
    T visitOperatorNotInProcessingGraphError(OperatorNotInProcessingGraphError something);
    T visitProcessingGraphNotFoundError(ProcessingGraphNotFoundError something);
    T visitSelectedVariableUsedOutOfScopeError(SelectedVariableUsedOutOfScopeError something);
  }
}
