/*
 * Carries the timing figures of a response: build, execution, queue and total times as Long
 * values, each paired with a separately stored human-readable string. Nothing here computes one
 * value from another: the total is not summed and the strings are not formatted from the numbers,
 * so whoever fills a Timing must keep them consistent. There is no superclass and no visitor hook.
 * copy() builds a field-by-field copy, and because Long and String are immutable, the shared
 * references cannot change under either object. Each with method sets one field and returns this
 * for chained building.
 */
package com.dalvaza.apollo.dataquery.response;

import java.util.Objects;

public class Timing {

    /**
     * Boxed so that each time can be absent; a null value differs from zero in equals, although
     * both add 0 to the hash.
     */
    Long buildTime;
    Long executionTime;
    /**
     * The text forms are independent of the numeric fields; setting buildTime does not update this
     * string.
     */
    String humanReadableBuildTime;
    String humanReadableExecutionTime;
    String humanReadableQueueTime;
    String humanReadableTotalTime;
    Long queueTime;
    Long totalTime;

    public Timing() {

    }

    /**
     * All eight fields are copied by reference, which is enough because Long and String values
     * cannot be mutated.
     */
    public Timing(Timing from) {

        this.buildTime = from.getBuildTime();
        this.executionTime = from.getExecutionTime();
        this.humanReadableBuildTime = from.getHumanReadableBuildTime();
        this.humanReadableExecutionTime = from.getHumanReadableExecutionTime();
        this.humanReadableQueueTime = from.getHumanReadableQueueTime();
        this.humanReadableTotalTime = from.getHumanReadableTotalTime();
        this.queueTime = from.getQueueTime();
        this.totalTime = from.getTotalTime();

    }

    public Long getBuildTime() {
        return this.buildTime;
    }

    public void setBuildTime(Long buildTime) {
        this.buildTime = buildTime;
    }

    public Long getExecutionTime() {
        return this.executionTime;
    }

    public void setExecutionTime(Long executionTime) {
        this.executionTime = executionTime;
    }

    public String getHumanReadableBuildTime() {
        return this.humanReadableBuildTime;
    }

    public void setHumanReadableBuildTime(String humanReadableBuildTime) {
        this.humanReadableBuildTime = humanReadableBuildTime;
    }

    public String getHumanReadableExecutionTime() {
        return this.humanReadableExecutionTime;
    }

    public void setHumanReadableExecutionTime(String humanReadableExecutionTime) {
        this.humanReadableExecutionTime = humanReadableExecutionTime;
    }

    public String getHumanReadableQueueTime() {
        return this.humanReadableQueueTime;
    }

    public void setHumanReadableQueueTime(String humanReadableQueueTime) {
        this.humanReadableQueueTime = humanReadableQueueTime;
    }

    public String getHumanReadableTotalTime() {
        return this.humanReadableTotalTime;
    }

    public void setHumanReadableTotalTime(String humanReadableTotalTime) {
        this.humanReadableTotalTime = humanReadableTotalTime;
    }

    public Long getQueueTime() {
        return this.queueTime;
    }

    public void setQueueTime(Long queueTime) {
        this.queueTime = queueTime;
    }

    public Long getTotalTime() {
        return this.totalTime;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }

    public Timing copy() {

        return new Timing(this);

    }

    public Timing withBuildTime(Long buildTime) {
        this.buildTime = buildTime;
        return this;
    }

    public Timing withExecutionTime(Long executionTime) {
        this.executionTime = executionTime;
        return this;
    }

    public Timing withHumanReadableBuildTime(String humanReadableBuildTime) {
        this.humanReadableBuildTime = humanReadableBuildTime;
        return this;
    }

    public Timing withHumanReadableExecutionTime(String humanReadableExecutionTime) {
        this.humanReadableExecutionTime = humanReadableExecutionTime;
        return this;
    }

    public Timing withHumanReadableQueueTime(String humanReadableQueueTime) {
        this.humanReadableQueueTime = humanReadableQueueTime;
        return this;
    }

    public Timing withHumanReadableTotalTime(String humanReadableTotalTime) {
        this.humanReadableTotalTime = humanReadableTotalTime;
        return this;
    }

    public Timing withQueueTime(Long queueTime) {
        this.queueTime = queueTime;
        return this;
    }

    /**
     * Overwrites the total only; it is not checked against the sum of the other times.
     */
    public Timing withTotalTime(Long totalTime) {
        this.totalTime = totalTime;
        return this;
    }

    @Override
    public int hashCode() {

        // Uses the same eight fields as equals, in declaration order, so equal Timings always hash
        // alike; changing a field after putting a Timing in a hash set changes its hash.
        return Objects.hash(
                this.buildTime,
                this.executionTime,
                this.humanReadableBuildTime,
                this.humanReadableExecutionTime,
                this.humanReadableQueueTime,
                this.humanReadableTotalTime,
                this.queueTime,
                this.totalTime
        );

    }

    public boolean equals(Object obj) {

        if (null == obj) {
            return false;
        }
        // The exact class check means an instance of a Timing subclass never equals a plain
        // Timing.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        final Timing other = (Timing) obj;
        // Numbers and strings are compared separately, so two Timings with equal numbers but
        // different text forms are not equal.
        return
            Objects.equals(this.buildTime, other.buildTime) &&
            Objects.equals(this.executionTime, other.executionTime) &&
            Objects.equals(this.humanReadableBuildTime, other.humanReadableBuildTime) &&
            Objects.equals(this.humanReadableExecutionTime, other.humanReadableExecutionTime) &&
            Objects.equals(this.humanReadableQueueTime, other.humanReadableQueueTime) &&
            Objects.equals(this.humanReadableTotalTime, other.humanReadableTotalTime) &&
            Objects.equals(this.queueTime, other.queueTime) &&
            Objects.equals(this.totalTime, other.totalTime);

    }

    public String toString() {

        final StringBuilder sb = new StringBuilder("Timing{");

        // Prints every field in declaration order, with null values shown as null.
        sb.append("buildTime=");
        sb.append(this.buildTime);
        sb.append(", executionTime=");
        sb.append(this.executionTime);
        sb.append(", humanReadableBuildTime=");
        sb.append(this.humanReadableBuildTime);
        sb.append(", humanReadableExecutionTime=");
        sb.append(this.humanReadableExecutionTime);
        sb.append(", humanReadableQueueTime=");
        sb.append(this.humanReadableQueueTime);
        sb.append(", humanReadableTotalTime=");
        sb.append(this.humanReadableTotalTime);
        sb.append(", queueTime=");
        sb.append(this.queueTime);
        sb.append(", totalTime=");
        sb.append(this.totalTime);
        sb.append('}');

        return sb.toString();

    }

}
