package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * This kind of parameter associates a name to a simple value
 */
public class ValueRequestParameter extends RequestParameter {

    String value;

    public ValueRequestParameter() {
    }

    /**
     * Copies only the parent state, so value starts as null.
     */
    public ValueRequestParameter(final RequestParameter other) {
        super(other);
    }

    public ValueRequestParameter(final AbstractRequestParameter other) {
        super(other);
    }

    /**
     * value is a String, so copying the reference gives an independent value. A null argument
     * throws NullPointerException.
     */
    public ValueRequestParameter(final ValueRequestParameter other) {
        super(other);

        // Copy constructor for value
        this.value = other.getValue();
    }

    /**
     * Get the value of value
     *
     * @return The value
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Set the value of value
     *
     * @param value The new value
     */
    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public ValueRequestParameter copy() {
        return new ValueRequestParameter(this);
    }

    /**
     * Sets the new value of value
     *
     * @param value New value of value.
     * @return Object on which the method is called.
     */
    public ValueRequestParameter withValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * Overridden only to return ValueRequestParameter, so chained calls keep access to withValue.
     */
    @Override
    public ValueRequestParameter withDataQueryParameterName(String dataQueryParameterName) {
        super.withDataQueryParameterName(dataQueryParameterName);
        return this;
    }

    /**
     * Both visitor families use a method of the same name, so this instance can be handled through
     * either hierarchy.
     */
    @Override
    public <T> T accept(final AbstractRequestParameter.Visitor<T> visitor) {
        return visitor.visitValueRequestParameter(this);
    }

    @Override
    public <T> T accept(final RequestParameter.Visitor<T> visitor) {
        return visitor.visitValueRequestParameter(this);
    }

    @Override
    public int hashCode() {
        // Mixes the parent hash with the value hash. Objects.hash accepts a null value.
        return 61 * super.hashCode() + Objects.hash(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // An exact class match keeps a ValueRequestParameter from equaling a
            // UQLRequestParameter whose name is the same.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ValueRequestParameter other = (ValueRequestParameter) obj;
        return Objects.equals(this.value, other.value);
    }

    /**
     * Return a nice string representation of ValueRequestParameter.
     *
     * @return String representation of ValueRequestParameter.
     */
    @Override
    public String toString() {
        return "ValueRequestParameter{" + "dataQueryParameterName=" + this.dataQueryParameterName
            + ", value=" + value
            + "}";
    }

}
