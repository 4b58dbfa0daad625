/*
 * Marks a service output of the export kind with no state beyond the base fields. copy(), the
 * with-methods and accept all return or dispatch on this concrete type, so callers never need a
 * cast.
 */
package com.dalvaza.apollo.dataquery.introspection;

public class ExportOutputMetadata extends ServiceOutputMetadata {

    public ExportOutputMetadata() {
    }

    /**
     * Builds an export output from any sibling by copying just enabled, a copy of the input type
     * and the output name.
     */
    public ExportOutputMetadata(ServiceOutputMetadata original) {
        super(original);
    }

    public ExportOutputMetadata(ExportOutputMetadata original) {
        super(original);
    }

    @Override
    public ExportOutputMetadata copy() {
        return new ExportOutputMetadata(this);
    }

    @Override
    public ExportOutputMetadata withEnabled(Boolean enabled) {
        super.withEnabled(enabled);
        return this;
    }

    @Override
    public ExportOutputMetadata withInputType(IntrospectedType inputType) {
        super.withInputType(inputType);
        return this;
    }

    @Override
    public ExportOutputMetadata withOutputName(String outputName) {
        super.withOutputName(outputName);
        return this;
    }

    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitExportOutputMetadata(this);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Uses 59 where the custom kind uses 17, so two outputs with equal base fields still hash
        // apart; a base hash of 5 gives 61*5+59 = 364.
        hash = 61 * hash + 59;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ExportOutputMetadata{" + "enabled=" + enabled
                + ", inputType=" + inputType
                + ", outputName=" + outputName + '}';
    }

}
