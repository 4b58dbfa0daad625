/*
 * Abstract base for the settings of one output: whether the named output is enabled, and which
 * output it is. Subclasses supply copy() and accept, and the nested Visitor offers a single case,
 * visitResultSetOverride. The with-methods change this instance and return it typed as
 * OutputOverride. Equality needs the exact class plus equal enabled and outputName values, with
 * nulls matching nulls.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * Part of an API to override output settings of a Data Query.
 */
public abstract class OutputOverride
{
    /**
     * True if output is enabled.
     */
    Boolean enabled;

    /**
     * The name of the Output instance in the Data Query.
     */
    String outputName;

    public OutputOverride()
    {
    }

    /**
     * Reads through the getters, so a subclass that overrides them changes what gets copied.
     */
    public OutputOverride(final OutputOverride that)
    {
        this.enabled = that.isEnabled();
        this.outputName = that.getOutputName();
    }

    public Boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }

    public String getOutputName()
    {
        return outputName;
    }

    public void setOutputName(String outputName)
    {
        this.outputName = outputName;
    }

    public abstract OutputOverride copy();

    /**
     * Returns OutputOverride, so a subclass must override these methods to keep its own type in a
     * chain.
     */
    public OutputOverride withEnabled(final Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public OutputOverride withOutputName(final String outputName)
    {
        this.outputName = outputName;
        return this;
    }

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode()
    {
        // No super hash is mixed in at this level; enabled true and outputName null give 31 * (31
        // + 1231) + 0 = 39122.
        return Objects.hash(
            this.enabled,
            this.outputName);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        // Requires the exact class, so instances of two different subclasses with equal fields are
        // never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OutputOverride other = (OutputOverride) obj;
        return Objects.equals(this.enabled, other.enabled) && Objects.equals(this.outputName, other.outputName);
    }

    @Override
    public String toString()
    {
        return "OutputOverride{" + "enabled=" + enabled + ", outputName=" + outputName + '}';
    }

    public static interface Visitor<T>
    {
        T visitResultSetOverride(ResultSetOverride outputOverride);
    }

}
