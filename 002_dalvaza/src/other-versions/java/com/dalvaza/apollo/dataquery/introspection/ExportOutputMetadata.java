/*
 * An output metadata kind with no state beyond the inherited enabled flag and output name. The
 * overridden with-methods only narrow the return type for chaining, and accept calls
 * visitExportOutputMetadata.
 */
package com.dalvaza.apollo.dataquery.introspection;

public class ExportOutputMetadata extends ServiceOutputMetadata {
  public ExportOutputMetadata () {
  }

  public ExportOutputMetadata (ServiceOutputMetadata o) {
    super(o);
  }

  public ExportOutputMetadata (ExportOutputMetadata o) {
    super(o);
  }

  public ExportOutputMetadata copy() {
    return new ExportOutputMetadata(this);
  }

  public ExportOutputMetadata withEnabled (Boolean enabled) {
    super.withEnabled(enabled);
    return this;
  }

  public ExportOutputMetadata withOutputName (String outputName) {
    super.withOutputName(outputName);
    return this;
  }

  public <T> T accept (ServiceOutputMetadata.Visitor<T> visitor) {
    return visitor.visitExportOutputMetadata(this);
  }

  public int hashCode() {
    return 61 * super.hashCode() + 59;
  }

  /**
   * With no fields of its own, equality comes down to the same concrete class plus equal inherited
   * state, so this never equals a CustomOutputMetadata holding the same values.
   */
  public boolean equals (Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  public String toString() {
    return "ExportOutputMetadata{" + "enabled=" + enabled + ", outputName=" + outputName + "}";
  }
}
