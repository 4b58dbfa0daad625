/*
 * Extends the BuildRequest settings with a single verbose flag and carries none of the execution
 * settings that ExecutionRequest adds. It is configured through chained with* methods that change
 * and return this, and duplicated through copy(). Visitors reach it only through
 * BuildRequest.Visitor, which calls visitExplainRequest.
 */
package com.dalvaza.apollo.dataquery.request;

import com.dalvaza.apollo.dataquery.Label;
import com.dalvaza.apollo.expression.Catalog;

import java.util.List;
import java.util.Objects;

public class ExplainRequest extends BuildRequest {

    Boolean verbose = false;

    /**
     * Implicitly calls the no-argument BuildRequest constructor, so the inherited fields get their
     * defaults and verbose starts false.
     */
    public ExplainRequest() {
    }

    /**
     * Takes over only the BuildRequest fields, so converting another request kind here drops that
     * kind's own settings and leaves verbose false.
     */
    public ExplainRequest(BuildRequest request) {
        super(request);
    }

    /**
     * Full copy: the parent copy constructor runs first, then the verbose flag is copied.
     */
    public ExplainRequest(ExplainRequest request) {
        super(request);
        this.verbose = request.isVerbose();
    }

    public Boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public ExplainRequest copy() {
        // Returns a new ExplainRequest instead of changing this one, so the original stays as it
        // was.
        return new ExplainRequest(this);
    }

    public ExplainRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    /**
     * The overrides from here on forward to BuildRequest and return this as ExplainRequest, so
     * verbose can still be set after inherited settings in a chain.
     */
    @Override
    public ExplainRequest withBranchReplicationPolicy(BranchReplicationPolicy branchReplicationPolicy) {
        super.withBranchReplicationPolicy(branchReplicationPolicy);
        return this;
    }

    @Override
    public ExplainRequest withContextProperties(ContextProperty... contextProperties) {
        super.withContextProperties(contextProperties);
        return this;
    }

    @Override
    public ExplainRequest withContextProperties(List<ContextProperty> contextProperties) {
        super.withContextProperties(contextProperties);
        return this;
    }

    @Override
    public ExplainRequest withDataQueryName(String dataQueryName) {
        super.withDataQueryName(dataQueryName);
        return this;
    }

    @Override
    public ExplainRequest withLabels(Label... labels) {
        super.withLabels(labels);
        return this;
    }

    @Override
    public ExplainRequest withLabels(List<Label> labels) {
        super.withLabels(labels);
        return this;
    }

    @Override
    public ExplainRequest withOutputOverrides(OutputOverride... outputOverrides) {
        super.withOutputOverrides(outputOverrides);
        return this;
    }

    @Override
    public ExplainRequest withOutputOverrides(List<OutputOverride> outputOverrides) {
        super.withOutputOverrides(outputOverrides);
        return this;
    }

    @Override
    public ExplainRequest withOutputsEnabledByDefault(Boolean outputsEnabledByDefault) {
        super.withOutputsEnabledByDefault(outputsEnabledByDefault);
        return this;
    }

    @Override
    public ExplainRequest withParameters(AbstractRequestParameter... parameters) {
        super.withParameters(parameters);
        return this;
    }

    @Override
    public ExplainRequest withParameters(List<AbstractRequestParameter> parameters) {
        super.withParameters(parameters);
        return this;
    }

    @Override
    public ExplainRequest withRequestCatalogs(Catalog... requestCatalogs) {
        super.withRequestCatalogs(requestCatalogs);
        return this;
    }

    @Override
    public ExplainRequest withRequestCatalogs(List<Catalog> requestCatalogs) {
        super.withRequestCatalogs(requestCatalogs);
        return this;
    }

    /**
     * This is the only accept hook, so an ExecutionRequest.Visitor cannot visit this kind.
     */
    @Override
    public <T> T accept(BuildRequest.Visitor<T> v) {
        return v.visitExplainRequest(this);
    }

    @Override
    public int hashCode() {
        // With verbose false, Objects.hash gives 31 + 1237 = 1268, because Boolean.FALSE hashes to
        // 1237. The result is therefore 61 times the parent hash plus 1268.
        return 61 * super.hashCode() + Objects.hash(this.verbose);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an ExplainRequest never equals a BuildRequest or
        // another subclass that has the same inherited values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ExplainRequest other = (ExplainRequest) obj;
        return Objects.equals(this.verbose, other.verbose);
    }

    @Override
    public String toString() {
        // Prints the inherited fields and verbose in alphabetical order. A new field must be added
        // here by hand.
        return "ExplainRequest{" + "branchReplicationPolicy=" + branchReplicationPolicy + ", contextProperties=" + contextProperties + ", dataQueryName=" + dataQueryName + ", labels=" + labels + ", outputOverrides=" + outputOverrides + ", outputsEnabledByDefault=" + outputsEnabledByDefault + ", parameters=" + parameters + ", requestCatalogs=" + requestCatalogs + ", verbose=" + verbose + '}';
    }

}
