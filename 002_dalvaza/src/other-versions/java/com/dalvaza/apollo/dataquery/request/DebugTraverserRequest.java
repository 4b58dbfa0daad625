/*
 * Extends ExecutionRequest with two traverser debug settings: a cap on processed nodes that starts
 * at 100 and the identifier of the traverser to follow. Every inherited fluent method is
 * overridden only to return DebugTraverserRequest and delegates to super, so a chain such as new
 * DebugTraverserRequest().withTimeout(t).withTraverserId(id) stays typed. Equality, hashing and
 * copying cover the base fields through super plus these two fields, and both accept overloads
 * route to visitDebugTraverserRequest.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.List;
import java.util.Objects;

/**
 * A DebugTraverserRequest is an ExecutionRequest that allow to debug the evolution of intermediary result during
 * a traverser execution.
 *
 */
public class DebugTraverserRequest extends ExecutionRequest {

  /**
   * Defaults to 100 when not set; no range check is made, so null, zero or negative values are
   * stored as given.
   */
  Integer maxProcessedNodes = 100;
  /**
   * Null until set; this class never checks it.
   */
  String traverserId;

  public DebugTraverserRequest() {
  }

  /**
   * Starting from a BuildRequest or plain ExecutionRequest keeps maxProcessedNodes at 100 and
   * traverserId null, since only base fields are copied.
   */
  public DebugTraverserRequest(final BuildRequest copySource) {
    super(copySource);
  }

  public DebugTraverserRequest(final ExecutionRequest copySource) {
    super(copySource);
  }

  public DebugTraverserRequest(final DebugTraverserRequest copySource) {
    // Picks the ExecutionRequest copy constructor for base fields; the two own fields are copied
    // by reference, and Integer and String are immutable.
    super(copySource);
    this.maxProcessedNodes = copySource.getMaxProcessedNodes();
    this.traverserId = copySource.getTraverserId();
  }

  public Integer getMaxProcessedNodes() {
    return maxProcessedNodes;
  }

  public void setMaxProcessedNodes(Integer maxProcessedNodes) {
    this.maxProcessedNodes = maxProcessedNodes;
  }

  public String getTraverserId() {
    return traverserId;
  }

  public void setTraverserId(String traverserId) {
    this.traverserId = traverserId;
  }

  @Override
  public DebugTraverserRequest copy() {
    return new DebugTraverserRequest(this);
  }

  /**
   * Assigns even null, which replaces the 100 default, so a later getMaxProcessedNodes returns
   * null.
   */
  public DebugTraverserRequest withMaxProcessedNodes(Integer maxProcessedNodes) {
    this.maxProcessedNodes = maxProcessedNodes;
    return this;
  }

  public DebugTraverserRequest withTraverserId(String traverserId) {
    this.traverserId = traverserId;
    return this;
  }

  /**
   * This and the following overrides change only the declared return type.
   */
  @Override
  public DebugTraverserRequest withAdaptativeExecution(Boolean adaptativeExecution) {
    super.withAdaptativeExecution(adaptativeExecution);
    return this;
  }

  @Override
  public DebugTraverserRequest withBranchReplicationPolicy(BranchReplicationPolicy branchReplicationPolicy) {
    super.withBranchReplicationPolicy(branchReplicationPolicy);
    return this;
  }

  @Override
  public DebugTraverserRequest withDataQueryName(String dataQueryName) {
    super.withDataQueryName(dataQueryName);
    return this;
  }

  @Override
  public DebugTraverserRequest withExactArithmetic(Boolean exactArithmetic) {
    super.withExactArithmetic(exactArithmetic);
    return this;
  }

  @Override
  public DebugTraverserRequest withExperimental(Experimental experimental) {
    super.withExperimental(experimental);
    return this;
  }

  @Override
  public DebugTraverserRequest withIntrospect(Boolean introspect) {
    super.withIntrospect(introspect);
    return this;
  }

  @Override
  public DebugTraverserRequest withMaxMemory(Long maxMemory) {
    super.withMaxMemory(maxMemory);
    return this;
  }

  @Override
  public DebugTraverserRequest withOutputOverrides(OutputOverride... outputOverrides) {
    super.withOutputOverrides(outputOverrides);
    return this;
  }

  @Override
  public DebugTraverserRequest withOutputOverrides(List<OutputOverride> outputOverrides) {
    super.withOutputOverrides(outputOverrides);
    return this;
  }

  @Override
  public DebugTraverserRequest withOutputsEnabledByDefault(Boolean outputsEnabledByDefault) {
    super.withOutputsEnabledByDefault(outputsEnabledByDefault);
    return this;
  }

  @Override
  public DebugTraverserRequest withParameters(AbstractRequestParameter... parameters) {
    super.withParameters(parameters);
    return this;
  }

  @Override
  public DebugTraverserRequest withParameters(List<AbstractRequestParameter> parameters) {
    super.withParameters(parameters);
    return this;
  }

  @Override
  public DebugTraverserRequest withRequestId(String requestId) {
    super.withRequestId(requestId);
    return this;
  }

  @Override
  public DebugTraverserRequest withSerializationFormat(SerializationFormat serializationFormat) {
    super.withSerializationFormat(serializationFormat);
    return this;
  }

  @Override
  public DebugTraverserRequest withTimeout(Long timeout) {
    super.withTimeout(timeout);
    return this;
  }

  @Override
  public DebugTraverserRequest withTiming(Boolean timing) {
    super.withTiming(timing);
    return this;
  }

  /**
   * Both overloads pick visitDebugTraverserRequest, so visitors of either interface handle this
   * type separately from ExecutionRequest.
   */
  @Override
  public <T> T accept(BuildRequest.Visitor<T> visitor) {
    return visitor.visitDebugTraverserRequest(this);
  }

  @Override
  public <T> T accept(ExecutionRequest.Visitor<T> visitor) {
    return visitor.visitDebugTraverserRequest(this);
  }

  @Override
  public int hashCode() {
    // Worked value with defaults: Objects.hash(100, null) is 31 * (31 + 100) + 0 = 4061, giving 61
    // * super.hashCode() + 4061.
    return 61 * super.hashCode() + Objects.hash(maxProcessedNodes, traverserId);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // getClass rules out equality with a plain ExecutionRequest or any other subclass, even when
    // every shared field matches.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final DebugTraverserRequest other = (DebugTraverserRequest) obj;
    return Objects.equals(this.maxProcessedNodes, other.maxProcessedNodes)
            && Objects.equals(this.traverserId, other.traverserId);
  }

  @Override
  public String toString() {
    // Base fields are written out by name here, so adding one to a superclass means updating this
    // text too; entries run in alphabetical order with the two own fields placed among them.
    return "DebugTraverserRequest{"
            + "adaptativeExecution=" + adaptativeExecution
            + ", branchReplicationPolicy=" + branchReplicationPolicy
            + ", dataQueryName=" + dataQueryName
            + ", exactArithmetic=" + exactArithmetic
            + ", experimental=" + experimental
            + ", introspect=" + introspect
            + ", maxMemory=" + maxMemory
            + ", maxProcessedNodes=" + maxProcessedNodes
            + ", outputOverrides=" + outputOverrides
            + ", outputsEnabledByDefault=" + outputsEnabledByDefault
            + ", parameters=" + parameters
            + ", requestId=" + requestId
            + ", serializationFormat=" + serializationFormat
            + ", timeout=" + timeout
            + ", timing=" + timing
            + ", traverserId=" + traverserId
            + '}';
  }

}
