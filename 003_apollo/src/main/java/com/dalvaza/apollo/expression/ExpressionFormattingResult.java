/*
 * Pairs an expression string with a nullable success flag, using the same getter, setter, fluent
 * with, copy and value-equality pattern as the other types in this package.
 */
package com.dalvaza.apollo.expression;

import java.util.Objects;

@SuppressWarnings("unused")
public class ExpressionFormattingResult {
  String expression;

  Boolean isSuccess;

  public ExpressionFormattingResult() {
  }

  /**
   * Copies both references. String and Boolean are immutable, so the copy shares nothing that can
   * change.
   */
  public ExpressionFormattingResult(ExpressionFormattingResult other) {
    this.expression = other.getExpression();
    this.isSuccess = other.isIsSuccess();
  }

  public String getExpression() {
    return this.expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;;
  }

  /**
   * Returns the boxed flag, which is null until set, so testing it directly in a condition can
   * throw NullPointerException.
   */
  public Boolean isIsSuccess() {
    return this.isSuccess;
  }

  public void setIsSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;;
  }

  public ExpressionFormattingResult copy() {
    return new ExpressionFormattingResult(this);
  }

  public ExpressionFormattingResult withExpression(String expression) {
    this.expression = expression;
    return this;
  }

  public ExpressionFormattingResult withIsSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(expression, isSuccess);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ExpressionFormattingResult other = (ExpressionFormattingResult) obj;
    // Equal only when both the text and the flag match, with null counted as a value of its own.
    return Objects.equals(expression, other.expression) && Objects.equals(isSuccess, other.isSuccess);
  }

  @Override
  public String toString() {
    return "ExpressionFormattingResult{expression=" + expression + ", isSuccess=" + isSuccess + "}";
  }
}
