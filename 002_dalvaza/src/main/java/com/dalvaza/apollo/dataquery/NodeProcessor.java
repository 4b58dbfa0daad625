/*
 * Groups a name, a stopNodesTraversal string, a Transition and two ProcessorActions values, one of
 * them kept separately under actionsAfterTransition. The class only stores these values; nothing
 * here runs the actions or the transition. Copies call copy() on the actions and the transition
 * and share the two strings, and equality and hashing use all five fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Describes node processing logic
 */
public class NodeProcessor {

  /**
   * Actions to perform on the node.
   */
  ProcessorActions actions;

  /**
   * Actions to perform on the node after transition.
   */
  ProcessorActions actionsAfterTransition;

  /**
   * Node processor name.
   */
  String name;

  String stopNodesTraversal;

  /**
   * Node transition for the current node.
   */
  Transition transition;

  public NodeProcessor() {
    super();
  }

  /**
   * Each nested object is copied only when present, so null actions, actionsAfterTransition or
   * transition stay null in the copy.
   */
  public NodeProcessor(NodeProcessor o) {
    super();
    this.actions = o.getActions() != null ? o.getActions().copy() : null;
    this.actionsAfterTransition =
        o.getActionsAfterTransition() != null ? o.getActionsAfterTransition().copy() : null;
    this.name = o.getName();
    this.stopNodesTraversal = o.getStopNodesTraversal();
    this.transition = o.getTransition() != null ? o.getTransition().copy() : null;
  }

  public ProcessorActions getActions() {
    return actions;
  }

  public void setActions(ProcessorActions actions) {
    this.actions = actions;
  }

  public ProcessorActions getActionsAfterTransition() {
    return actionsAfterTransition;
  }

  public void setActionsAfterTransition(ProcessorActions actionsAfterTransition) {
    this.actionsAfterTransition = actionsAfterTransition;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getStopNodesTraversal() {
    return stopNodesTraversal;
  }

  public void setStopNodesTraversal(String stopNodesTraversal) {
    this.stopNodesTraversal = stopNodesTraversal;
  }

  public Transition getTransition() {
    return transition;
  }

  public void setTransition(Transition transition) {
    this.transition = transition;
  }

  public NodeProcessor copy() {
    return new NodeProcessor(this);
  }

  /**
   * Setters and with* methods store the given object without copying, so the caller and this
   * processor share it until copy() is used.
   */
  public NodeProcessor withActions(ProcessorActions actions) {
    this.actions = actions;
    return this;
  }

  public NodeProcessor withActionsAfterTransition(ProcessorActions actionsAfterTransition) {
    this.actionsAfterTransition = actionsAfterTransition;
    return this;
  }

  public NodeProcessor withName(String name) {
    this.name = name;
    return this;
  }

  public NodeProcessor withStopNodesTraversal(String stopNodesTraversal) {
    this.stopNodesTraversal = stopNodesTraversal;
    return this;
  }

  public NodeProcessor withTransition(Transition transition) {
    this.transition = transition;
    return this;
  }

  @Override
  public int hashCode() {
    // Field order matches equals; Objects.hash is order sensitive, so swapping the values of
    // actions and actionsAfterTransition generally gives a different hash.
    return Objects.hash(actions, actionsAfterTransition, name, stopNodesTraversal, transition);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final NodeProcessor other = (NodeProcessor) obj;
    // Two processors with the same name but different transitions are unequal; every field counts
    // and none acts as a key.
    return Objects.equals(this.actions, other.actions)
        && Objects.equals(this.actionsAfterTransition, other.actionsAfterTransition)
        && Objects.equals(this.name, other.name)
        && Objects.equals(this.stopNodesTraversal, other.stopNodesTraversal)
        && Objects.equals(this.transition, other.transition);
  }

  @Override
  public String toString() {
    return "NodeProcessor{" +
        "actions=" + actions +
        ", actionsAfterTransition=" + actionsAfterTransition +
        ", name=" + name +
        ", stopNodesTraversal=" + stopNodesTraversal +
        ", transition=" + transition +
        '}';
  }
}
