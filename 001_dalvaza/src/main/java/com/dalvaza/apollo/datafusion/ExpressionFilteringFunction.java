/*
 * Filtering function defined by a single expression string and visited through
 * visitExpressionFilteringFunction; copying, equality and hashing include that string.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class ExpressionFilteringFunction extends FilteringFunction {

    /**
     * Stays null until set; a null expression still hashes and compares without error through
     * Objects.
     */
    String expression;

    public ExpressionFilteringFunction(  ) {}

    /**
     * Takes only the inherited state; expression is left null.
     */
    public ExpressionFilteringFunction(FilteringFunction __source) {
        super(__source);
    }

    /**
     * The string is shared rather than copied, which is enough because Java strings are immutable.
     */
    public ExpressionFilteringFunction(ExpressionFilteringFunction __source) {
        super(__source);
        this.expression= __source.getExpression();
    }

    public String getExpression() {
        return this.expression;
    }

    public void setExpression(String __value) {
        this.expression= __value;
    }

    public ExpressionFilteringFunction copy() {
        return new ExpressionFilteringFunction(this);
    }

    public ExpressionFilteringFunction withExpression(String __value) {
        this.expression = __value;
        return this;
    }

    @Override
    public <T> T accept(FilteringFunction.Visitor<T> __visitor) {
        return __visitor.visitExpressionFilteringFunction(this);
    }

    @Override
    public int hashCode() {
        int _h = super.hashCode();
        // With a null expression, Objects.hash contributes 31.
        _h = _h*61 + Objects.hash(this.expression);
        return _h;
    }

    @Override
    public boolean equals(Object __other) {
        if (__other == null) {
          return false;
        }
        if (getClass() != __other.getClass()) {
          return false;
        }
        if (!super.equals(__other)) {
          return false;
        }
        final ExpressionFilteringFunction _o = (ExpressionFilteringFunction) __other;
        // Two null expressions count as equal.
        return ( Objects.equals(expression, _o.expression));
      }

    @Override
    public String toString() {
        return "ExpressionFilteringFunction{" + "expression=" + this.expression + '}';
    }
}
