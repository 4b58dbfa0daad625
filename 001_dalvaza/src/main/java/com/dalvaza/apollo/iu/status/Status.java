/*
 * Holds a status snapshot: a nested PushAPIStatus, a start time in milliseconds and an
 * indexed-document count. copy() runs the copy constructor, which also copies the nested
 * PushAPIStatus through its own copy(). The setters and with* methods store the given object
 * directly and return this for chaining. equals and hashCode cover all three fields.
 */
package com.dalvaza.apollo.iu.status;

import java.util.Objects;

public class Status {

    PushAPIStatus pushAPIStatus;
    Long startTimeInMS;
    Integer totalIndexedDocuments;

    public Status() {
    }

    public Status(Status copyFrom) {
        // Copies the nested status rather than sharing it, so changing the copy's push status
        // leaves the source untouched; a null stays null.
        this.pushAPIStatus = ((copyFrom.getPushAPIStatus() != null) ? (copyFrom.getPushAPIStatus().copy()) : null);
        this.startTimeInMS = copyFrom.getStartTimeInMS();
        this.totalIndexedDocuments = copyFrom.getTotalIndexedDocuments();
    }

    public PushAPIStatus getPushAPIStatus() {
        return pushAPIStatus;
    }

    public void setPushAPIStatus(PushAPIStatus pushAPIStatus) {
        this.pushAPIStatus = pushAPIStatus;
    }

    public Long getStartTimeInMS() {
        return startTimeInMS;
    }

    public void setStartTimeInMS(Long startTimeInMS) {
        this.startTimeInMS = startTimeInMS;
    }

    public Integer getTotalIndexedDocuments() {
        return totalIndexedDocuments;
    }

    public void setTotalIndexedDocuments(Integer totalIndexedDocuments) {
        this.totalIndexedDocuments = totalIndexedDocuments;
    }

    public Status copy() {
        return new Status(this);
    }

    /**
     * Stores the given object itself, so later changes made through the caller's reference show
     * here.
     */
    public Status withPushAPIStatus(PushAPIStatus pushAPIStatus) {
        this.pushAPIStatus = pushAPIStatus;
        return this;
    }

    public Status withStartTimeInMS(Long startTimeInMS) {
        this.startTimeInMS = startTimeInMS;
        return this;
    }

    public Status withTotalIndexedDocuments(Integer totalIndexedDocuments) {
        this.totalIndexedDocuments = totalIndexedDocuments;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pushAPIStatus, startTimeInMS, totalIndexedDocuments);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Status other = (Status) obj;
        // Whether the nested statuses count as equal depends on PushAPIStatus's own equals.
        return Objects.equals(this.pushAPIStatus, other.pushAPIStatus) && Objects.equals(this.startTimeInMS, other.startTimeInMS) && Objects.equals(this.totalIndexedDocuments, other.totalIndexedDocuments);
    }

    @Override
    public String toString() {
        return "Status{" + "pushAPIStatus=" + pushAPIStatus + ", startTimeInMS=" + startTimeInMS + ", totalIndexedDocuments=" + totalIndexedDocuments + '}';
    }
}
