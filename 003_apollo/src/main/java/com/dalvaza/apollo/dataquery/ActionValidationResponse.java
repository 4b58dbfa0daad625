/*
 * Mutable holder that pairs a list of validation errors with an ActionStatus. It is built with
 * setters or the chaining with-methods and duplicated through copy. Equality, hashing and toString
 * all work on both fields by value, so two responses with equal error lists and the same status
 * are equal.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An action validation response.
 It holds the validation errors found for an action and the resulting status.
 */
public class ActionValidationResponse {
  List<ActionValidationError> message;
  ActionStatus result;

  public ActionValidationResponse() {}

  /**
   * Deep copy: each error is cloned through its own copy() and null entries stay null. A null list
   * stays null rather than becoming empty.
   */
  public ActionValidationResponse(final ActionValidationResponse parent) {
    if (parent.getMessage() != null) {
      this.message = new ArrayList<ActionValidationError>();
      for (ActionValidationError item_ : parent.getMessage()) {
        this.message.add(item_ != null ? item_.copy() : null);
      }
    } else {
      this.message = null;
    }
    this.result = parent.getResult();
  }

  public List<ActionValidationError> getMessage() {
    return message;
  }

  public void setMessage(List<ActionValidationError> message) {
    this.message = message;
  }

  public ActionStatus getResult() {
    return result;
  }

  public void setResult(ActionStatus result) {
    this.result = result;
  }

  public ActionValidationResponse copy() {
    return new ActionValidationResponse(this);
  }

  /**
   * This varargs form builds a fresh list from the items, so later changes to the array do not
   * reach it. The List overload below stores the caller's list reference itself.
   */
  public ActionValidationResponse withMessage(ActionValidationError... item_) {
    this.message = new ArrayList<ActionValidationError>();
    for (ActionValidationError it_ : item_) {
      this.message.add(it_);
    }
    return this;
  }

  public ActionValidationResponse withMessage(List<ActionValidationError> list_) {
    this.message = list_;
    return this;
  }

  public ActionValidationResponse withResult(ActionStatus result) {
    this.result = result;
    return this;
  }

  public int hashCode() {
    return  Objects.hash(this.message, this.result);
  }

  public boolean equals(Object obj_) {
    if (obj_ == null) return false;
    if (getClass() != obj_.getClass()) return false;
    final ActionValidationResponse o_ = (ActionValidationResponse) obj_;
    if (!Objects.equals(this.message, o_.message)) return false;
    if (!Objects.equals(this.result, o_.result)) return false;
    return true;
  }

  public String toString() {
    return "ActionValidationResponse{" + "message=" + this.message + ", result=" + this.result + "}";
  }
}
