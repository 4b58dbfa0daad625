/*
 * Pairs an output name with a path as a plain value object whose equality and hash depend only on
 * those two strings.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Identifies a node output by its output name and path.
 */
public class NodeOutputIdentifier {

  /**
   * The name of the output.
   */
  String outputName;

  String path;

  public NodeOutputIdentifier() {
    super();
  }

  /**
   * Both strings are immutable, so sharing them gives an independent copy; a null argument throws
   * NullPointerException.
   */
  public NodeOutputIdentifier(NodeOutputIdentifier o) {
    super();
    this.outputName = o.getOutputName();
    this.path = o.getPath();
  }

  public String getOutputName() {
    return outputName;
  }

  public void setOutputName(String outputName) {
    this.outputName = outputName;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public NodeOutputIdentifier copy() {
    return new NodeOutputIdentifier(this);
  }

  public NodeOutputIdentifier withOutputName(String outputName) {
    this.outputName = outputName;
    return this;
  }

  public NodeOutputIdentifier withPath(String path) {
    this.path = path;
    return this;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal identifiers always hash alike; changing either
    // field while the object is a hash set member or map key changes its hash.
    return Objects.hash(outputName, path);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final NodeOutputIdentifier other = (NodeOutputIdentifier) obj;
    return Objects.equals(this.outputName, other.outputName)
        && Objects.equals(this.path, other.path);
  }

  @Override
  public String toString() {
    return "NodeOutputIdentifier{" +
        "outputName=" + outputName +
        ", path=" + path +
        '}';
  }
}
