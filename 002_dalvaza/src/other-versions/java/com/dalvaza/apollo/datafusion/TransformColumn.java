/*
 * Represents a column operation that carries an expression string for the column named by the
 * inherited state. The expression joins the base fields in copy, equality and hashing. The class
 * answers both the column-level and the general operation visitors through visitTransformColumn.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class TransformColumn extends ColumnOperation {

    String expression;

    public TransformColumn() {
    }

    /**
     * These conversion constructors keep only the inherited state, leaving expression null until
     * it is set.
     */
    public TransformColumn(final ColumnOperation operation) {
        super(operation);
    }

    public TransformColumn(final Operation operation) {
        super(operation);
    }

    /**
     * Copies the expression reference; strings are immutable, so sharing it still gives an
     * independent copy.
     */
    public TransformColumn(final TransformColumn operation) {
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
    public TransformColumn copy()  {
        return new TransformColumn(this);
    }

    public TransformColumn withExpression(String value) {
        this.expression = value;
        return this;
    }

    @Override
    public TransformColumn withColumnName(String value) {
        super.withColumnName(value);
        return this;
    }

    @Override
    public TransformColumn withDisabled(Boolean value) {
        super.withDisabled(value);
        return this;
    }

    @Override
    public <T> T accept(final ColumnOperation.Visitor<T> visitor) {
        return visitor.visitTransformColumn(this);
    }

    @Override
    public <T> T accept(final Operation.Visitor<T> visitor) {
        return visitor.visitTransformColumn(this);
    }

    @Override
    public int hashCode() {
        final int prime = 61;
        int hash = super.hashCode();
        // With a super hash of 3 and a null expression this gives 61*3+31 = 214; a non-null
        // expression adds its String hash to the 31.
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
        // Runs after the exact-class check, so the base fields are compared first and the cast
        // below cannot fail.
        if (!super.equals(other)) {
            return false;
        }
        final TransformColumn that = (TransformColumn) other;
        return Objects.equals(expression, that.expression);
    }

    @Override
    public String toString() {
        return "TransformColumn{" + "columnName=" + columnName + ", disabled=" + disabled + ", expression=" + expression + "}";
    }
}
