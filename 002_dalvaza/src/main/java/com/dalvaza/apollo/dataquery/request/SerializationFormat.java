package com.dalvaza.apollo.dataquery.request;

/**
 * Representation of a specific serialization format
 */
public abstract class SerializationFormat {

    /**
     * Interface used to implement visitors for SerializationFormat
     *
     * @param <T> Result type of the visit
     */
    public interface Visitor<T> {

        T visitCsvFormat(final CsvFormat format);

        T visitJsonArrayFormat(final JsonArrayFormat format);

        T visitJsonFormat(final JsonFormat format);
    }

    public SerializationFormat() {
    }

    public SerializationFormat(final SerializationFormat other) {
    }
    public abstract SerializationFormat copy();

    public abstract <T> T accept(final Visitor<T> visitor);

    @Override
    public int hashCode() {
        // All instances share one constant hash because the class holds no state. This matches
        // equals, which compares only the concrete class.
        return 47;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Two formats are equal exactly when they have the same concrete class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    /**
     * Return a nice string representation of SerializationFormat.
     *
     * @return String representation of SerializationFormat.
     */
    @Override
    public String toString() {
        return "SerializationFormat{" + "}";
    }

}
