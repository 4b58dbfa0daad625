/*
 * Commit trigger condition holding one interval, delayS, the seconds between commits. It follows
 * the same copy, visitor and equality pattern as the other CommitTriggerCondition types.
 */
package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class PeriodicCommitTriggerCondition extends CommitTriggerCondition {

    /**
     * the time interval in s between each commit.
     */
    Long delayS;

    public PeriodicCommitTriggerCondition() {
        super();
    }

    /**
     * Takes only the parent's state and leaves delayS null. A reference whose static type is
     * CommitTriggerCondition selects this overload even when it points at a periodic condition.
     */
    public PeriodicCommitTriggerCondition(CommitTriggerCondition o) {
        super(o);
    }

    /**
     * Long is immutable, so sharing the value gives an independent copy.
     */
    public PeriodicCommitTriggerCondition(PeriodicCommitTriggerCondition o) {
        super(o);
        this.delayS = o.getDelayS();
    }

    /**
     * the time interval in s between each commit.
     */
    public Long getDelayS() {
        return delayS;
    }

    /**
     * the time interval in s between each commit.
     */
    public void setDelayS(Long delayS) {
        this.delayS = delayS;
    }

    @Override
    public PeriodicCommitTriggerCondition copy() {
        return new PeriodicCommitTriggerCondition(this);
    }

    public PeriodicCommitTriggerCondition withDelayS(Long delayS) {
        this.delayS = delayS;
        return this;
    }

    @Override
    public <T> T accept(CommitTriggerCondition.Visitor<T> visitor) {
        return visitor.visitPeriodicCommitTriggerCondition(this);
    }

    @Override
    public int hashCode() {
        // For delayS = 60, Long.hashCode is 60 and Objects.hash returns 31 + 60 = 91, which is
        // added to 61 times the parent's hash.
        return 61 * super.hashCode() + Objects.hash(this.delayS);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final PeriodicCommitTriggerCondition other = (PeriodicCommitTriggerCondition) obj;
        return Objects.equals(this.delayS, other.delayS);
    }

    @Override
    public String toString() {
        return "PeriodicCommitTriggerCondition{"
               + "delayS=" + delayS
               + "}";
    }
}
