/*
 * Data query output with no fields of its own: it reuses everything DataQueryOutput stores, and
 * its type alone lets accept route it to visitOutputRDFTuples.
 */
package com.dalvaza.apollo.dataquery;

public class OutputRDFTuples
  extends DataQueryOutput
{
  public OutputRDFTuples() {}

  public OutputRDFTuples(DataQueryOutput source)
  {
    super(source);
  }

  /**
   * There is nothing local to copy, so the copy holds exactly what DataQueryOutput's copy
   * constructor produces.
   */
  public OutputRDFTuples(OutputRDFTuples source) {
    super(source);
  }

  public OutputRDFTuples copy() {
    return new OutputRDFTuples(this);
  }

  public OutputRDFTuples withDescription(String value)
  {
    super.withDescription(value);
    return this;
  }

  public OutputRDFTuples withEnabled(Boolean value)
  {
    super.withEnabled(value);
    return this;
  }

  public OutputRDFTuples withInputName(String value)
  {
    super.withInputName(value);
    return this;
  }

  public OutputRDFTuples withLinkToGraphOutput(String value)
  {
    super.withLinkToGraphOutput(value);
    return this;
  }

  public OutputRDFTuples withName(String value)
  {
    super.withName(value);
    return this;
  }

  public <T> T accept(DataQueryOutput.Visitor<T> visitor)
  {
    return visitor.visitOutputRDFTuples(this);
  }

  /**
   * Folds in a fixed 23 in place of local fields. For example, a super hash of 10 gives 61 * 10 +
   * 23 = 633.
   */
  public int hashCode() {
    int superResult = super.hashCode();
    return 61 * superResult + 23;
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
    // With no local fields, equality rests only on the class check and the inherited fields.
    return true;
  }
  @Override
  public String toString() {
    return "OutputRDFTuples{description=" + this.description + ", enabled=" + this.enabled + ", inputName=" + this.inputName + ", linkToGraphOutput=" + this.linkToGraphOutput + ", name=" + this.name + '}';
  }
}
