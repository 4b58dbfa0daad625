/*
 * Extends ExecutionRequest with an ordered list of debug points whose node results should be
 * captured during execution. Every inherited fluent method is overridden only to narrow its return
 * type, so chains stay typed as DebugRequest; each delegates to super and returns this. Copying
 * goes through the ExecutionRequest copy constructor for base fields and then rebuilds the point
 * list element by element. Both accept overloads route to visitDebugRequest.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A DebugRequest allow to get for some DebugPoint the result of the associated node in the DataQuery
 *
 */
public class DebugRequest extends ExecutionRequest {

  /**
   * Null until set; null and an empty list are different values for equals and hashCode.
   */
  List<DebugPoint> debugPoints;

  public DebugRequest() {
  }

  /**
   * This and the next constructor copy only base-class fields, so debugPoints stays null.
   */
  public DebugRequest(final BuildRequest copySource) {
    super(copySource);
  }

  public DebugRequest(final ExecutionRequest copySource) {
    super(copySource);
  }

  public DebugRequest(final DebugRequest copySource) {
    // Resolves to the ExecutionRequest copy constructor, the most specific overload, so base
    // execution settings are copied before the list.
    super(copySource);
    if (copySource.getDebugPoints() != null) {
      // A fresh list, so adding to or removing from the copy leaves the source untouched; null
      // entries stay null instead of failing on copy(). For example a source list [p, null]
      // becomes [p.copy(), null].
      this.debugPoints = new ArrayList<>();
      for (DebugPoint point : copySource.getDebugPoints()) {
        this.debugPoints.add(point != null ? point.copy() : null);
      }
    } else {
      this.debugPoints = null;
    }
  }

  public List<DebugPoint> getDebugPoints() {
    return debugPoints;
  }

  public void setDebugPoints(List<DebugPoint> debugPoints) {
    this.debugPoints = debugPoints;
  }

  @Override
  public DebugRequest copy() {
    return new DebugRequest(this);
  }

  /**
   * Replaces any previous list with a new ArrayList filled from the array, so later writes to the
   * array do not reach this request; calling with no arguments yields an empty list, not null.
   */
  public DebugRequest withDebugPoints(DebugPoint... debugPoints) {
    this.debugPoints = new ArrayList<>();
    for (DebugPoint debugPoint : debugPoints) {
      this.debugPoints.add(debugPoint);
    }
    return this;
  }

  /**
   * Stores the caller's list itself, so changes the caller makes afterwards show up in this
   * request and in its equals and hashCode.
   */
  public DebugRequest withDebugPoints(List<DebugPoint> debugPoints) {
    this.debugPoints = debugPoints;
    return this;
  }

  /**
   * Each override below only narrows the return type for chaining; the field write happens in the
   * superclass.
   */
  @Override
  public DebugRequest withAdaptativeExecution(Boolean adaptativeExecution) {
    super.withAdaptativeExecution(adaptativeExecution);
    return this;
  }

  @Override
  public DebugRequest withBranchReplicationPolicy(BranchReplicationPolicy branchReplicationPolicy) {
    super.withBranchReplicationPolicy(branchReplicationPolicy);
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
  public DebugRequest withIntrospect(Boolean introspect) {
    super.withIntrospect(introspect);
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

  /**
   * Both accept overloads dispatch to visitDebugRequest, so a visitor of either kind handles this
   * apart from a plain ExecutionRequest.
   */
  @Override
  public <T> T accept(BuildRequest.Visitor<T> visitor) {
    return visitor.visitDebugRequest(this);
  }

  @Override
  public <T> T accept(ExecutionRequest.Visitor<T> visitor) {
    return visitor.visitDebugRequest(this);
  }

  @Override
  public int hashCode() {
    // Mixes the base hash with the list hash; with debugPoints null, Objects.hash yields 31, so
    // the result is 61 * super.hashCode() + 31.
    return 61 * super.hashCode() + Objects.hash(debugPoints);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // The getClass check means a DebugRequest never equals an ExecutionRequest with the same base
    // fields; super.equals then compares those base fields before the list, whose comparison is
    // order-sensitive.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final DebugRequest other = (DebugRequest) obj;
    return Objects.equals(this.debugPoints, other.debugPoints);
  }

  @Override
  public String toString() {
    // Lists the inherited fields directly by their package-private names, so a field added to
    // ExecutionRequest or BuildRequest must also be added here to appear in the text.
    return "DebugRequest{"
            + "adaptativeExecution=" + adaptativeExecution
            + ", branchReplicationPolicy=" + branchReplicationPolicy
            + ", dataQueryName=" + dataQueryName
            + ", debugPoints=" + debugPoints
            + ", exactArithmetic=" + exactArithmetic
            + ", experimental=" + experimental
            + ", introspect=" + introspect
            + ", maxMemory=" + maxMemory
            + ", outputOverrides=" + outputOverrides
            + ", outputsEnabledByDefault=" + outputsEnabledByDefault
            + ", parameters=" + parameters
            + ", requestId=" + requestId
            + ", serializationFormat=" + serializationFormat
            + ", timeout=" + timeout
            + ", timing=" + timing
            + '}';
  }

}
