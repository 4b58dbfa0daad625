/*
 * A JSON serialization format variant that adds no settings to JsonFormat but has its own type, so
 * visitors can handle it separately. It keeps excludeNulls and prettyPrint from JsonFormat. It
 * re-declares the two with-methods so that they return JsonArrayFormat for chaining. It answers
 * both the JsonFormat and SerializationFormat visitors through visitJsonArrayFormat.
 */
package com.dalvaza.apollo.dataquery.request;

public class JsonArrayFormat
    extends JsonFormat
{
    public JsonArrayFormat()
    {
    }

    /**
     * The JsonFormat and JsonArrayFormat sources both reach the JsonFormat copy constructor, which
     * copies both flags.
     */
    public JsonArrayFormat(final JsonFormat that)
    {
        super(that);
    }

    /**
     * A generic SerializationFormat source leaves both flags null.
     */
    public JsonArrayFormat(final SerializationFormat that)
    {
        super(that);
    }

    public JsonArrayFormat(final JsonArrayFormat that)
    {
        super(that);
    }

    @Override
    public JsonArrayFormat copy()
    {
        return new JsonArrayFormat(this);
    }

    @Override
    public JsonArrayFormat withExcludeNulls(Boolean excludeNulls)
    {
        super.withExcludeNulls(excludeNulls);
        return this;
    }

    @Override
    public JsonArrayFormat withPrettyPrint(Boolean prettyPrint)
    {
        super.withPrettyPrint(prettyPrint);
        return this;
    }

    @Override
    public <T> T accept(JsonFormat.Visitor<T> visitor)
    {
        return visitor.visitJsonArrayFormat(this);
    }

    @Override
    public <T> T accept(SerializationFormat.Visitor<T> visitor)
    {
        return visitor.visitJsonArrayFormat(this);
    }

    @Override
    public int hashCode()
    {
        final int superHash = super.hashCode();
        // A base hash of 5 gives 305 + 37 = 342.
        return 61 * superHash + 37;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        // The getClass comparison stops a JsonArrayFormat from equalling a JsonFormat that has the
        // same flags.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "JsonArrayFormat{" + "excludeNulls=" + excludeNulls + ", prettyPrint=" + prettyPrint + '}';
    }

}
