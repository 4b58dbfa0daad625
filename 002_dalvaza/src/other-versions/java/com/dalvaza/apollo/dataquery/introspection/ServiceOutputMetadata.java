/*
 * Abstract base for introspected output descriptions, holding a nullable Boolean enabled flag and
 * an output name. Subclasses supply copy() and accept(), and accept routes to one of four visit
 * methods so each output kind can be handled without casts. Equality requires the same concrete
 * class, then a matching flag and name.
 */
package com.dalvaza.apollo.dataquery.introspection;

import java.util.Objects;

public abstract class ServiceOutputMetadata  {


  Boolean enabled;
  String outputName;

  public ServiceOutputMetadata() {

  }

  public ServiceOutputMetadata(final ServiceOutputMetadata object) {
    enabled = object.isEnabled();
    outputName = object.getOutputName();
  }

  /**
   * Returns the boxed value, which is null when it was never set; unboxing it into a boolean would
   * then throw a NullPointerException.
   */
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(final Boolean enabled) {
    this.enabled = enabled;
  }

  public String getOutputName() {
    return outputName;
  }

  public void setOutputName(final String outputName) {
    this.outputName = outputName;
  }

  public abstract ServiceOutputMetadata copy();


  /**
   * Returns the base type; subclasses such as ResultSetMetadata override it to return their own
   * type for chaining.
   */
  public ServiceOutputMetadata withEnabled(final Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public ServiceOutputMetadata withOutputName(final String outputName) {
    this.outputName = outputName;
    return this;
  }

  public abstract <T> T accept(Visitor<T> visitor);

  public static interface Visitor<T> {

    public T visitCustomOutputMetadata(CustomOutputMetadata object);

    public T visitExportOutputMetadata(ExportOutputMetadata object);

    public T visitIndexUnitWriterOutputMetadata(IndexUnitWriterOutputMetadata object);

    public T visitResultSetMetadata(ResultSetMetadata object);


  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled, outputName);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final ServiceOutputMetadata other = (ServiceOutputMetadata) obj;
    return Objects.equals(enabled, other.enabled) && Objects.equals(outputName, other.outputName);

  }

  @Override
  public String toString() {
    return "ServiceOutputMetadata{" + "enabled=" + enabled + ", outputName=" + outputName + '}';
  }


}
