/*
 * Holds one optional NodeOutputResultSet that names the node output to capture, with a copy method
 * that DebugRequest calls when it copies its point list. Equality, hashing and text all come from
 * that single field.
 */
package com.dalvaza.apollo.dataquery.request;

import com.dalvaza.apollo.dataquery.NodeOutputResultSet;

import java.util.Objects;

/**
 * A DebugPoint designates the output of a node in a DataQuery whose result is to be retrieved during its execution
 *
 */
public class DebugPoint {

  NodeOutputResultSet nodeOutputResultSet;

  public DebugPoint() {
  }

  public DebugPoint(final DebugPoint copySource) {
    // Copies the result set through its own copy() instead of sharing the reference; a null
    // copySource throws NullPointerException.
    nodeOutputResultSet = copySource.getNodeOutputResultSet() != null ? copySource.getNodeOutputResultSet().copy() : null;
  }

  public NodeOutputResultSet getNodeOutputResultSet() {
    return nodeOutputResultSet;
  }

  public void setNodeOutputResultSet(NodeOutputResultSet nodeOutputResultSet) {
    this.nodeOutputResultSet = nodeOutputResultSet;
  }

  public DebugPoint copy() {
    return new DebugPoint(this);
  }

  /**
   * Mutates this instance and returns it rather than a copy, so a chain on a shared point changes
   * every holder.
   */
  public DebugPoint withNodeOutputResultSet(NodeOutputResultSet nodeOutputResultSet) {
    this.nodeOutputResultSet = nodeOutputResultSet;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(nodeOutputResultSet);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final DebugPoint other = (DebugPoint) obj;
    return Objects.equals(this.nodeOutputResultSet, other.nodeOutputResultSet);
  }

  @Override
  public String toString() {
    return "DebugPoint{" + "nodeOutputResultSet=" + nodeOutputResultSet + '}';
  }

}
