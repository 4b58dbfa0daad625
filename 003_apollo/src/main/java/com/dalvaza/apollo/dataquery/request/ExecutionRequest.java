/*
 * Carries the settings for running a data query on top of the BuildRequest settings. These are the
 * arithmetic and adaptive-execution switches, timing, header flushing, introspection, memory and
 * time limits, a request id, an Experimental block and a SerializationFormat. Callers build it
 * through the chained with* methods, each of which changes this object and returns it, or through
 * copy(), which goes through the copy constructor. The nested Visitor lets code branch on the four
 * execution request kinds, and the inherited accept also serves a BuildRequest.Visitor. equals,
 * hashCode and toString combine the parent's result with the ten fields declared here.
 */
package com.dalvaza.apollo.dataquery.request;

import com.dalvaza.apollo.dataquery.Label;
import com.dalvaza.apollo.expression.Catalog;

import java.util.List;
import java.util.Objects;

public class ExecutionRequest extends BuildRequest {

    /**
     * adaptativeExecution, exactArithmetic and timing start true and flushHttpHeaders starts
     * false. introspect has no default, so it is null until set, and a caller unboxing a null flag
     * to boolean gets a NullPointerException.
     */
    Boolean adaptativeExecution = true;

    Boolean exactArithmetic = true;

    Experimental experimental;

    Boolean flushHttpHeaders = false;

    Boolean introspect;

    /**
     * maxMemory and timeout stay null until set, and this class puts no range on either of them.
     */
    Long maxMemory;

    String requestId;

    SerializationFormat serializationFormat;

    Long timeout;

    Boolean timing = true;

    public ExecutionRequest() {
        super();
    }

    /**
     * Takes over only the BuildRequest fields, so every execution setting keeps the default
     * declared above.
     */
    public ExecutionRequest(BuildRequest request) {
        super(request);
    }

    public ExecutionRequest(ExecutionRequest request) {
        super(request);
        this.adaptativeExecution = request.isAdaptativeExecution();
        this.exactArithmetic = request.isExactArithmetic();
        // Experimental and SerializationFormat are duplicated through their own copy() methods
        // instead of being shared by reference. The guard keeps a null source null instead of
        // throwing. The other fields are boxed values or Strings, so plain assignment is enough
        // for them.
        this.experimental = (request.getExperimental() != null) ? request.getExperimental().copy() : null;
        this.flushHttpHeaders = request.isFlushHttpHeaders();
        this.introspect = request.isIntrospect();
        this.maxMemory = request.getMaxMemory();
        this.requestId = request.getRequestId();
        this.serializationFormat = (request.getSerializationFormat() != null) ? request.getSerializationFormat().copy() : null;
        this.timeout = request.getTimeout();
        this.timing = request.isTiming();
    }

    /**
     * Returns the stored boxed value, which may be null if a caller set it so.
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

    public Boolean isFlushHttpHeaders() {
        return flushHttpHeaders;
    }

    public void setFlushHttpHeaders(Boolean flushHttpHeaders) {
        this.flushHttpHeaders = flushHttpHeaders;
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

    /**
     * Subclasses override this to call their own copy constructor. Without such an override,
     * copy() on a subclass would land here and return a plain ExecutionRequest without the
     * subclass fields.
     */
    @Override
    public ExecutionRequest copy() {
        return new ExecutionRequest(this);
    }

    /**
     * Like every with* method, this changes this instance and returns it for chaining. It does not
     * create a copy.
     */
    public ExecutionRequest withAdaptativeExecution(Boolean adaptativeExecution) {
        this.adaptativeExecution = adaptativeExecution;
        return this;
    }

    public ExecutionRequest withExactArithmetic(Boolean exactArithmetic) {
        this.exactArithmetic = exactArithmetic;
        return this;
    }

    /**
     * Stores the given object by reference, so later changes made through the caller's handle show
     * up in this request. Only the copy constructor detaches it.
     */
    public ExecutionRequest withExperimental(Experimental experimental) {
        this.experimental = experimental;
        return this;
    }

    public ExecutionRequest withFlushHttpHeaders(Boolean flushHttpHeaders) {
        this.flushHttpHeaders = flushHttpHeaders;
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
     * The overrides from here on forward to BuildRequest and narrow the return type to
     * ExecutionRequest. This lets a chain mix inherited and execution settings in any order.
     */
    @Override
    public ExecutionRequest withBranchReplicationPolicy(BranchReplicationPolicy branchReplicationPolicy) {
        super.withBranchReplicationPolicy(branchReplicationPolicy);
        return this;
    }

    @Override
    public ExecutionRequest withContextProperties(ContextProperty... contextProperties) {
        super.withContextProperties(contextProperties);
        return this;
    }

    @Override
    public ExecutionRequest withContextProperties(List<ContextProperty> contextProperties) {
        super.withContextProperties(contextProperties);
        return this;
    }

    @Override
    public ExecutionRequest withDataQueryName(String dataQueryName) {
        super.withDataQueryName(dataQueryName);
        return this;
    }

    @Override
    public ExecutionRequest withLabels(Label... labels) {
        super.withLabels(labels);
        return this;
    }

    @Override
    public ExecutionRequest withLabels(List<Label> labels) {
        super.withLabels(labels);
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

    @Override
    public ExecutionRequest withRequestCatalogs(Catalog... requestCatalogs) {
        super.withRequestCatalogs(requestCatalogs);
        return this;
    }

    @Override
    public ExecutionRequest withRequestCatalogs(List<Catalog> requestCatalogs) {
        super.withRequestCatalogs(requestCatalogs);
        return this;
    }

    /**
     * Both accept methods call visitExecutionRequest, and subclasses override both so that each
     * visitor sees the most specific kind.
     */
    @Override
    public <T> T accept(BuildRequest.Visitor<T> v) {
        return v.visitExecutionRequest(this);
    }

    public <T> T accept(Visitor<T> v) {
        return v.visitExecutionRequest(this);
    }

    @Override
    public int hashCode() {
        // Combines 61 times the BuildRequest hash with Objects.hash over the ten fields, using the
        // nested objects' own hashCode. Equal requests therefore need equal Experimental and
        // SerializationFormat hashes.
        return 61 * super.hashCode() + Objects.hash(this.adaptativeExecution, this.exactArithmetic, this.experimental, this.flushHttpHeaders, this.introspect, this.maxMemory, this.requestId, this.serializationFormat, this.timeout, this.timing);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares classes with getClass, so a subclass instance with the same inherited values
        // never equals a plain ExecutionRequest.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ExecutionRequest other = (ExecutionRequest) obj;
        // Compares field by field and tolerates nulls. Experimental and SerializationFormat are
        // compared through their own equals.
        return Objects.equals(this.adaptativeExecution, other.adaptativeExecution)
                && Objects.equals(this.exactArithmetic, other.exactArithmetic)
                && Objects.equals(this.experimental, other.experimental)
                && Objects.equals(this.flushHttpHeaders, other.flushHttpHeaders)
                && Objects.equals(this.introspect, other.introspect)
                && Objects.equals(this.maxMemory, other.maxMemory)
                && Objects.equals(this.requestId, other.requestId)
                && Objects.equals(this.serializationFormat, other.serializationFormat)
                && Objects.equals(this.timeout, other.timeout)
                && Objects.equals(this.timing, other.timing);
    }

    @Override
    public String toString() {
        // Lists inherited and own fields in alphabetical order, reading them directly. Any change
        // to the field set must be mirrored here by hand.
        return "ExecutionRequest{" + "adaptativeExecution=" + adaptativeExecution + ", branchReplicationPolicy=" + branchReplicationPolicy + ", contextProperties=" + contextProperties + ", dataQueryName=" + dataQueryName + ", exactArithmetic=" + exactArithmetic + ", experimental=" + experimental + ", flushHttpHeaders=" + flushHttpHeaders + ", introspect=" + introspect + ", labels=" + labels + ", maxMemory=" + maxMemory + ", outputOverrides=" + outputOverrides + ", outputsEnabledByDefault=" + outputsEnabledByDefault + ", parameters=" + parameters + ", requestCatalogs=" + requestCatalogs + ", requestId=" + requestId + ", serializationFormat=" + serializationFormat + ", timeout=" + timeout + ", timing=" + timing + '}';
    }

    /**
     * Any implementation must handle all four request kinds. Adding a kind means adding a method
     * here and in every implementation.
     */
    public static interface Visitor<T> {

        public T visitExecutionRequest(ExecutionRequest executionRequest);

        public T visitDebugRequest(DebugRequest debugRequest);

        public T visitDebugTraverserRequest(DebugTraverserRequest debugTraverserRequest);

        public T visitProfileRequest(ProfileRequest profileRequest);

    }

}
