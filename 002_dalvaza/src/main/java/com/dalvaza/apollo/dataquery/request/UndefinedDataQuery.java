package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * Entity to define the response for name of data query which does not exist.
 */
public class UndefinedDataQuery {

    /**
     * Name of the data query which does not exist
     */
    String dataQueryName;

    String message;

    public UndefinedDataQuery() {

    }

    /**
     * Both fields are immutable Strings, so copying the references is a full copy. A null argument
     * throws NullPointerException.
     */
    public UndefinedDataQuery(final UndefinedDataQuery other) {
        // Copy constructor for dataQueryName
        this.dataQueryName = other.getDataQueryName();

        // Copy constructor for message
        this.message = other.getMessage();

    }

    /**
     * Get the value of dataQueryName
     *
     * @return The dataQueryName
     */
    public String getDataQueryName() {
        return this.dataQueryName;
    }

    /**
     * Set the value of dataQueryName
     *
     * @param dataQueryName The new dataQueryName
     */
    public void setDataQueryName(final String dataQueryName) {
        this.dataQueryName = dataQueryName;
    }

    /**
     * Get the value of message
     *
     * @return The message
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Set the value of message
     *
     * @param message The new message
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * Gives a new object with the same two values. Changing one afterwards never affects the
     * other.
     */
    public UndefinedDataQuery copy() {
        return new UndefinedDataQuery(this);
    }

    /**
     * Sets the new value of dataQueryName
     *
     * @param dataQueryName New value of dataQueryName.
     * @return Object on which the method is called.
     */
    public UndefinedDataQuery withDataQueryName(String dataQueryName) {
        this.dataQueryName = dataQueryName;
        return this;
    }

    /**
     * Sets the new value of message
     *
     * @param message New value of message.
     * @return Object on which the method is called.
     */
    public UndefinedDataQuery withMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal objects hash alike. Null
        // fields are allowed.
        return Objects.hash(this.dataQueryName, this.message);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // An exact class match, so instances of a subclass are never equal to this class's
            // instances.
            return false;
        }
        final UndefinedDataQuery other = (UndefinedDataQuery) obj;
        // Objects.equals treats two null fields as equal. Two empty instances are therefore equal.
        return Objects.equals(this.dataQueryName, other.dataQueryName) && Objects.equals(this.message, other.message);
    }

    /**
     * Return a nice string representation of UndefinedDataQuery.
     *
     * @return String representation of UndefinedDataQuery.
     */
    @Override
    public String toString() {
        return "UndefinedDataQuery{" + "dataQueryName=" + dataQueryName
            + ", message=" + message
            + "}";
    }

}
