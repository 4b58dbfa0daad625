/*
 * Describes an explain request: all the build settings from BuildRequest plus a verbose flag. It
 * is a mutable builder. Each with-method, including the overrides of inherited ones, writes to
 * this object and returns it typed as ExplainRequest, so a chain can still end with withVerbose.
 * copy() runs the same-type constructor, which copies the inherited fields through the base
 * constructor and then copies verbose. A BuildRequest.Visitor receives it through
 * visitExplainRequest, and equals and hashCode extend the inherited comparison with verbose.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.List;
import java.util.Objects;

public class ExplainRequest
    extends BuildRequest
{
    /**
     * Starts at false, so a request built without setting it, or copied from a plain BuildRequest,
     * is not verbose; setVerbose(null) can still make it null.
     */
    Boolean verbose = false;

    public ExplainRequest()
    {
    }

    /**
     * Copies only the inherited build settings, so verbose keeps its false default.
     */
    public ExplainRequest(final BuildRequest that)
    {
        super(that);
    }

    public ExplainRequest(final ExplainRequest that)
    {
        super(that);
        verbose = that.isVerbose();
    }

    /**
     * Returns the boxed value, which can be null if it was set that way; unboxing a null directly
     * throws NullPointerException.
     */
    public Boolean isVerbose()
    {
        return verbose;
    }

    public void setVerbose(Boolean verbose)
    {
        this.verbose = verbose;
    }

    @Override
    public ExplainRequest copy()
    {
        return new ExplainRequest(this);
    }

    public ExplainRequest withVerbose(Boolean verbose)
    {
        this.verbose = verbose;
        return this;
    }

    /**
     * This override and the ones below only narrow the return type; the state change happens in
     * BuildRequest.
     */
    @Override
    public ExplainRequest withBranchReplicationPolicy(
        BranchReplicationPolicy branchReplicationPolicy)
    {
        super.withBranchReplicationPolicy(branchReplicationPolicy);
        return this;
    }

    @Override
    public ExplainRequest withDataQueryName(String dataQueryName)
    {
        super.withDataQueryName(dataQueryName);
        return this;
    }

    @Override
    public ExplainRequest withOutputOverrides(OutputOverride... outputOverrides)
    {
        super.withOutputOverrides(outputOverrides);
        return this;
    }

    @Override
    public ExplainRequest withOutputOverrides(List<OutputOverride> outputOverrides)
    {
        super.withOutputOverrides(outputOverrides);
        return this;
    }

    @Override
    public ExplainRequest withOutputsEnabledByDefault(Boolean outputsEnabledByDefault)
    {
        super.withOutputsEnabledByDefault(outputsEnabledByDefault);
        return this;
    }

    @Override
    public ExplainRequest withParameters(AbstractRequestParameter... parameters)
    {
        super.withParameters(parameters);
        return this;
    }

    @Override
    public ExplainRequest withParameters(List<AbstractRequestParameter> parameters)
    {
        super.withParameters(parameters);
        return this;
    }

    @Override
    public <T> T accept(BuildRequest.Visitor<T> visitor)
    {
        return visitor.visitExplainRequest(this);
    }

    @Override
    public int hashCode()
    {
        final int superHash = super.hashCode();
        // With a base hash of 10 and verbose false (Boolean hash 1237), Objects.hash gives 31 +
        // 1237 = 1268, so the result is 610 + 1268 = 1878.
        return 61 * superHash + Objects.hash(
            this.verbose);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires the exact class, so an ExplainRequest never equals a plain BuildRequest
            // with the same settings.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ExplainRequest other = (ExplainRequest) obj;
        return Objects.equals(this.verbose, other.verbose);
    }

    @Override
    public String toString()
    {
        return "ExplainRequest{" + "branchReplicationPolicy=" + branchReplicationPolicy + ", dataQueryName=" + dataQueryName + ", outputOverrides=" + outputOverrides + ", outputsEnabledByDefault=" + outputsEnabledByDefault + ", parameters=" + parameters + ", verbose=" + verbose + '}';
    }

}
