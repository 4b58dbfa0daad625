package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * UQL parameter for a RequestParameter or in its children.
 */
public class UQLRequestParameter extends RequestParameter {

    /**
     * UQL query of request
     */
    String query;

    public UQLRequestParameter() {
    }

    /**
     * Copies only the parent state, so query starts as null.
     */
    public UQLRequestParameter(final RequestParameter other) {
        super(other);
    }

    public UQLRequestParameter(final AbstractRequestParameter other) {
        super(other);
    }

    /**
     * query is a String, so copying the reference gives an independent value. A null argument
     * throws NullPointerException.
     */
    public UQLRequestParameter(final UQLRequestParameter other) {
        super(other);

        // Copy constructor for query
        this.query = other.getQuery();
    }

    /**
     * Get the value of query
     *
     * @return The query
     */
    public String getQuery() {
        return this.query;
    }

    /**
     * Set the value of query
     *
     * @param query The new query
     */
    public void setQuery(final String query) {
        this.query = query;
    }

    @Override
    public UQLRequestParameter copy() {
        return new UQLRequestParameter(this);
    }

    /**
     * Sets the new value of query
     *
     * @param query New value of query.
     * @return Object on which the method is called.
     */
    public UQLRequestParameter withQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * Overridden only to return UQLRequestParameter, so chained calls keep access to withQuery.
     */
    @Override
    public UQLRequestParameter withDataQueryParameterName(String dataQueryParameterName) {
        super.withDataQueryParameterName(dataQueryParameterName);
        return this;
    }

    /**
     * Both visitor families use a method of the same name, so this instance can be handled through
     * either hierarchy.
     */
    @Override
    public <T> T accept(final AbstractRequestParameter.Visitor<T> visitor) {
        return visitor.visitUQLRequestParameter(this);
    }

    @Override
    public <T> T accept(final RequestParameter.Visitor<T> visitor) {
        return visitor.visitUQLRequestParameter(this);
    }

    @Override
    public int hashCode() {
        // Mixes the parent hash with the query hash. Objects.hash accepts a null query.
        return 61 * super.hashCode() + Objects.hash(query);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // An exact class match keeps a UQLRequestParameter from ever equaling another
            // RequestParameter subtype whose parent state is the same.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final UQLRequestParameter other = (UQLRequestParameter) obj;
        return Objects.equals(this.query, other.query);
    }

    /**
     * Return a nice string representation of UQLRequestParameter.
     *
     * @return String representation of UQLRequestParameter.
     */
    @Override
    public String toString() {
        return "UQLRequestParameter{" + "dataQueryParameterName=" + this.dataQueryParameterName
            + ", query=" + query
            + "}";
    }

}
