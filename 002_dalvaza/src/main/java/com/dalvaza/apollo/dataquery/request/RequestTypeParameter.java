/*
 * Holds a request parameter that carries a type string, alongside the inherited parameter name. It
 * is mutable: setters and with-methods write to this instance. copy() builds a new instance
 * through the same-type constructor, so the type is copied too. It dispatches only to
 * AbstractRequestParameter.Visitor, via visitRequestTypeParameter. Equality requires the exact
 * class, the inherited state and an equal type, and two null types count as equal.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

public class RequestTypeParameter
    extends AbstractRequestParameter
{
    String type;

    public RequestTypeParameter()
    {
    }

    /**
     * A base-type source supplies no type, so type stays null.
     */
    public RequestTypeParameter(final AbstractRequestParameter that)
    {
        super(that);
    }

    public RequestTypeParameter(final RequestTypeParameter that)
    {
        super(that);
        type = that.getType();
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public RequestTypeParameter copy()
    {
        return new RequestTypeParameter(this);
    }

    /**
     * Returns this, not a copy, so chained calls all edit the same object.
     */
    public RequestTypeParameter withType(String type)
    {
        this.type = type;
        return this;
    }

    @Override
    public RequestTypeParameter withDataQueryParameterName(
        String dataQueryParameterName)
    {
        super.withDataQueryParameterName(dataQueryParameterName);
        return this;
    }

    @Override
    public <T> T accept(AbstractRequestParameter.Visitor<T> visitor)
    {
        return visitor.visitRequestTypeParameter(this);
    }

    @Override
    public int hashCode()
    {
        final int superHash = super.hashCode();
        // For a base hash of 3 and a null type, the result is 61 * 3 + 31 = 214.
        return 61 * superHash + Objects.hash(this.type);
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
        final RequestTypeParameter other = (RequestTypeParameter) obj;
        return Objects.equals(this.type, other.type);
    }

    @Override
    public String toString()
    {
        return "RequestTypeParameter{" + "dataQueryParameterName=" + dataQueryParameterName + ", type=" + type + '}';
    }

}
