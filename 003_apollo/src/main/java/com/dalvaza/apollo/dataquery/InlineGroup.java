/*
 * Data query action holding the id of one operator group and a processingGraphPath, both plain
 * strings. Copying, chaining, visitor dispatch through visitInlineGroup and value equality follow
 * the same pattern as GroupOperators and add these two fields to the inherited state.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

@SuppressWarnings("all")
public class InlineGroup extends DataQueryAction {
  /**
   * id of the group being inlined.
   */
  String operatorId;
  String processingGraphPath;

  public InlineGroup() {
    super();
  }

  /**
   * Copies only the DataQueryAction state, leaving operatorId and processingGraphPath null.
   */
  public InlineGroup(final DataQueryAction that) {
    super(that);
  }

  public InlineGroup(final InlineGroup that) {
    super(that);
    // Both fields are immutable strings, so copying the references gives an independent copy of
    // this class's own state.
    operatorId = that.getOperatorId();
    processingGraphPath = that.getProcessingGraphPath();
  }

  public String getOperatorId() {
    return operatorId;
  }

  public void setOperatorId(String operatorId) {
    this.operatorId = operatorId;
  }

  public String getProcessingGraphPath() {
    return processingGraphPath;
  }

  public void setProcessingGraphPath(String processingGraphPath) {
    this.processingGraphPath = processingGraphPath;
  }

  @Override
  public InlineGroup copy() {
    return new InlineGroup(this);
  }

  /**
   * id of the group being inlined.
   */
  public InlineGroup withOperatorId(final String it) {
    this.operatorId = it;
    return this;
  }

  public InlineGroup withProcessingGraphPath(final String it) {
    this.processingGraphPath = it;
    return this;
  }

  @Override
  public <T> T accept(final DataQueryAction.Visitor<T> accept) {
    return accept.visitInlineGroup(this);
  }

  @Override
  public int hashCode() {
    // With both fields null the added part is Objects.hash(null, null), which is 961, so the
    // result is 61 times the parent hash plus 961.
    return 61 * super.hashCode() + Objects.hash(this.operatorId, this.processingGraphPath);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) return false;
    if (this.getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    final InlineGroup that = (InlineGroup) obj;
    return Objects.equals(this.operatorId, that.operatorId)
    	&& Objects.equals(this.processingGraphPath, that.processingGraphPath);
  }

  @Override
  public String toString() {
    return "InlineGroup{"
      + "operatorId=" + this.operatorId + ", "
      + "processingGraphPath=" + this.processingGraphPath
      + "}";
  }
}
