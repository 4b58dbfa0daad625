/*
 * Holds a request parameter that names an index unit, beside the parameter name inherited from
 * AbstractRequestParameter. It is filled by setters or by chained with-methods that change this
 * object in place. copy() uses the same-type constructor, so the index unit carries over. It
 * answers only the AbstractRequestParameter visitor, through visitRequestIndexUnitParameter, and
 * its equals and hashCode add the index unit to the inherited state.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

public class RequestIndexUnitParameter
    extends AbstractRequestParameter
{
    String indexUnit;

    public RequestIndexUnitParameter()
    {
    }

    /**
     * Takes only the state that the base class copies, so indexUnit is left null.
     */
    public RequestIndexUnitParameter(final AbstractRequestParameter that)
    {
        super(that);
    }

    public RequestIndexUnitParameter(final RequestIndexUnitParameter that)
    {
        super(that);
        indexUnit = that.getIndexUnit();
    }

    public String getIndexUnit()
    {
        return indexUnit;
    }

    public void setIndexUnit(String indexUnit)
    {
        this.indexUnit = indexUnit;
    }

    @Override
    public RequestIndexUnitParameter copy()
    {
        return new RequestIndexUnitParameter(this);
    }

    /**
     * Sets the field on this instance and returns it for chaining; no copy is made.
     */
    public RequestIndexUnitParameter withIndexUnit(String indexUnit)
    {
        this.indexUnit = indexUnit;
        return this;
    }

    @Override
    public RequestIndexUnitParameter withDataQueryParameterName(
        String dataQueryParameterName)
    {
        super.withDataQueryParameterName(dataQueryParameterName);
        return this;
    }

    @Override
    public <T> T accept(AbstractRequestParameter.Visitor<T> visitor)
    {
        return visitor.visitRequestIndexUnitParameter(this);
    }

    @Override
    public int hashCode()
    {
        final int superHash = super.hashCode();
        // With a base hash of 1 and indexUnit null, Objects.hash gives 31, so the result is 61 +
        // 31 = 92.
        return 61 * superHash + Objects.hash(this.indexUnit);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, which keeps equals symmetric across subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final RequestIndexUnitParameter other = (RequestIndexUnitParameter) obj;
        return Objects.equals(this.indexUnit, other.indexUnit);
    }

    @Override
    public String toString()
    {
        return "RequestIndexUnitParameter{" + "dataQueryParameterName=" + dataQueryParameterName + ", indexUnit=" + indexUnit + '}';
    }

}
