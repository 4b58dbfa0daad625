/*
 * Bundles a NodeOutputIdentifier with a ResultSet so both travel as one value. The copy
 * constructor calls copy() on each part, so changing the identifier of a copy, for example via
 * setPath, leaves the source's identifier as it was; equality and hashing compare both parts.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Combines a NodeOutputIdentifier and its associated ResultSet
 */
public class NodeOutputResultSet {

  NodeOutputIdentifier nodeOutputIdentifier;

  ResultSet resultSet;

  public NodeOutputResultSet() {
    super();
  }

  public NodeOutputResultSet(NodeOutputResultSet o) {
    super();
    // Null parts stay null instead of raising an error, so a partly filled instance can be copied.
    this.nodeOutputIdentifier = o.getNodeOutputIdentifier() != null ? o.getNodeOutputIdentifier().copy() : null;
    this.resultSet = o.getResultSet() != null ? o.getResultSet().copy() : null;
  }

  public NodeOutputIdentifier getNodeOutputIdentifier() {
    return nodeOutputIdentifier;
  }

  public void setNodeOutputIdentifier(NodeOutputIdentifier nodeOutputIdentifier) {
    this.nodeOutputIdentifier = nodeOutputIdentifier;
  }

  public ResultSet getResultSet() {
    return resultSet;
  }

  public void setResultSet(ResultSet resultSet) {
    this.resultSet = resultSet;
  }

  public NodeOutputResultSet copy() {
    return new NodeOutputResultSet(this);
  }

  public NodeOutputResultSet withNodeOutputIdentifier(NodeOutputIdentifier nodeOutputIdentifier) {
    this.nodeOutputIdentifier = nodeOutputIdentifier;
    return this;
  }

  public NodeOutputResultSet withResultSet(ResultSet resultSet) {
    this.resultSet = resultSet;
    return this;
  }

  @Override
  public int hashCode() {
    // Combines both parts' hashes; with the identifier null, Objects.hash gives 31 * (31 + 0) =
    // 961 plus the result set's hash.
    return Objects.hash(nodeOutputIdentifier, resultSet);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final NodeOutputResultSet other = (NodeOutputResultSet) obj;
    // Delegates to NodeOutputIdentifier.equals, which compares outputName and path.
    return Objects.equals(this.nodeOutputIdentifier, other.nodeOutputIdentifier)
        && Objects.equals(this.resultSet, other.resultSet);
  }

  @Override
  public String toString() {
    return "NodeOutputResultSet{" +
        "nodeOutputIdentifier=" + nodeOutputIdentifier +
        ", resultSet=" + resultSet +
        '}';
  }
}
