/*
 * A service output metadata kind that adds no fields of its own, so its state is just the
 * inherited enabled flag and output name. The with-methods return this as the concrete type, and
 * accept calls visitCustomOutputMetadata.
 */
package com.dalvaza.apollo.dataquery.introspection;

public class CustomOutputMetadata extends ServiceOutputMetadata {
  public CustomOutputMetadata () {
  }

  public CustomOutputMetadata (ServiceOutputMetadata o) {
    super(o);
  }

  public CustomOutputMetadata (CustomOutputMetadata o) {
    super(o);
  }

  public CustomOutputMetadata copy() {
    return new CustomOutputMetadata(this);
  }

  public CustomOutputMetadata withEnabled (Boolean enabled) {
    super.withEnabled(enabled);
    return this;
  }

  public CustomOutputMetadata withOutputName (String outputName) {
    super.withOutputName(outputName);
    return this;
  }

  public <T> T accept (ServiceOutputMetadata.Visitor<T> visitor) {
    return visitor.visitCustomOutputMetadata(this);
  }

  /**
   * The constant 17 differs from the 59 that ExportOutputMetadata adds, so instances of the two
   * kinds with the same superclass hash still hash differently.
   */
  public int hashCode() {
    return 61 * super.hashCode() + 17;
  }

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
    return "CustomOutputMetadata{" + "enabled=" + enabled + ", outputName=" + outputName + "}";
  }
}
