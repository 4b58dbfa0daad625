/*
 * Data query action naming a set of operator ids together with a processingGraphPath. It supports
 * copy, chained with-methods, dispatch to DataQueryAction.Visitor through visitGroupOperators, and
 * value equality over both fields plus the inherited state.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class GroupOperators extends DataQueryAction {
  /**
   * List of processors or inlines groups to be grouped
   */
  List<String> operatorIds;
  String processingGraphPath;

  public GroupOperators() {
    super();
  }

  /**
   * Copies only the DataQueryAction state. operatorIds and processingGraphPath stay null, since
   * neither field has an initialiser.
   */
  public GroupOperators(final DataQueryAction that) {
    super(that);
  }

  public GroupOperators(final GroupOperators that) {
    super(that);
    // Strings are immutable, so a new list holding the same references keeps the copy's list
    // independent of the source's. A null list stays null.
    if (that.getOperatorIds() != null) {
      List<String> _list = new ArrayList<String>();
      for (String _listItem : that.getOperatorIds()) {
        _list.add(_listItem);
      }
      operatorIds = _list;
    } else {
      operatorIds = null;
    }
    processingGraphPath = that.getProcessingGraphPath();
  }

  public List<String> getOperatorIds() {
    return operatorIds;
  }

  public void setOperatorIds(List<String> operatorIds) {
    this.operatorIds = operatorIds;
  }

  public String getProcessingGraphPath() {
    return processingGraphPath;
  }

  public void setProcessingGraphPath(String processingGraphPath) {
    this.processingGraphPath = processingGraphPath;
  }

  @Override
  public GroupOperators copy() {
    return new GroupOperators(this);
  }

  /**
   * List of processors or inlines groups to be grouped
   */
  public GroupOperators withOperatorIds(final String... those) {
    // Replaces any previous ids. Duplicates are kept, and the order follows the arguments.
    operatorIds = new ArrayList<String>();
    for (String _that : those) {
      operatorIds.add(_that);
    }
    return this;
  }

  /**
   * List of processors or inlines groups to be grouped
   */
  public GroupOperators withOperatorIds(final List<String> those) {
    // Stores the given list itself, so later edits by the caller change this action's ids.
    operatorIds = those;
    return this;
  }

  public GroupOperators withProcessingGraphPath(final String it) {
    this.processingGraphPath = it;
    return this;
  }

  @Override
  public <T> T accept(final DataQueryAction.Visitor<T> accept) {
    return accept.visitGroupOperators(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(this.operatorIds, this.processingGraphPath);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) return false;
    if (this.getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    final GroupOperators that = (GroupOperators) obj;
    // List equality depends on order, so ids [a, b] and [b, a] make two actions unequal.
    return Objects.equals(this.operatorIds, that.operatorIds)
    	&& Objects.equals(this.processingGraphPath, that.processingGraphPath);
  }

  @Override
  public String toString() {
    return "GroupOperators{"
      + "operatorIds=" + this.operatorIds + ", "
      + "processingGraphPath=" + this.processingGraphPath
      + "}";
  }
}
