/*
 * Represents a whole-row step defined by an expression string; it extends Operation directly and
 * so has no column of its own. Copy, equality and hashing combine the expression with the shared
 * base fields.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class TransformRow extends Operation {

    String expression;

    public TransformRow() {
    }

    /**
     * Builds a TransformRow from any operation's name, description and disabled flag, and
     * expression starts null.
     */
    public TransformRow(final Operation operation) {
        super(operation);
    }

    public TransformRow(final TransformRow operation) {
        super(operation);
        this.expression = operation.getExpression();
    }
    
    public String getExpression() {
        return expression;
    }

    public void setExpression(String value) {
        this.expression = value;
    }

    @Override
    public TransformRow copy()  {
        return new TransformRow(this);
    }

    public TransformRow withExpression(String value) {
        this.expression = value;
        return this;
    }

    /**
     * Overridden only so chained calls keep the TransformRow type and can go on with
     * withExpression.
     */
    @Override
    public TransformRow withDisabled(Boolean value) {
        super.withDisabled(value);
        return this;
    }

    @Override
    public <T> T accept(final Operation.Visitor<T> visitor) {
        return visitor.visitTransformRow(this);
    }

    @Override
    public int hashCode() {
        final int prime = 61;
        int hash = super.hashCode();
        // Uses the same 61-multiplier scheme as the other operations, and equal TransformRows
        // always share an expression, so they also share this hash.
        hash = (prime * hash) + Objects.hash(expression);
        return hash;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        final TransformRow that = (TransformRow) other;
        return Objects.equals(expression, that.expression);
    }

    @Override
    public String toString() {
        return "TransformRow{" + "disabled=" + disabled + ", expression=" + expression + "}";
    }
}
