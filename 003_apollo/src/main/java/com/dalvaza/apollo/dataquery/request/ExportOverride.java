/*
 * Describes an output override with no state beyond the inherited enabled flag and output name.
 * Copying, chained setters, hashing and equality all defer to OutputOverride, adding only a class
 * check, a hash offset and its own visitor callback.
 */
package com.dalvaza.apollo.dataquery.request;

/**
 * Override the default behavior of an output when executing the request
 * .*/
public class ExportOverride extends OutputOverride {
    public ExportOverride() {
    }

    /**
     * Copies only enabled and outputName, so building one from a ResultSetExtend drops that
     * override's lists.
     */
    public ExportOverride(OutputOverride  val) {
        super(val);
    }

    public ExportOverride(ExportOverride  val) {
        super(val);
    }

    @Override
    public ExportOverride copy() {
        return new ExportOverride(this);
    }

    @Override
    public ExportOverride withEnabled(Boolean val) {
        super.withEnabled(val);
        return this;
    }

    @Override
    public ExportOverride withOutputName(String val) {
        super.withOutputName(val);
        return this;
    }

    @Override
    public <T> T accept(OutputOverride.Visitor<T> visitor) {
        return visitor.visitExportOverride(this);
    }
    @Override
    public int hashCode() {
        // With both base fields null, Objects.hash gives 961, so this returns 61 * 961 + 31 =
        // 58652.
        return 61 * super.hashCode()
                + 31;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // The exact class check keeps an ExportOverride unequal to any other override kind that
        // has the same name and flag.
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
        return "ExportOverride{" + "enabled=" + enabled + ", outputName=" + outputName + "}";
    }
}
