package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * Override the default behavior of an output when executing the
 * request.
 * .*/
public abstract class OutputOverride {
    /** Whether to perform export. */
    Boolean enabled;
    /** Name of the output to override. */
    String outputName;

    public OutputOverride() {
    }

    public OutputOverride(OutputOverride  val) {
        // Only enabled and outputName are copied. A null argument throws NullPointerException
        // here.
        enabled = val.isEnabled();
        outputName = val.getOutputName();
    }

    /** Return enabled value. */
    public Boolean isEnabled() {
        return enabled;
    }

    /** Whether to perform export. */
    public void setEnabled(Boolean val) {
        enabled = val;
    }

    /** Return outputName value. */
    public String getOutputName() {
        return outputName;
    }

    /** Name of the output to override. */
    public void setOutputName(String val) {
        outputName = val;
    }

    /**
     * Subclasses such as ExportOverride return a new instance of their own type.
     */
    public abstract OutputOverride copy();

    /** Whether to perform export. */
    public OutputOverride withEnabled(Boolean val) {
        // Changes this object and returns it for chaining. Subclasses override this only to narrow
        // the return type.
        enabled = val;
        return this;
    }

    /** Name of the output to override. */
    public OutputOverride withOutputName(String val) {
        outputName = val;
        return this;
    }

    public abstract <T> T accept(OutputOverride.Visitor<T> visitor);
    @Override
    public int hashCode() {
        return Objects.hash(enabled,
                  outputName);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // Checks for an exact class match. Subclasses call this first and then cast to their own
        // type.
        if (getClass() != other.getClass()) {
            return false;
        }
        OutputOverride cast = (OutputOverride) other;
        return Objects.equals(enabled, cast.enabled) && Objects.equals(outputName, cast.outputName);
    }

    @Override
    public String toString() {
        return "OutputOverride{" + "enabled=" + enabled + ", outputName=" + outputName + "}";
    }

    /** Interface used to implement the visitor pattern. */
    public static interface Visitor<T> {
        /**
         * There is one visit method per subclass. A new OutputOverride subclass needs its own
         * method here.
         */
        T visitExportOverride(ExportOverride exportOverride);

        T visitResultSetExtend(ResultSetExtend resultSetExtend);

        T visitResultSetOverride(ResultSetOverride resultSetOverride);
    }
}
