/*
 * Extends BuildRequest with the settings for running a query: adaptive execution, exact
 * arithmetic, experimental options, introspection, memory and time limits, a request id, a
 * serialization format and timing. Each field has a getter, a setter and a fluent with method;
 * inherited with methods are overridden to return ExecutionRequest so chains keep this type, and
 * DebugRequest and DebugTraverserRequest narrow them again. The copy constructor copies the nested
 * Experimental and SerializationFormat through their own copy methods. A second visitor interface
 * lets callers dispatch over the four request kinds it names.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.List;
import java.util.Objects;

public class ExecutionRequest extends BuildRequest {

  /**
   * adaptativeExecution, exactArithmetic and timing default to true, while every other field here
   * starts null.
   */
  Boolean adaptativeExecution = true;
  Boolean exactArithmetic = true;
  Experimental experimental;
  /**
   * Boxed and null until set, so unboxing isIntrospect() to boolean before then throws
   * NullPointerException.
   */
  Boolean introspect;
  Long maxMemory;
  String requestId;
  SerializationFormat serializationFormat;
  Long timeout;
  Boolean timing = true;

  public ExecutionRequest() {
  }

  /**
   * Copies only BuildRequest fields and keeps this class's defaults; overloads are chosen at
   * compile time, so an ExecutionRequest passed through a BuildRequest-typed variable lands here
   * and loses its execution settings.
   */
  public ExecutionRequest(final BuildRequest copySource) {
    super(copySource);
  }

  public ExecutionRequest(final ExecutionRequest copySource) {
    super(copySource);
    this.adaptativeExecution = copySource.isAdaptativeExecution();
    this.exactArithmetic = copySource.isExactArithmetic();
    // Experimental and SerializationFormat are copied through their own copy(), so editing the
    // copy's nested options does not alter the source; the Boolean, Long and String fields are
    // shared references to immutable values.
    this.experimental = copySource.getExperimental() != null ? copySource.getExperimental().copy() : null;
    this.introspect = copySource.isIntrospect();
    this.maxMemory = copySource.getMaxMemory();
    this.requestId = copySource.getRequestId();
    this.serializationFormat = copySource.getSerializationFormat() != null ? copySource.getSerializationFormat().copy() : null;
    this.timeout = copySource.getTimeout();
    this.timing = copySource.isTiming();
  }

  /**
   * Boolean getters use the is prefix but return the boxed value, which is null whenever a setter
   * or with method was given null.
   */
  public Boolean isAdaptativeExecution() {
    return adaptativeExecution;
  }

  public void setAdaptativeExecution(Boolean adaptativeExecution) {
    this.adaptativeExecution = adaptativeExecution;
  }

  public Boolean isExactArithmetic() {
    return exactArithmetic;
  }

  public void setExactArithmetic(Boolean exactArithmetic) {
    this.exactArithmetic = exactArithmetic;
  }

  public Experimental getExperimental() {
    return experimental;
  }

  public void setExperimental(Experimental experimental) {
    this.experimental = experimental;
  }

  public Boolean isIntrospect() {
    return introspect;
  }

  public void setIntrospect(Boolean introspect) {
    this.introspect = introspect;
  }

  public Long getMaxMemory() {
    return maxMemory;
  }

  public void setMaxMemory(Long maxMemory) {
    this.maxMemory = maxMemory;
  }

  public String getRequestId() {
    return requestId;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public SerializationFormat getSerializationFormat() {
    return serializationFormat;
  }

  public void setSerializationFormat(SerializationFormat serializationFormat) {
    this.serializationFormat = serializationFormat;
  }

  public Long getTimeout() {
    return timeout;
  }

  public void setTimeout(Long timeout) {
    this.timeout = timeout;
  }

  public Boolean isTiming() {
    return timing;
  }

  public void setTiming(Boolean timing) {
    this.timing = timing;
  }

  @Override
  public ExecutionRequest copy() {
    return new ExecutionRequest(this);
  }

  /**
   * With methods assign the field on this object and return it; they do not copy, so call copy()
   * first to derive a variant without touching the original.
   */
  public ExecutionRequest withAdaptativeExecution(Boolean adaptativeExecution) {
    this.adaptativeExecution = adaptativeExecution;
    return this;
  }

  public ExecutionRequest withExactArithmetic(Boolean exactArithmetic) {
    this.exactArithmetic = exactArithmetic;
    return this;
  }

  public ExecutionRequest withExperimental(Experimental experimental) {
    this.experimental = experimental;
    return this;
  }

  public ExecutionRequest withIntrospect(Boolean introspect) {
    this.introspect = introspect;
    return this;
  }

  public ExecutionRequest withMaxMemory(Long maxMemory) {
    this.maxMemory = maxMemory;
    return this;
  }

  public ExecutionRequest withRequestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  public ExecutionRequest withSerializationFormat(SerializationFormat serializationFormat) {
    this.serializationFormat = serializationFormat;
    return this;
  }

  public ExecutionRequest withTimeout(Long timeout) {
    this.timeout = timeout;
    return this;
  }

  public ExecutionRequest withTiming(Boolean timing) {
    this.timing = timing;
    return this;
  }

  /**
   * These overrides of BuildRequest with methods only narrow the return type; the write is done in
   * BuildRequest.
   */
  @Override
  public ExecutionRequest withBranchReplicationPolicy(BranchReplicationPolicy branchReplicationPolicy) {
    super.withBranchReplicationPolicy(branchReplicationPolicy);
    return this;
  }

  @Override
  public ExecutionRequest withDataQueryName(String dataQueryName) {
    super.withDataQueryName(dataQueryName);
    return this;
  }

  @Override
  public ExecutionRequest withOutputOverrides(OutputOverride... outputOverrides) {
    super.withOutputOverrides(outputOverrides);
    return this;
  }

  @Override
  public ExecutionRequest withOutputOverrides(List<OutputOverride> outputOverrides) {
    super.withOutputOverrides(outputOverrides);
    return this;
  }

  @Override
  public ExecutionRequest withOutputsEnabledByDefault(Boolean outputsEnabledByDefault) {
    super.withOutputsEnabledByDefault(outputsEnabledByDefault);
    return this;
  }

  @Override
  public ExecutionRequest withParameters(AbstractRequestParameter... parameters) {
    super.withParameters(parameters);
    return this;
  }

  @Override
  public ExecutionRequest withParameters(List<AbstractRequestParameter> parameters) {
    super.withParameters(parameters);
    return this;
  }

  /**
   * Dispatches from a BuildRequest visitor to visitExecutionRequest; subclasses override it to
   * reach their own visit method.
   */
  @Override
  public <T> T accept(BuildRequest.Visitor<T> visitor) {
    return visitor.visitExecutionRequest(this);
  }

  /**
   * An overload, not an override, taking the narrower visitor; DebugRequest and
   * DebugTraverserRequest override it as well, so dispatch follows the runtime type.
   */
  public <T> T accept(ExecutionRequest.Visitor<T> visitor) {
    return visitor.visitExecutionRequest(this);
  }

  @Override
  public int hashCode() {
    // Hashes the nine own fields on top of the BuildRequest hash; equals compares the same nine,
    // so a new field must go into both to keep equal objects hashing alike.
    return 61 * super.hashCode() + Objects.hash(adaptativeExecution, exactArithmetic, experimental, introspect, maxMemory, requestId, serializationFormat, timeout, timing);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Using getClass rather than instanceof keeps equality symmetric across the hierarchy: an
    // ExecutionRequest never equals a DebugRequest.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final ExecutionRequest other = (ExecutionRequest) obj;
    return Objects.equals(this.adaptativeExecution, other.adaptativeExecution)
            && Objects.equals(this.exactArithmetic, other.exactArithmetic)
            && Objects.equals(this.experimental, other.experimental)
            && Objects.equals(this.introspect, other.introspect)
            && Objects.equals(this.maxMemory, other.maxMemory)
            && Objects.equals(this.requestId, other.requestId)
            && Objects.equals(this.serializationFormat, other.serializationFormat)
            && Objects.equals(this.timeout, other.timeout)
            && Objects.equals(this.timing, other.timing);
  }

  @Override
  public String toString() {
    // Writes the BuildRequest fields directly alongside this class's fields, in alphabetical
    // order.
    return "ExecutionRequest{"
            + "adaptativeExecution=" + adaptativeExecution
            + ", branchReplicationPolicy=" + branchReplicationPolicy
            + ", dataQueryName=" + dataQueryName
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

  /**
   * Implementations must handle all four request kinds; adding a kind means adding a method here
   * and an accept override in the new type.
   */
  public interface Visitor<T> {

    T visitExecutionRequest(ExecutionRequest executionRequest);

    T visitDebugRequest(DebugRequest debugRequest);

    T visitDebugTraverserRequest(DebugTraverserRequest debugTraverserRequest);

    T visitProfileRequest(ProfileRequest profileRequest);

  }

}
