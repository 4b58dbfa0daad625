/*
 * Configures JSON serialization with two nullable flags, excludeNulls and prettyPrint, on top of
 * SerializationFormat. Values are set through setters, or through with-methods that change this
 * object in place. copy() makes the clone through the same-type constructor. It has two dispatch
 * paths: accept on its own nested Visitor, which also covers JsonArrayFormat, and accept on
 * SerializationFormat.Visitor. Both call visitJsonFormat here, and the subclass overrides both.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

public class JsonFormat
    extends SerializationFormat
{
    /**
     * Both flags are boxed and start as null, so readers must treat null as a value of its own,
     * separate from true and false.
     */
    Boolean excludeNulls;
    Boolean prettyPrint;

    public JsonFormat()
    {
    }

    /**
     * Copies only the base state, so both flags stay null.
     */
    public JsonFormat(final SerializationFormat that)
    {
        super(that);
    }

    public JsonFormat(final JsonFormat that)
    {
        super(that);
        excludeNulls = that.isExcludeNulls();
        prettyPrint = that.isPrettyPrint();
    }

    public Boolean isExcludeNulls()
    {
        return excludeNulls;
    }

    public void setExcludeNulls(Boolean excludeNulls)
    {
        this.excludeNulls = excludeNulls;
    }

    public Boolean isPrettyPrint()
    {
        return prettyPrint;
    }

    public void setPrettyPrint(Boolean prettyPrint)
    {
        this.prettyPrint = prettyPrint;
    }

    @Override
    public JsonFormat copy()
    {
        return new JsonFormat(this);
    }

    public JsonFormat withExcludeNulls(Boolean excludeNulls)
    {
        this.excludeNulls = excludeNulls;
        return this;
    }

    public JsonFormat withPrettyPrint(Boolean prettyPrint)
    {
        this.prettyPrint = prettyPrint;
        return this;
    }

    /**
     * The unqualified Visitor is the nested JsonFormat.Visitor, which is separate from the
     * SerializationFormat one used below.
     */
    public <T> T accept(Visitor<T> visitor)
    {
        return visitor.visitJsonFormat(this);
    }

    @Override
    public <T> T accept(SerializationFormat.Visitor<T> visitor)
    {
        return visitor.visitJsonFormat(this);
    }

    @Override
    public int hashCode()
    {
        final int superHash = super.hashCode();
        // Objects.hash(null, null) is 961, so with a base hash of 1 the result is 61 + 961 = 1022.
        return 61 * superHash + Objects.hash(
            this.excludeNulls,
            this.prettyPrint);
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
        final JsonFormat other = (JsonFormat) obj;
        // A null flag matches only another null flag; Boolean.FALSE and null are not equal here.
        return Objects.equals(this.excludeNulls, other.excludeNulls) && Objects.equals(this.prettyPrint, other.prettyPrint);
    }

    @Override
    public String toString()
    {
        return "JsonFormat{" + "excludeNulls=" + excludeNulls + ", prettyPrint=" + prettyPrint + '}';
    }

    public static interface Visitor<T>
    {
        T visitJsonFormat(JsonFormat jsonFormat);
        T visitJsonArrayFormat(JsonArrayFormat jsonArrayFormat);
    }

}
