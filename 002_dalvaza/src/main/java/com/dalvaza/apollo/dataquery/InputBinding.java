/*
 * Pairs two link targets, a plain link and a graph input link, held as strings. There is no
 * superclass and both fields are immutable strings, so copying the fields already gives an
 * independent object. Equality and hashing compare both strings.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class InputBinding {
  String linkTo;
  String graphInputLinkTo;
  
  public InputBinding() {
  }
  
  public InputBinding(InputBinding operator) {
    this.graphInputLinkTo = operator.getGraphInputLinkTo();
    
    this.linkTo = operator.getLinkTo();
  }
  
  /**
   * @return the graphInputLinkTo
   */
  public String getGraphInputLinkTo() {
    return graphInputLinkTo;
  }
  /**
   * @param graphInputLinkTo the graphInputLinkTo to set
   */
  public void setGraphInputLinkTo(String graphInputLinkTo) {
    this.graphInputLinkTo = graphInputLinkTo;
  }
  /**
   * @return the linkTo
   */
  public String getLinkTo() {
    return linkTo;
  }
  /**
   * @param linkTo the linkTo to set
   */
  public void setLinkTo(String linkTo) {
    this.linkTo = linkTo;
  }
  
  public InputBinding copy() {
    return new InputBinding(this);
  }
  
  public InputBinding withGraphInputLinkTo(String graphInputLinkTo) {
    this.graphInputLinkTo = graphInputLinkTo;
    return this;
  }
  
  public InputBinding withLinkTo(String linkTo) {
    this.linkTo = linkTo;
    return this;
  }
  
  @Override
  public int hashCode() {
    // With both links null this returns 31*31 = 961, so two empty bindings share a hash and are
    // also equal.
    return Objects.hash(graphInputLinkTo, linkTo);
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    InputBinding other = (InputBinding) o;
    // Two bindings are equal only when both links match, with null matching null.
    return Objects.equals(graphInputLinkTo, other.graphInputLinkTo)
      && Objects.equals(linkTo, other.linkTo);
  }
  
  @Override
  public String toString() {
    return "InputBinding{"
      + "graphInputLinkTo=" + graphInputLinkTo
      + ", linkTo=" + linkTo
      + "}";
  }
}
