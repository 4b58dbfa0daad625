/*
 * Describes a profiling run: an ExecutionRequest extended with an explain mode, a
 * ProfileLevelOfDetail and a sample count. It is a mutable builder. Its own with-methods, and the
 * overrides of the inherited ones, write to this instance and return it as ProfileRequest, so
 * settings can be chained in any order. copy() uses the same-type constructor, which copies the
 * inherited state through ExecutionRequest and then the three profile fields. It dispatches to
 * both BuildRequest.Visitor and ExecutionRequest.Visitor through visitProfileRequest. Equality and
 * hashing extend the inherited ones with the three fields.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.List;
import java.util.Objects;

public class ProfileRequest
    extends ExecutionRequest
{
    /**
     * Has no default, so it stays null unless it is set or copied from another ProfileRequest.
     */
    ExplainMode explain;

    /**
     * Defaults to LOGICAL, the level that shows only the plan in the order the optimizer chose.
     */
    ProfileLevelOfDetail levelOfDetail = ProfileLevelOfDetail.LOGICAL;

    /**
     * Defaults to 5; no range is checked here, so null, 0 or a negative count is stored as given.
     */
    Integer sampleCount = 5;

    public ProfileRequest()
    {
    }

    /**
     * Building from an ExecutionRequest or a BuildRequest copies only the inherited settings;
     * explain stays null, levelOfDetail stays LOGICAL and sampleCount stays 5.
     */
    public ProfileRequest(final ExecutionRequest that)
    {
        super(that);
    }

    public ProfileRequest(final BuildRequest that)
    {
        super(that);
    }

    /**
     * Field initializers run after super(that) but before this body, so the source's values,
     * including any nulls, replace the defaults.
     */
    public ProfileRequest(final ProfileRequest that)
    {
        super(that);
        explain = that.getExplain();
        levelOfDetail = that.getLevelOfDetail();
        sampleCount = that.getSampleCount();
    }

    public ExplainMode getExplain()
    {
        return explain;
    }

    public void setExplain(ExplainMode explain)
    {
        this.explain = explain;
    }

    public ProfileLevelOfDetail getLevelOfDetail()
    {
        return levelOfDetail;
    }

    public void setLevelOfDetail(ProfileLevelOfDetail levelOfDetail)
    {
        this.levelOfDetail = levelOfDetail;
    }

    public Integer getSampleCount()
    {
        return sampleCount;
    }

    public void setSampleCount(Integer sampleCount)
    {
        this.sampleCount = sampleCount;
    }

    @Override
    public ProfileRequest copy()
    {
        return new ProfileRequest(this);
    }

    public ProfileRequest withExplain(ExplainMode explain)
    {
        this.explain = explain;
        return this;
    }

    public ProfileRequest withLevelOfDetail(ProfileLevelOfDetail levelOfDetail)
    {
        this.levelOfDetail = levelOfDetail;
        return this;
    }

    public ProfileRequest withSampleCount(Integer sampleCount)
    {
        this.sampleCount = sampleCount;
        return this;
    }

    /**
     * This override and the ones that follow only narrow the return type; the inherited classes
     * hold and change the state.
     */
    @Override
    public ProfileRequest withAdaptativeExecution(Boolean adaptativeExecution)
    {
        super.withAdaptativeExecution(adaptativeExecution);
        return this;
    }

    @Override
    public ProfileRequest withBranchReplicationPolicy(
        BranchReplicationPolicy branchReplicationPolicy)
    {
        super.withBranchReplicationPolicy(branchReplicationPolicy);
        return this;
    }

    @Override
    public ProfileRequest withDataQueryName(String dataQueryName)
    {
        super.withDataQueryName(dataQueryName);
        return this;
    }

    @Override
    public ProfileRequest withExactArithmetic(Boolean exactArithmetic)
    {
        super.withExactArithmetic(exactArithmetic);
        return this;
    }

    @Override
    public ProfileRequest withExperimental(Experimental experimental)
    {
        super.withExperimental(experimental);
        return this;
    }

    @Override
    public ProfileRequest withIntrospect(Boolean introspect)
    {
        super.withIntrospect(introspect);
        return this;
    }

    @Override
    public ProfileRequest withMaxMemory(Long maxMemory)
    {
        super.withMaxMemory(maxMemory);
        return this;
    }

    @Override
    public ProfileRequest withOutputOverrides(OutputOverride... outputOverrides)
    {
        super.withOutputOverrides(outputOverrides);
        return this;
    }

    @Override
    public ProfileRequest withOutputOverrides(List<OutputOverride> outputOverrides)
    {
        super.withOutputOverrides(outputOverrides);
        return this;
    }

    @Override
    public ProfileRequest withOutputsEnabledByDefault(Boolean outputsEnabledByDefault)
    {
        super.withOutputsEnabledByDefault(outputsEnabledByDefault);
        return this;
    }

    @Override
    public ProfileRequest withParameters(AbstractRequestParameter... parameters)
    {
        super.withParameters(parameters);
        return this;
    }

    @Override
    public ProfileRequest withParameters(List<AbstractRequestParameter> parameters)
    {
        super.withParameters(parameters);
        return this;
    }

    @Override
    public ProfileRequest withRequestId(String requestId)
    {
        super.withRequestId(requestId);
        return this;
    }

    @Override
    public ProfileRequest withSerializationFormat(SerializationFormat serializationFormat)
    {
        super.withSerializationFormat(serializationFormat);
        return this;
    }

    @Override
    public ProfileRequest withTimeout(Long timeout)
    {
        super.withTimeout(timeout);
        return this;
    }

    @Override
    public ProfileRequest withTiming(Boolean timing)
    {
        super.withTiming(timing);
        return this;
    }

    /**
     * There are two dispatch paths to the same visit method, so a visitor written for either
     * hierarchy reaches this type.
     */
    @Override
    public <T> T accept(BuildRequest.Visitor<T> visitor)
    {
        return visitor.visitProfileRequest(this);
    }

    @Override
    public <T> T accept(ExecutionRequest.Visitor<T> visitor)
    {
        return visitor.visitProfileRequest(this);
    }

    @Override
    public int hashCode()
    {
        final int superHash = super.hashCode();
        // With a base hash of 1, explain null, levelOfDetail null and sampleCount 5, Objects.hash
        // gives ((31 + 0) * 31 + 0) * 31 + 5 = 29796, so the result is 61 + 29796 = 29857.
        return 61 * superHash + Objects.hash(
            this.explain,
            this.levelOfDetail,
            this.sampleCount);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        // Requires the exact class, so a ProfileRequest never equals a plain ExecutionRequest with
        // the same inherited settings.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ProfileRequest other = (ProfileRequest) obj;
        return Objects.equals(this.explain, other.explain) && Objects.equals(this.levelOfDetail, other.levelOfDetail) && Objects.equals(this.sampleCount, other.sampleCount);
    }

    @Override
    public String toString()
    {
        // Lists the inherited and own fields in alphabetical order; a new field is shown only once
        // it is added to this string.
        return "ProfileRequest{" + "adaptativeExecution=" + adaptativeExecution + ", branchReplicationPolicy=" + branchReplicationPolicy + ", dataQueryName=" + dataQueryName + ", exactArithmetic=" + exactArithmetic + ", experimental=" + experimental + ", explain=" + explain + ", introspect=" + introspect + ", levelOfDetail=" + levelOfDetail + ", maxMemory=" + maxMemory + ", outputOverrides=" + outputOverrides + ", outputsEnabledByDefault=" + outputsEnabledByDefault + ", parameters=" + parameters + ", requestId=" + requestId + ", sampleCount=" + sampleCount + ", serializationFormat=" + serializationFormat + ", timeout=" + timeout + ", timing=" + timing + '}';
    }

}
