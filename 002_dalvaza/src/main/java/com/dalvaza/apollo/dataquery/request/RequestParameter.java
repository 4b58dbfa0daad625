/*
 * Abstract middle layer between AbstractRequestParameter and the concrete parameter kinds; it adds
 * no fields of its own. It declares its own Visitor, with one method for each of the three kinds
 * it dispatches to, so code that walks only these parameters can use that narrower visitor instead
 * of the base one. Each subclass supplies copy(), and the with-method is overridden only so that
 * it returns this type for chaining.
 */
package com.dalvaza.apollo.dataquery.request;

/**
 * Generic request parameter.
 * More specialized request parameters are defined by sub-classes:
 * ValueRequestParameter
 * ExpressionRequestParameter
 * [...]
 */
public abstract class RequestParameter
    extends AbstractRequestParameter
{
    public RequestParameter()
    {
    }

    public RequestParameter(final AbstractRequestParameter that)
    {
        super(that);
    }

    public RequestParameter(final RequestParameter that)
    {
        super(that);
    }

    @Override
    public abstract RequestParameter copy();

    @Override
    public RequestParameter withDataQueryParameterName(
        String dataQueryParameterName)
    {
        super.withDataQueryParameterName(dataQueryParameterName);
        return this;
    }

    /**
     * The unqualified Visitor here resolves to the nested RequestParameter.Visitor below, not to
     * the base class's visitor.
     */
    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode()
    {
        final int superHash = super.hashCode();
        // Adds a fixed 13 because this class has no state of its own; a base hash of 0 gives 13.
        return 61 * superHash + 13;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // With no fields of its own, equality comes down to the exact class plus whatever the base
        // class compares.
        return true;
    }

    @Override
    public String toString()
    {
        return "RequestParameter{" + "dataQueryParameterName=" + dataQueryParameterName + '}';
    }

    public static interface Visitor<T>
    {
        T visitExpressionRequestParameter(ExpressionRequestParameter expressionRequestParameter);
        T visitUQLRequestParameter(UQLRequestParameter uqlRequestParameter);
        T visitValueRequestParameter(ValueRequestParameter valueRequestParameter);

    }

}
