package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * Both flags are Boolean objects, so each can be true, false or null. Equality treats null as its
 * own value.
 */
public class JsonFormat extends SerializationFormat {
    /** Exclude null values from tuples. */
    Boolean excludeNullTupleEntries;
    /** Format JSON with one field per line instead of inline object. */
    Boolean prettyPrint;

    public JsonFormat() {
    }

    /**
     * Only the SerializationFormat state is copied, so both flags start as null.
     */
    public JsonFormat(SerializationFormat  val) {
        super(val);
    }

    public JsonFormat(JsonFormat  val) {
        super(val);
        // Boolean values are immutable, so the copy shares nothing mutable with the source.
        excludeNullTupleEntries = val.isExcludeNullTupleEntries();
        prettyPrint = val.isPrettyPrint();
    }

    /** Return excludeNullTupleEntries value. */
    public Boolean isExcludeNullTupleEntries() {
        return excludeNullTupleEntries;
    }

    /** Exclude null values from tuples. */
    public void setExcludeNullTupleEntries(Boolean val) {
        excludeNullTupleEntries = val;
    }

    /** Return prettyPrint value. */
    public Boolean isPrettyPrint() {
        return prettyPrint;
    }

    /** Format JSON with one field per line instead of inline object. */
    public void setPrettyPrint(Boolean val) {
        prettyPrint = val;
    }

    @Override
    public JsonFormat copy() {
        return new JsonFormat(this);
    }

    /** Exclude null values from tuples. */
    public JsonFormat withExcludeNullTupleEntries(Boolean val) {
        excludeNullTupleEntries = val;
        return this;
    }

    /** Format JSON with one field per line instead of inline object. */
    public JsonFormat withPrettyPrint(Boolean val) {
        prettyPrint = val;
        return this;
    }

    /** Implementation of the visitor pattern for the {@link JsonFormat} class. */
    public <T> T accept(JsonFormat.Visitor<T> visitor) {
        // Subclasses override this method. Without that override, a subclass would be dispatched
        // to visitJsonFormat.
        return visitor.visitJsonFormat(this);
    }

    @Override
    public <T> T accept(SerializationFormat.Visitor<T> visitor) {
        return visitor.visitJsonFormat(this);
    }
    @Override
    public int hashCode() {
        // Combines the base hash, scaled by 61, with both flags. Objects.hash accepts null flags.
        return 61 * super.hashCode()
                + Objects.hash(excludeNullTupleEntries,
                  prettyPrint);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // Requires an exact class match, so a JsonFormat never equals a JsonArrayFormat, even with
        // identical flags.
        if (getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        JsonFormat cast = (JsonFormat) other;
        return Objects.equals(excludeNullTupleEntries, cast.excludeNullTupleEntries) && Objects.equals(prettyPrint, cast.prettyPrint);
    }

    @Override
    public String toString() {
        return "JsonFormat{" + "excludeNullTupleEntries=" + excludeNullTupleEntries + ", prettyPrint=" + prettyPrint + "}";
    }

    /** Interface used to implement the visitor pattern. */
    public static interface Visitor<T> {
        /** Visit a {@link JsonFormat} object. */
        T visitJsonFormat(JsonFormat jsonFormat);

        /** Visit a {@link JsonArrayFormat} object. */
        T visitJsonArrayFormat(JsonArrayFormat jsonArrayFormat);
    }
}
