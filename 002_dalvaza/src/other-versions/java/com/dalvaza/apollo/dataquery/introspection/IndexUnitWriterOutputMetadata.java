/*
 * An output metadata kind that adds a nullable singleton flag to the inherited enabled flag and
 * output name. The copying constructor, equality, hashing and toString all include the flag on top
 * of the superclass state.
 */
package com.dalvaza.apollo.dataquery.introspection;

import java.util.Objects;

public class IndexUnitWriterOutputMetadata extends ServiceOutputMetadata {
  public IndexUnitWriterOutputMetadata () {
  }

  /**
   * Converting from another output metadata leaves singleton null.
   */
  public IndexUnitWriterOutputMetadata (ServiceOutputMetadata o) {
    super(o);
  }

  public IndexUnitWriterOutputMetadata (IndexUnitWriterOutputMetadata o) {
    super(o);
    singleton = o.isSingleton();
  }

  /**
   * Returns a Boolean that may be null, so a caller that unboxes it must check for null first.
   */
  public Boolean isSingleton() {
    return singleton;
  }

  public void setSingleton (Boolean singleton) {
    this.singleton = singleton;
  }

  public IndexUnitWriterOutputMetadata copy() {
    return new IndexUnitWriterOutputMetadata(this);
  }

  public IndexUnitWriterOutputMetadata withSingleton (Boolean singleton) {
    this.singleton = singleton;
    return this;
  }

  public IndexUnitWriterOutputMetadata withEnabled (Boolean enabled) {
    super.withEnabled(enabled);
    return this;
  }

  public IndexUnitWriterOutputMetadata withOutputName (String outputName) {
    super.withOutputName(outputName);
    return this;
  }

  public <T> T accept (ServiceOutputMetadata.Visitor<T> visitor) {
    return visitor.visitIndexUnitWriterOutputMetadata(this);
  }

  /**
   * Objects.hash gives 31 + 1231 = 1262 when singleton is TRUE, 31 + 1237 = 1268 when it is FALSE
   * and 31 when it is null; that is added to 61 times the superclass hash.
   */
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(singleton);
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
    IndexUnitWriterOutputMetadata other = (IndexUnitWriterOutputMetadata) o;
    return Objects.equals(singleton, other.singleton);
  }

  public String toString() {
    return "IndexUnitWriterOutputMetadata{" + "enabled=" + enabled + ", outputName=" + outputName + ", singleton=" + singleton + "}";
  }

  Boolean singleton;
}
