/*
 * Represents the array-of-tuples JSON format as a JsonFormat subtype with no extra state. Its two
 * flags are inherited, and it answers both JsonFormat and SerializationFormat visitors with
 * visitJsonArrayFormat.
 */
package com.dalvaza.apollo.dataquery.request;

/**
 * JSON serialization, formatted as an array of tuples where each tuple does not contain field names but only associated values, e.g:
 * [[1, &quot;alice&quot;, [1, 2, 3]], [&quot;2&quot;, nil, [3], &quot;bob&quot;]]
 * */
public class JsonArrayFormat extends JsonFormat {
    public JsonArrayFormat() {
    }

    public JsonArrayFormat(JsonFormat  val) {
        super(val);
    }

    /**
     * Routes through JsonFormat's SerializationFormat constructor, which copies no JSON flags, so
     * excludeNullTupleEntries and prettyPrint start null.
     */
    public JsonArrayFormat(SerializationFormat  val) {
        super(val);
    }

    /**
     * Resolves to JsonFormat's JsonFormat constructor, which copies both flags.
     */
    public JsonArrayFormat(JsonArrayFormat  val) {
        super(val);
    }

    @Override
    public JsonArrayFormat copy() {
        return new JsonArrayFormat(this);
    }

    @Override
    public JsonArrayFormat withExcludeNullTupleEntries(Boolean val) {
        super.withExcludeNullTupleEntries(val);
        return this;
    }

    @Override
    public JsonArrayFormat withPrettyPrint(Boolean val) {
        super.withPrettyPrint(val);
        return this;
    }

    @Override
    public <T> T accept(JsonFormat.Visitor<T> visitor) {
        return visitor.visitJsonArrayFormat(this);
    }

    @Override
    public <T> T accept(SerializationFormat.Visitor<T> visitor) {
        return visitor.visitJsonArrayFormat(this);
    }
    @Override
    public int hashCode() {
        // Adds 37 to 61 times the JsonFormat hash, which already folds in both flags.
        return 61 * super.hashCode()
                + 37;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // The class check keeps a JsonArrayFormat unequal to a plain JsonFormat with the same
        // flags.
        if (getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "JsonArrayFormat{" + "excludeNullTupleEntries=" + excludeNullTupleEntries + ", prettyPrint=" + prettyPrint + "}";
    }
}
