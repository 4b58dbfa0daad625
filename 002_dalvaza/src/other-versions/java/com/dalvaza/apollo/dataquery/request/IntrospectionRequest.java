/*
 * Describes an introspection request that carries the settings of BuildRequest and nothing more.
 * What it adds is its own type. copy(), each with-override and accept all return or dispatch as
 * IntrospectionRequest, so a BuildRequest.Visitor can tell it apart through
 * visitIntrospectionRequest. The builder methods change this instance and return it, and copy()
 * goes through the same-type constructor, which leaves all copying to BuildRequest.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.List;

public class IntrospectionRequest
    extends BuildRequest
{
    // Note that there is no additional parameter to this request.

    public IntrospectionRequest()
    {
    }

    /**
     * Both copy constructors pass the source straight to BuildRequest, since there is no state of
     * this class's own to copy.
     */
    public IntrospectionRequest(final BuildRequest that)
    {
        super(that);
    }

    public IntrospectionRequest(final IntrospectionRequest that)
    {
        super(that);
    }

    @Override
    public IntrospectionRequest copy()
    {
        return new IntrospectionRequest(this);
    }

    /**
     * The overrides here change nothing but the return type, which keeps chains typed as
     * IntrospectionRequest.
     */
    @Override
    public IntrospectionRequest withBranchReplicationPolicy(
        BranchReplicationPolicy branchReplicationPolicy)
    {
        super.withBranchReplicationPolicy(branchReplicationPolicy);
        return this;
    }

    @Override
    public IntrospectionRequest withDataQueryName(String dataQueryName)
    {
        super.withDataQueryName(dataQueryName);
        return this;
    }

    @Override
    public IntrospectionRequest withOutputOverrides(OutputOverride... outputOverrides)
    {
        super.withOutputOverrides(outputOverrides);
        return this;
    }

    @Override
    public IntrospectionRequest withOutputOverrides(List<OutputOverride> outputOverrides)
    {
        super.withOutputOverrides(outputOverrides);
        return this;
    }

    @Override
    public IntrospectionRequest withOutputsEnabledByDefault(Boolean outputsEnabledByDefault)
    {
        super.withOutputsEnabledByDefault(outputsEnabledByDefault);
        return this;
    }

    @Override
    public IntrospectionRequest withParameters(AbstractRequestParameter... parameters)
    {
        super.withParameters(parameters);
        return this;
    }

    @Override
    public IntrospectionRequest withParameters(List<AbstractRequestParameter> parameters)
    {
        super.withParameters(parameters);
        return this;
    }

    @Override
    public <T> T accept(BuildRequest.Visitor<T> visitor)
    {
        return visitor.visitIntrospectionRequest(this);
    }

    @Override
    public int hashCode()
    {
        final int superHash = super.hashCode();
        // Adds a fixed 67 because there are no fields of its own; a base hash of 2 gives 122 + 67
        // = 189.
        return 61 * superHash + 67;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Equality is the exact class plus the fields that BuildRequest compares.
        return true;
    }

    @Override
    public String toString()
    {
        return "IntrospectionRequest{" + "branchReplicationPolicy=" + branchReplicationPolicy + ", dataQueryName=" + dataQueryName + ", outputOverrides=" + outputOverrides + ", outputsEnabledByDefault=" + outputsEnabledByDefault + ", parameters=" + parameters + '}';
    }

}
