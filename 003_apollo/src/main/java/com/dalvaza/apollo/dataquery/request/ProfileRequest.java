/*
 * Holds an execution request plus four profiling settings: explain mode, level of detail, sample
 * count and stack trace sampling period. The last three start at LOGICAL, 5 and 10 through field
 * initializers. These run after the superclass constructor and before each constructor body, so
 * only the copy constructor replaces them. Getters, setters and with-methods store values without
 * checks, nulls included. copy, equals, hashCode and toString cover these four fields together
 * with the inherited state.
 */
package com.dalvaza.apollo.dataquery.request;

import com.dalvaza.apollo.dataquery.Label;
import com.dalvaza.apollo.expression.Catalog;

import java.util.List;
import java.util.Objects;

/**
 * Execute the request collecting profiling information. */
public class ProfileRequest extends ExecutionRequest {
    /** Explain mode. */
    ExplainMode explain;
    /** Level of detail. Default to logical. */
    ProfileLevelOfDetail levelOfDetail = ProfileLevelOfDetail.LOGICAL;
    /** Number of samples taken by the profiler. Default to 5 samples. */
    Integer sampleCount = 5;
    /** Stack trace sampling period (ms). Default to 10ms. */
    Integer stackTraceSamplingPeriodMs = 10;

    /**
     * Leaves explain null and the other profiling settings at LOGICAL, 5 and 10.
     */
    public ProfileRequest() {
    }

    /**
     * Takes execution settings from val but no profiling ones, even when val is a ProfileRequest
     * at run time. Overloads are chosen by static type, so a ProfileRequest passed as an
     * ExecutionRequest reverts to the profiling defaults.
     */
    public ProfileRequest(ExecutionRequest  val) {
        super(val);
    }

    /**
     * Goes through ExecutionRequest's BuildRequest constructor; the profiling settings start at
     * their defaults.
     */
    public ProfileRequest(BuildRequest  val) {
        super(val);
    }

    /**
     * After the inherited state is copied, each profiling field overwrites its initializer value,
     * so a null in val yields null here rather than the default.
     */
    public ProfileRequest(ProfileRequest  val) {
        super(val);
        explain = val.getExplain();
        levelOfDetail = val.getLevelOfDetail();
        sampleCount = val.getSampleCount();
        stackTraceSamplingPeriodMs = val.getStackTraceSamplingPeriodMs();
    }

    /** Return explain value. */
    public ExplainMode getExplain() {
        return explain;
    }

    /** Explain mode. */
    public void setExplain(ExplainMode val) {
        explain = val;
    }

    /** Return levelOfDetail value. */
    public ProfileLevelOfDetail getLevelOfDetail() {
        return levelOfDetail;
    }

    /** Level of detail. Default to logical. */
    public void setLevelOfDetail(ProfileLevelOfDetail val) {
        levelOfDetail = val;
    }

    /** Return sampleCount value. */
    public Integer getSampleCount() {
        return sampleCount;
    }

    /** Number of samples taken by the profiler. Default to 5 samples. */
    public void setSampleCount(Integer val) {
        // Accepts any Integer, including null, zero or negative; nothing here checks the range.
        sampleCount = val;
    }

    /** Return stackTraceSamplingPeriodMs value. */
    public Integer getStackTraceSamplingPeriodMs() {
        return stackTraceSamplingPeriodMs;
    }

    /** Stack trace sampling period (ms). Default to 10ms. */
    public void setStackTraceSamplingPeriodMs(Integer val) {
        // Also unchecked: null, zero and negative periods are stored as given.
        stackTraceSamplingPeriodMs = val;
    }

    @Override
    public ProfileRequest copy() {
        // Passing this with static type ProfileRequest selects the full copy constructor, so the
        // profiling fields survive.
        return new ProfileRequest(this);
    }

    /** Explain mode. */
    public ProfileRequest withExplain(ExplainMode val) {
        // These four with-methods set their field directly because it is declared in this class,
        // unlike the inherited ones below.
        explain = val;
        return this;
    }

    /** Level of detail. Default to logical. */
    public ProfileRequest withLevelOfDetail(ProfileLevelOfDetail val) {
        levelOfDetail = val;
        return this;
    }

    /** Number of samples taken by the profiler. Default to 5 samples. */
    public ProfileRequest withSampleCount(Integer val) {
        sampleCount = val;
        return this;
    }

    /** Stack trace sampling period (ms). Default to 10ms. */
    public ProfileRequest withStackTraceSamplingPeriodMs(Integer val) {
        stackTraceSamplingPeriodMs = val;
        return this;
    }

    /**
     * Each inherited with-method delegates to the superclass and returns this. That is why new
     * ProfileRequest().withTimeout(t).withSampleCount(20) compiles; without the override, the
     * chain would be typed as the superclass and lose withSampleCount.
     */
    @Override
    public ProfileRequest withAdaptativeExecution(Boolean val) {
        super.withAdaptativeExecution(val);
        return this;
    }

    @Override
    public ProfileRequest withBranchReplicationPolicy(BranchReplicationPolicy val) {
        super.withBranchReplicationPolicy(val);
        return this;
    }

    @Override
    public ProfileRequest withContextProperties(ContextProperty... val) {
        super.withContextProperties(val);
        return this;
    }

    @Override
    public ProfileRequest withContextProperties(List<ContextProperty> val) {
        super.withContextProperties(val);
        return this;
    }

    @Override
    public ProfileRequest withDataQueryName(String val) {
        super.withDataQueryName(val);
        return this;
    }

    @Override
    public ProfileRequest withExactArithmetic(Boolean val) {
        super.withExactArithmetic(val);
        return this;
    }

    @Override
    public ProfileRequest withExperimental(Experimental val) {
        super.withExperimental(val);
        return this;
    }

    @Override
    public ProfileRequest withFlushHttpHeaders(Boolean val) {
        super.withFlushHttpHeaders(val);
        return this;
    }

    @Override
    public ProfileRequest withIntrospect(Boolean val) {
        super.withIntrospect(val);
        return this;
    }

    @Override
    public ProfileRequest withLabels(Label... val) {
        super.withLabels(val);
        return this;
    }

    @Override
    public ProfileRequest withLabels(List<Label> val) {
        super.withLabels(val);
        return this;
    }

    @Override
    public ProfileRequest withMaxMemory(Long val) {
        super.withMaxMemory(val);
        return this;
    }

    @Override
    public ProfileRequest withOutputOverrides(OutputOverride... val) {
        super.withOutputOverrides(val);
        return this;
    }

    @Override
    public ProfileRequest withOutputOverrides(List<OutputOverride> val) {
        super.withOutputOverrides(val);
        return this;
    }

    @Override
    public ProfileRequest withOutputsEnabledByDefault(Boolean val) {
        super.withOutputsEnabledByDefault(val);
        return this;
    }

    @Override
    public ProfileRequest withParameters(AbstractRequestParameter... val) {
        super.withParameters(val);
        return this;
    }

    @Override
    public ProfileRequest withParameters(List<AbstractRequestParameter> val) {
        super.withParameters(val);
        return this;
    }

    @Override
    public ProfileRequest withRequestCatalogs(Catalog... val) {
        super.withRequestCatalogs(val);
        return this;
    }

    @Override
    public ProfileRequest withRequestCatalogs(List<Catalog> val) {
        super.withRequestCatalogs(val);
        return this;
    }

    @Override
    public ProfileRequest withRequestId(String val) {
        super.withRequestId(val);
        return this;
    }

    @Override
    public ProfileRequest withSerializationFormat(SerializationFormat val) {
        super.withSerializationFormat(val);
        return this;
    }

    @Override
    public ProfileRequest withTimeout(Long val) {
        super.withTimeout(val);
        return this;
    }

    @Override
    public ProfileRequest withTiming(Boolean val) {
        super.withTiming(val);
        return this;
    }

    /**
     * There are two accept overloads because both BuildRequest and ExecutionRequest visitors reach
     * ProfileRequest; each calls that visitor's visitProfileRequest.
     */
    @Override
    public <T> T accept(BuildRequest.Visitor<T> visitor) {
        return visitor.visitProfileRequest(this);
    }

    @Override
    public <T> T accept(ExecutionRequest.Visitor<T> visitor) {
        return visitor.visitProfileRequest(this);
    }
    @Override
    public int hashCode() {
        // sampleCount is the third of the four hashed values, so raising it from 5 to 6 raises the
        // hash by exactly 31, modulo int overflow.
        return 61 * super.hashCode()
                + Objects.hash(explain,
                  levelOfDetail, sampleCount, stackTraceSamplingPeriodMs);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // The exact class check keeps a ProfileRequest unequal to other ExecutionRequest types,
        // and super.equals compares the inherited fields before the cast.
        if (getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        ProfileRequest cast = (ProfileRequest) other;
        // Objects.equals treats two nulls as equal, so two requests with explain unset still match
        // on that field.
        return Objects.equals(explain, cast.explain) && Objects.equals(levelOfDetail, cast.levelOfDetail)&&
                Objects.equals(sampleCount, cast.sampleCount) && Objects.equals(stackTraceSamplingPeriodMs, cast.stackTraceSamplingPeriodMs);
    }

    @Override
    public String toString() {
        // The alphabetical order mixes inherited and local fields; a field added to a superclass
        // must be inserted here by hand to appear.
        return "ProfileRequest{" + "adaptativeExecution=" + adaptativeExecution + ", branchReplicationPolicy=" + branchReplicationPolicy + ", contextProperties=" + contextProperties + ", dataQueryName=" + dataQueryName + ", exactArithmetic=" + exactArithmetic + ", experimental=" + experimental + ", explain=" + explain + ", flushHttpHeaders=" + flushHttpHeaders + ", introspect=" + introspect + ", labels=" + labels + ", levelOfDetail=" + levelOfDetail + ", maxMemory=" + maxMemory + ", outputOverrides=" + outputOverrides + ", outputsEnabledByDefault=" + outputsEnabledByDefault + ", parameters=" + parameters + ", requestCatalogs=" + requestCatalogs + ", requestId=" + requestId + ", sampleCount=" + sampleCount + ", serializationFormat=" + serializationFormat + ", stackTraceSamplingPeriodMs=" + stackTraceSamplingPeriodMs + ", timeout=" + timeout + ", timing=" + timing + "}";
    }
}
