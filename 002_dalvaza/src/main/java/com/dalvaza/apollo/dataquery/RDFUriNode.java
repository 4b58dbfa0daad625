package com.dalvaza.apollo.dataquery;

/**
 * An RDF URI node, such as a graph an RDF output writes to.
 */
public class RDFUriNode {
  public RDFUriNode() {
  }

  public RDFUriNode(RDFUriNode other) {
  }

  public RDFUriNode copy() {
    return new RDFUriNode(this);
  }

  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    return true;
  }

  @Override
  public String toString() {
    return "RDFUriNode{" + "}";
  }
}
