/*
 * A Value whose content is an expression string. It dispatches to visitExpressionValue, and
 * copies, equality and hashing cover the expression on top of Value's own state. The filter
 * classes' deep copies reach its copy method through Value.copy.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class ExpressionValue extends Value {

            /**
     * the expression generating this value
     */
    String expression;

    public ExpressionValue() {}

    /**
     * Copies only the Value state; expression stays null.
     */
    public ExpressionValue(Value __source) {
        super(__source);
    }

    /**
     * Copying the string reference is enough, because strings cannot change.
     */
    public ExpressionValue(ExpressionValue __source) {
        super(__source);
        this.expression= __source.getExpression();
    }

            /**
         * the expression generating this value
         * @return
        */
    public String getExpression() {
        return this.expression;
    }

            /**
         * the expression generating this value
         * @param __value
        */

    public void setExpression(String __value) {
        this.expression= __value;
    }

    /**
     * The return type is ExpressionValue, so callers holding the subclass need no cast, while
     * calls made through Value reach the same method by overriding.
     */
    public ExpressionValue copy() {
        return new ExpressionValue(this);
    }

    public ExpressionValue withExpression(String __value) {
        this.expression = __value;
        return this;
    }

    @Override
    public <T> T accept(Value.Visitor<T> __visitor) {
        return __visitor.visitExpressionValue(this);
    }

    @Override
    public int hashCode() {
        int _h = super.hashCode();
        // Example: a super hash of 1 and a null expression give 1*61 + 31 = 92.
        _h = _h*61 + Objects.hash(this.expression);
        return _h;
    }

    @Override
    public boolean equals(Object __other) {
        if (__other == null) {
          return false;
        }
        if (getClass() != __other.getClass()) {
          // Class equality rather than instanceof, so an instance of a subclass of ExpressionValue
          // never equals one of this class.
          return false;
        }
        if (!super.equals(__other)) {
          return false;
        }
        final ExpressionValue _o = (ExpressionValue) __other;
        return ( Objects.equals(expression, _o.expression));
      }

    @Override
    public String toString() {
        return "ExpressionValue{" + "expression=" + this.expression + '}';
    }
}
