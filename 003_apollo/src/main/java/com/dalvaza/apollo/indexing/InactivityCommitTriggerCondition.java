package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class InactivityCommitTriggerCondition extends CommitTriggerCondition {

    /**
     * The duration (in s) of the inactivity period.
     */
    Long inactivityTimeS;

    /**
     * Minimum number of pending index tasks needed in order to trigger the commit.
     */
    Integer numberOfTasks;

    public InactivityCommitTriggerCondition() {
        super();
    }

    /**
     * Copies only the base part. inactivityTimeS and numberOfTasks stay null because neither field
     * has a default.
     */
    public InactivityCommitTriggerCondition(CommitTriggerCondition o) {
        super(o);
    }

    /**
     * Both fields are immutable boxes, so sharing them gives an independent copy. Null values are
     * carried over as null.
     */
    public InactivityCommitTriggerCondition(InactivityCommitTriggerCondition o) {
        super(o);
        this.inactivityTimeS = o.getInactivityTimeS();
        this.numberOfTasks = o.getNumberOfTasks();
    }

    /**
     * The duration (in s) of the inactivity period.
     */
    public Long getInactivityTimeS() {
        return inactivityTimeS;
    }

    /**
     * The duration (in s) of the inactivity period.
     */
    public void setInactivityTimeS(Long inactivityTimeS) {
        this.inactivityTimeS = inactivityTimeS;
    }

    /**
     * Minimum number of pending index tasks needed in order to trigger the commit.
     */
    public Integer getNumberOfTasks() {
        return numberOfTasks;
    }

    /**
     * Minimum number of pending index tasks needed in order to trigger the commit.
     */
    public void setNumberOfTasks(Integer numberOfTasks) {
        this.numberOfTasks = numberOfTasks;
    }

    @Override
    public InactivityCommitTriggerCondition copy() {
        return new InactivityCommitTriggerCondition(this);
    }

    /**
     * The with* methods mutate this instance and return it for chaining, without creating a copy.
     */
    public InactivityCommitTriggerCondition withInactivityTimeS(Long inactivityTimeS) {
        this.inactivityTimeS = inactivityTimeS;
        return this;
    }

    public InactivityCommitTriggerCondition withNumberOfTasks(Integer numberOfTasks) {
        this.numberOfTasks = numberOfTasks;
        return this;
    }

    @Override
    public <T> T accept(CommitTriggerCondition.Visitor<T> visitor) {
        return visitor.visitInactivityCommitTriggerCondition(this);
    }

    @Override
    public int hashCode() {
        // Combines the base hash with this class's two fields, using the same multiplier of 61 as
        // the sibling conditions.
        return 61 * super.hashCode() + Objects.hash(this.inactivityTimeS, this.numberOfTasks);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Base fields must match as well before this class's own fields are compared. The
        // getClass() check above makes the cast below safe to perform.
        if (!super.equals(obj)) {
            return false;
        }
        final InactivityCommitTriggerCondition other = (InactivityCommitTriggerCondition) obj;
        return Objects.equals(this.inactivityTimeS, other.inactivityTimeS)
               && Objects.equals(this.numberOfTasks, other.numberOfTasks);
    }

    @Override
    public String toString() {
        return "InactivityCommitTriggerCondition{"
               + "inactivityTimeS=" + inactivityTimeS
               + ", numberOfTasks=" + numberOfTasks
               + "}";
    }
}
