/*
 * Extends the execution request with a list of debug points and overrides the inherited fluent
 * with... methods so that a chain of calls keeps the DebugRequest type. The copy constructor
 * deep-copies the debug points through each point's own copy(), on top of whatever the parent copy
 * constructor copies. Either visitor family routes this object to visitDebugRequest. Equality and
 * hashing add debugPoints to the parent's result.
 */
package com.dalvaza.apollo.dataquery.request;

import com.dalvaza.apollo.dataquery.Label;
import com.dalvaza.apollo.expression.Catalog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Pointwork request elements that can be handled at build time and execution time.
 * Allows to give points where debug item will be set up.
 */
public class DebugRequest extends ExecutionRequest {

  /** List of positions that will be given for debugging **/
  List<DebugPoint> debugPoints;

  /**
   * Leaves debugPoints null, unlike outputOverrides and parameters, which the BuildRequest field
   * initializers start as empty lists.
   */
  public DebugRequest() {
  }

  /**
   * Keeps only the execution-level fields and leaves debugPoints null. Overload choice follows the
   * static type, so a DebugRequest held in an ExecutionRequest variable lands here and loses its
   * debug points.
   */
  public DebugRequest(ExecutionRequest executionRequest) {
    super(executionRequest);
  }

  /**
   * Converts a build-only request. Execution-level fields and debugPoints are left at their
   * defaults.
   */
  public DebugRequest(BuildRequest buildRequest) {
    super(buildRequest);
  }

  public DebugRequest(DebugRequest debugRequest) {
    super(debugRequest);
    // A null list stays null rather than becoming empty, so the copy still equals the source.
    if (debugRequest.getDebugPoints() != null) {
      debugPoints = new ArrayList<>();
      for (DebugPoint i : debugRequest.getDebugPoints()) {
        // Null entries are kept in place, so the copied list has the same size and order as the
        // source.
        debugPoints.add(i != null ? i.copy() : null);
      }
    } else {
      debugPoints = null;
    }

  }

  /**
   * Returns the debug points of this request.
   *
   * @return Current debug points.
   */
  public List<DebugPoint> getDebugPoints() {
    // Returns the stored list itself, so changes made by the caller change this request.
    return this.debugPoints;
  }

  /**
   * Sets a new values of debug points.
   *
   * @param debugPoints New values of debug points.
   */
  public void setDebugPoints(List<DebugPoint> debugPoints) {
    this.debugPoints = debugPoints;
  }

  @Override
  public DebugRequest copy() {
    return new DebugRequest(this);
  }

  public DebugRequest withDebugPoints(DebugPoint... debugPoints) {
    // The varargs form builds a new list, so later writes to the array do not reach the request.
    // Calling it with no arguments gives an empty list, not null.
    this.debugPoints = new ArrayList<>();
    for (DebugPoint i : debugPoints) {
      this.debugPoints.add(i);
    }
    return this;
  }

  public DebugRequest withDebugPoints(List<DebugPoint> debugPoints) {
    // The list form stores the caller's list as is, so the caller and this request share it.
    this.debugPoints = debugPoints;
    return this;
  }

  @Override
  public DebugRequest withAdaptativeExecution(Boolean adaptativeExecution) {
    // The parent does the assignment. Returning this here narrows the return type, so the next
    // chained call still sees DebugRequest methods.
    super.withAdaptativeExecution(adaptativeExecution);
    return this;
  }

  @Override
  public DebugRequest withBranchReplicationPolicy(BranchReplicationPolicy branchReplicationPolicy) {
    super.withBranchReplicationPolicy(branchReplicationPolicy);
    return this;
  }

  @Override
  public DebugRequest withContextProperties(ContextProperty... contextProperties) {
    super.withContextProperties(contextProperties);
    return this;
  }

  @Override
  public DebugRequest withContextProperties(List<ContextProperty> contextProperties) {
    super.withContextProperties(contextProperties);
    return this;
  }

  @Override
  public DebugRequest withDataQueryName(String dataQueryName) {
    super.withDataQueryName(dataQueryName);
    return this;
  }

  @Override
  public DebugRequest withExactArithmetic(Boolean exactArithmetic) {
    super.withExactArithmetic(exactArithmetic);
    return this;
  }

  @Override
  public DebugRequest withExperimental(Experimental experimental) {
    super.withExperimental(experimental);
    return this;
  }

  @Override
  public DebugRequest withFlushHttpHeaders(Boolean flushHttpHeaders) {
    super.withFlushHttpHeaders(flushHttpHeaders);
    return this;
  }

  @Override
  public DebugRequest withIntrospect(Boolean introspect) {
    super.withIntrospect(introspect);
    return this;
  }

  @Override
  public DebugRequest withLabels(Label... labels) {
    super.withLabels(labels);
    return this;
  }

  @Override
  public DebugRequest withLabels(List<Label> labels) {
    super.withLabels(labels);
    return this;
  }

  @Override
  public DebugRequest withMaxMemory(Long maxMemory) {
    super.withMaxMemory(maxMemory);
    return this;
  }

  @Override
  public DebugRequest withOutputOverrides(OutputOverride... outputOverrides) {
    super.withOutputOverrides(outputOverrides);
    return this;
  }

  @Override
  public DebugRequest withOutputOverrides(List<OutputOverride> outputOverrides) {
    super.withOutputOverrides(outputOverrides);
    return this;
  }

  @Override
  public DebugRequest withOutputsEnabledByDefault(Boolean outputsEnabledByDefault) {
    super.withOutputsEnabledByDefault(outputsEnabledByDefault);
    return this;
  }

  @Override
  public DebugRequest withParameters(AbstractRequestParameter... parameters) {
    super.withParameters(parameters);
    return this;
  }

  @Override
  public DebugRequest withParameters(List<AbstractRequestParameter> parameters) {
    super.withParameters(parameters);
    return this;
  }

  @Override
  public DebugRequest withRequestCatalogs(Catalog... requestCatalogs) {
    super.withRequestCatalogs(requestCatalogs);
    return this;
  }

  @Override
  public DebugRequest withRequestCatalogs(List<Catalog> requestCatalogs) {
    super.withRequestCatalogs(requestCatalogs);
    return this;
  }

  @Override
  public DebugRequest withRequestId(String requestId) {
    super.withRequestId(requestId);
    return this;
  }

  @Override
  public DebugRequest withSerializationFormat(SerializationFormat serializationFormat) {
    super.withSerializationFormat(serializationFormat);
    return this;
  }

  @Override
  public DebugRequest withTimeout(Long timeout) {
    super.withTimeout(timeout);
    return this;
  }

  @Override
  public DebugRequest withTiming(Boolean timing) {
    super.withTiming(timing);
    return this;
  }

  @Override
  public <T> T accept(BuildRequest.Visitor<T> visitor) {
    // A build-level visitor also treats this object as a debug request, not as a generic execution
    // request.
    return visitor.visitDebugRequest(this);
  }

  @Override
  public <T> T accept(ExecutionRequest.Visitor<T> visitor) {
    return visitor.visitDebugRequest(this);
  }

  @Override
  public int hashCode() {
    // Mixes the parent hash with debugPoints, so two requests that differ only in their debug
    // points usually hash differently.
    return 61 * super.hashCode() + Objects.hash(debugPoints);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    // The exact class check means a DebugRequest never equals a plain ExecutionRequest, even when
    // its debugPoints is null and every shared field matches.
    if (getClass() != o.getClass()) {
      return false;
    }
    // The parent comparison covers the inherited fields. Only the field added here is compared
    // below.
    if (!super.equals(o)) {
      return false;
    }
    final DebugRequest other = (DebugRequest) o;
    return Objects.equals(this.debugPoints, other.debugPoints);
  }

  @Override
  public String toString() {
    // Reads the inherited fields directly instead of calling super.toString(), so a field added to
    // a parent class must be added here as well.
    return "DebugRequest"
      + "{adaptativeExecution="
      + adaptativeExecution
      + ", branchReplicationPolicy="
      + branchReplicationPolicy
      + ", contextProperties="
      + contextProperties
      + ", dataQueryName="
      + dataQueryName
      + ", debugPoints="
      + debugPoints
      + ", exactArithmetic="
      + exactArithmetic
      + ", experimental="
      + experimental
      + ", flushHttpHeaders="
      + flushHttpHeaders
      + ", introspect="
      + introspect
      + ", labels="
      + labels
      + ", maxMemory="
      + maxMemory
      + ", outputOverrides="
      + outputOverrides
      + ", outputsEnabledByDefault="
      + outputsEnabledByDefault
      + ", parameters="
      + parameters
      + ", requestCatalogs="
      + requestCatalogs
      + ", requestId="
      + requestId
      + ", serializationFormat="
      + serializationFormat
      + ", timeout="
      + timeout
      + ", timing="
      + timing
      + "}";
  }


}
