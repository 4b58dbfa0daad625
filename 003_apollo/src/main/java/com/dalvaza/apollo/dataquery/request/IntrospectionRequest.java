/*
 * Describes a request that visitors handle through visitIntrospectionRequest; it declares no
 * fields, so all of its settings live in BuildRequest. Each with-method forwards to the
 * BuildRequest version and returns this. That keeps a chain typed as IntrospectionRequest, so
 * later calls in the chain still reach these overrides. Copying, hashing and equality likewise
 * defer to BuildRequest, adding only a class check and a fixed hash offset.
 */
package com.dalvaza.apollo.dataquery.request;

import com.dalvaza.apollo.dataquery.Label;
import com.dalvaza.apollo.expression.Catalog;

import java.util.List;

/**
 * Get information about the request execution without getting result sets. */
public class IntrospectionRequest extends BuildRequest {
    public IntrospectionRequest() {
    }

    /**
     * Builds from any BuildRequest; because no local fields exist, whatever BuildRequest's
     * constructor copies is all this object receives.
     */
    public IntrospectionRequest(BuildRequest  val) {
        super(val);
    }

    public IntrospectionRequest(IntrospectionRequest  val) {
        super(val);
    }

    @Override
    public IntrospectionRequest copy() {
        // Passing this with static type IntrospectionRequest selects the IntrospectionRequest
        // constructor overload.
        return new IntrospectionRequest(this);
    }

    /**
     * Each override below calls super to store the value and returns this, narrowing the return
     * type. Without one, that step would return a plain BuildRequest and end a typed chain.
     */
    @Override
    public IntrospectionRequest withBranchReplicationPolicy(BranchReplicationPolicy val) {
        super.withBranchReplicationPolicy(val);
        return this;
    }

    @Override
    public IntrospectionRequest withContextProperties(ContextProperty... val) {
        super.withContextProperties(val);
        return this;
    }

    @Override
    public IntrospectionRequest withContextProperties(List<ContextProperty> val) {
        super.withContextProperties(val);
        return this;
    }

    @Override
    public IntrospectionRequest withDataQueryName(String val) {
        super.withDataQueryName(val);
        return this;
    }

    @Override
    public IntrospectionRequest withLabels(Label... val) {
        super.withLabels(val);
        return this;
    }

    @Override
    public IntrospectionRequest withLabels(List<Label> val) {
        super.withLabels(val);
        return this;
    }

    @Override
    public IntrospectionRequest withOutputOverrides(OutputOverride... val) {
        super.withOutputOverrides(val);
        return this;
    }

    @Override
    public IntrospectionRequest withOutputOverrides(List<OutputOverride> val) {
        super.withOutputOverrides(val);
        return this;
    }

    @Override
    public IntrospectionRequest withOutputsEnabledByDefault(Boolean val) {
        super.withOutputsEnabledByDefault(val);
        return this;
    }

    @Override
    public IntrospectionRequest withParameters(AbstractRequestParameter... val) {
        super.withParameters(val);
        return this;
    }

    @Override
    public IntrospectionRequest withParameters(List<AbstractRequestParameter> val) {
        super.withParameters(val);
        return this;
    }

    @Override
    public IntrospectionRequest withRequestCatalogs(Catalog... val) {
        super.withRequestCatalogs(val);
        return this;
    }

    @Override
    public IntrospectionRequest withRequestCatalogs(List<Catalog> val) {
        super.withRequestCatalogs(val);
        return this;
    }

    @Override
    public <T> T accept(BuildRequest.Visitor<T> visitor) {
        return visitor.visitIntrospectionRequest(this);
    }
    @Override
    public int hashCode() {
        // Adds the constant 67 after scaling the base hash by 61, so the result depends only on
        // the BuildRequest fields.
        return 61 * super.hashCode()
                  + 67;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // The exact class comparison keeps an IntrospectionRequest unequal to any other
        // BuildRequest type with identical settings, and keeps equals symmetric.
        if (getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Reads the inherited fields directly, so a field added to BuildRequest must be added here
        // by hand to appear.
        return "IntrospectionRequest{" + "branchReplicationPolicy=" + branchReplicationPolicy + ", contextProperties=" + contextProperties + ", dataQueryName=" + dataQueryName + ", labels=" + labels + ", outputOverrides=" + outputOverrides + ", outputsEnabledByDefault=" + outputsEnabledByDefault + ", parameters=" + parameters + ", requestCatalogs=" + requestCatalogs + "}";
    }
}
