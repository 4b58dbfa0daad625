/*
 * Holds one request parameter whose value is an expression string, kept beside the parameter name
 * that the base classes hold. Callers build it with the no-argument constructor plus setters or
 * chained with-methods, or by copying. copy() goes through the same-type copy constructor, so the
 * expression carries over. It answers both visitor types by calling
 * visitExpressionRequestParameter, and equality and hashing combine the inherited state with the
 * expression.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

public class ExpressionRequestParameter
    extends RequestParameter
{
    String expression;

    public ExpressionRequestParameter()
    {
    }

    /**
     * Copying from a base-type parameter keeps only what the base classes copy, so expression
     * stays null here.
     */
    public ExpressionRequestParameter(final RequestParameter that)
    {
        super(that);
    }

    public ExpressionRequestParameter(final AbstractRequestParameter that)
    {
        super(that);
    }

    public ExpressionRequestParameter(final ExpressionRequestParameter that)
    {
        super(that);
        expression = that.getExpression();
    }

    public String getExpression()
    {
        return expression;
    }

    public void setExpression(String expression)
    {
        this.expression = expression;
    }

    @Override
    public ExpressionRequestParameter copy()
    {
        return new ExpressionRequestParameter(this);
    }

    /**
     * Changes this instance and returns it rather than a copy, so the change is seen by every
     * holder of a shared parameter; call copy() first to leave the original as it was.
     */
    public ExpressionRequestParameter withExpression(String expression)
    {
        this.expression = expression;
        return this;
    }

    /**
     * Narrows the return type so that a chain started here can still reach withExpression.
     */
    @Override
    public ExpressionRequestParameter withDataQueryParameterName(
        String dataQueryParameterName)
    {
        super.withDataQueryParameterName(dataQueryParameterName);
        return this;
    }

    @Override
    public <T> T accept(AbstractRequestParameter.Visitor<T> visitor)
    {
        return visitor.visitExpressionRequestParameter(this);
    }

    @Override
    public <T> T accept(RequestParameter.Visitor<T> visitor)
    {
        return visitor.visitExpressionRequestParameter(this);
    }

    @Override
    public int hashCode()
    {
        final int superHash = super.hashCode();
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null; with a base hash
        // of 2 and no expression the result is 61 * 2 + 31 = 153.
        return 61 * superHash + Objects.hash(this.expression);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        // Requires the exact class, so an instance of a subclass never equals one of this class
        // even when the fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ExpressionRequestParameter other = (ExpressionRequestParameter) obj;
        return Objects.equals(this.expression, other.expression);
    }

    @Override
    public String toString()
    {
        return "ExpressionRequestParameter{" + "dataQueryParameterName=" + dataQueryParameterName + ", expression=" + expression + '}';
    }

}
