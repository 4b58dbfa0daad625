/*
 * Base for the kinds of service output metadata, holding an enabled flag, an input type and an
 * output name. Each subclass returns a copy of its own type from copy() and routes accept to the
 * matching Visitor method, so callers handle each kind through one visitor without casts. Hashing
 * and equality are built here; the shown subclasses scale this hash by 61 and add their own part.
 */
package com.dalvaza.apollo.dataquery.introspection;

import java.util.Objects;

public abstract class ServiceOutputMetadata {

    /**
     * Boxed and null until set, so readers must allow three states.
     */
    Boolean enabled;
    IntrospectedType inputType;
    String outputName;

    public ServiceOutputMetadata() {
    }

    public ServiceOutputMetadata(ServiceOutputMetadata source) {
        enabled = source.isEnabled();
        // The input type gets its own copy, while the Boolean and the String are shared because
        // both are immutable.
        inputType = source.getInputType() != null ? source.getInputType().copy() : null;
        outputName = source.getOutputName();
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public IntrospectedType getInputType() {
        return inputType;
    }

    public void setInputType(IntrospectedType inputType) {
        this.inputType = inputType;
    }

    public String getOutputName() {
        return outputName;
    }

    public void setOutputName(String outputName) {
        this.outputName = outputName;
    }

    public abstract ServiceOutputMetadata copy();

    public ServiceOutputMetadata withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ServiceOutputMetadata withInputType(IntrospectedType inputType) {
        this.inputType = inputType;
        return this;
    }

    public ServiceOutputMetadata withOutputName(String outputName) {
        this.outputName = outputName;
        return this;
    }

    public abstract <T> T accept(Visitor<T> visitor);

    /**
     * Has one method for each of the four shown output kinds, and each kind calls its own method
     * in accept; a new kind needs a method here, which every implementation then has to provide.
     */
    public static interface Visitor<T> {

        T visitCustomOutputMetadata(CustomOutputMetadata element);

        T visitExportOutputMetadata(ExportOutputMetadata element);

        T visitIndexUnitWriterOutputMetadata(IndexUnitWriterOutputMetadata element);

        T visitResultSetMetadata(ResultSetMetadata element);

    }

    @Override
    public int hashCode() {
        int hash = 0;
        // With hash starting at 0 the product vanishes, so the result equals Objects.hash(enabled,
        // inputType, outputName).
        hash = 61 * hash + Objects.hash(enabled, inputType, outputName);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares concrete classes, so a custom and an export output with the same fields are
        // never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ServiceOutputMetadata other = (ServiceOutputMetadata) obj;
        return Objects.equals(this.enabled, other.enabled)
                && Objects.equals(this.inputType, other.inputType)
                && Objects.equals(this.outputName, other.outputName);
    }

    @Override
    public String toString() {
        return "ServiceOutputMetadata{" + "enabled=" + enabled
                + ", inputType=" + inputType
                + ", outputName=" + outputName + '}';
    }

}
