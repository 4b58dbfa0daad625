/*
 * Holds the settings for a traverser debug run: everything an ExecutionRequest carries, plus a cap
 * on processed nodes and a traverser identifier. Instances are built either with the no-argument
 * constructor and the chained with* methods, or by copying another request through one of three
 * copy constructors, which differ in how many fields they carry over. Each with* method changes
 * this object and returns it. The overrides only narrow the return type, so a chain that starts
 * here keeps the DebugTraverserRequest type. Equality, hashing and the visitor hooks extend the
 * ExecutionRequest versions with the two extra fields.
 */
package com.dalvaza.apollo.dataquery.request;

import com.dalvaza.apollo.dataquery.Label;
import com.dalvaza.apollo.expression.Catalog;

import java.util.List;
import java.util.Objects;

/**
 * Represents the options for a DebugTraverserRun
 */
public class DebugTraverserRequest extends ExecutionRequest {

    /**
     * Starts at 100 unless copied from another DebugTraverserRequest. It is a boxed Integer, so a
     * setter can also make it null.
     */
    Integer maxProcessedNodes = 100;

    /**
     * Has no default, so it stays null until it is set or copied from another
     * DebugTraverserRequest.
     */
    String traverserId;

    public DebugTraverserRequest() {
        super();
    }

    /**
     * Copies only the ExecutionRequest fields, so maxProcessedNodes keeps its default of 100 and
     * traverserId stays null. Java picks this overload by the static type of the argument, so a
     * DebugTraverserRequest held in an ExecutionRequest variable loses its two own fields here.
     */
    public DebugTraverserRequest(ExecutionRequest request) {
        super(request);
    }

    /**
     * Goes through the ExecutionRequest(BuildRequest) constructor, so only the BuildRequest fields
     * are taken over. The execution settings and both debug fields start at their defaults.
     */
    public DebugTraverserRequest(BuildRequest request) {
        super(request);
    }

    /**
     * Full copy: super(request) resolves to the ExecutionRequest copy constructor, which takes
     * over the execution settings, and the next two lines add the debug fields.
     */
    public DebugTraverserRequest(DebugTraverserRequest request) {
        super(request);
        this.maxProcessedNodes = request.getMaxProcessedNodes();
        this.traverserId = request.getTraverserId();
    }

    /**
     * Gets the max processed nodes
     */
    public Integer getMaxProcessedNodes() {
        return maxProcessedNodes;
    }

    /**
     * Sets the max processed nodes
     */
    public void setMaxProcessedNodes(Integer maxProcessedNodes) {
        this.maxProcessedNodes = maxProcessedNodes;
    }

    /**
     * Gets the Traverser id
     */
    public String getTraverserId() {
        return traverserId;
    }

    /**
     * Sets the Traverser id
     */
    public void setTraverserId(String traverserId) {
        this.traverserId = traverserId;
    }

    @Override
    public DebugTraverserRequest copy() {
        // Uses the full copy constructor, so the result carries both debug fields. The narrowed
        // return type means callers need no cast.
        return new DebugTraverserRequest(this);
    }

    /**
     * Changes this instance rather than a copy. Call copy() first when the original must stay
     * unchanged.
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
     * The overrides from here on only forward to the parent and return this with the narrower
     * type, so a chain such as withTimeout(t).withTraverserId(id) still compiles. A with* method
     * added to a parent class needs a matching override here, or chains will lose the subclass
     * type.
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
    public DebugTraverserRequest withContextProperties(ContextProperty... contextProperties) {
        super.withContextProperties(contextProperties);
        return this;
    }

    @Override
    public DebugTraverserRequest withContextProperties(List<ContextProperty> contextProperties) {
        super.withContextProperties(contextProperties);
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
    public DebugTraverserRequest withFlushHttpHeaders(Boolean flushHttpHeaders) {
        super.withFlushHttpHeaders(flushHttpHeaders);
        return this;
    }

    @Override
    public DebugTraverserRequest withIntrospect(Boolean introspect) {
        super.withIntrospect(introspect);
        return this;
    }

    @Override
    public DebugTraverserRequest withLabels(Label... labels) {
        super.withLabels(labels);
        return this;
    }

    @Override
    public DebugTraverserRequest withLabels(List<Label> labels) {
        super.withLabels(labels);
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
    public DebugTraverserRequest withRequestCatalogs(Catalog... requestCatalogs) {
        super.withRequestCatalogs(requestCatalogs);
        return this;
    }

    @Override
    public DebugTraverserRequest withRequestCatalogs(List<Catalog> requestCatalogs) {
        super.withRequestCatalogs(requestCatalogs);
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
     * Both accept overloads route to visitDebugTraverserRequest, so a visitor of either kind
     * handles this as its own case rather than as a plain execution request.
     */
    @Override
    public <T> T accept(BuildRequest.Visitor<T> v) {
        return v.visitDebugTraverserRequest(this);
    }

    @Override
    public <T> T accept(ExecutionRequest.Visitor<T> v) {
        return v.visitDebugTraverserRequest(this);
    }

    /**
     * Multiplies the parent hash by 61 and adds Objects.hash of the two debug fields. With the
     * defaults 100 and null, that part is 31 * (31 + 100) + 0 = 4061.
     */
    @Override
    public int hashCode() {
        return 61 * super.hashCode() + Objects.hash(this.maxProcessedNodes, this.traverserId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an ExecutionRequest whose shared fields are identical
        // is never equal to a DebugTraverserRequest.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The parent check compares every inherited field first. The cast below cannot fail,
        // because the class check above has already passed.
        if (!super.equals(obj)) {
            return false;
        }
        final DebugTraverserRequest other = (DebugTraverserRequest) obj;
        // Objects.equals treats two nulls as equal, so two requests that both lack a traverser id
        // still match.
        return Objects.equals(this.maxProcessedNodes, other.maxProcessedNodes)
                && Objects.equals(this.traverserId, other.traverserId);
    }

    @Override
    public String toString() {
        // Reads the inherited fields directly and lists every field alphabetically, with the two
        // debug fields in their places. A field added to any parent class must be added here by
        // hand.
        return "DebugTraverserRequest{" + "adaptativeExecution=" + adaptativeExecution + ", branchReplicationPolicy=" + branchReplicationPolicy + ", contextProperties=" + contextProperties + ", dataQueryName=" + dataQueryName + ", exactArithmetic=" + exactArithmetic + ", experimental=" + experimental + ", flushHttpHeaders=" + flushHttpHeaders + ", introspect=" + introspect + ", labels=" + labels + ", maxMemory=" + maxMemory + ", maxProcessedNodes=" + maxProcessedNodes + ", outputOverrides=" + outputOverrides + ", outputsEnabledByDefault=" + outputsEnabledByDefault + ", parameters=" + parameters + ", requestCatalogs=" + requestCatalogs + ", requestId=" + requestId + ", serializationFormat=" + serializationFormat + ", timeout=" + timeout + ", timing=" + timing + ", traverserId=" + traverserId + '}';
    }

}
