/*
 * Commit trigger condition carrying one value, nbTasks, the count of pending index tasks that
 * triggers a commit. It fits the CommitTriggerCondition pattern of copy, visitor and equality.
 */
package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class NumberOfTasksBasedCommitTriggerCondition extends CommitTriggerCondition {

    /**
     * The number of pending index tasks in order to trigger the commit.
     */
    Integer nbTasks;

    public NumberOfTasksBasedCommitTriggerCondition() {
        super();
    }

    /**
     * Copies only the parent's state and leaves nbTasks null. Overload resolution picks this
     * constructor whenever the argument's static type is CommitTriggerCondition, even if the
     * object is of this class, and nbTasks is then dropped.
     */
    public NumberOfTasksBasedCommitTriggerCondition(CommitTriggerCondition o) {
        super(o);
    }

    public NumberOfTasksBasedCommitTriggerCondition(NumberOfTasksBasedCommitTriggerCondition o) {
        super(o);
        this.nbTasks = o.getNbTasks();
    }

    /**
     * The number of pending index tasks in order to trigger the commit.
     */
    public Integer getNbTasks() {
        return nbTasks;
    }

    /**
     * The number of pending index tasks in order to trigger the commit.
     */
    public void setNbTasks(Integer nbTasks) {
        this.nbTasks = nbTasks;
    }

    @Override
    public NumberOfTasksBasedCommitTriggerCondition copy() {
        return new NumberOfTasksBasedCommitTriggerCondition(this);
    }

    public NumberOfTasksBasedCommitTriggerCondition withNbTasks(Integer nbTasks) {
        this.nbTasks = nbTasks;
        return this;
    }

    @Override
    public <T> T accept(CommitTriggerCondition.Visitor<T> visitor) {
        // Double dispatch sends the visitor to the method for this type, so code walking a list of
        // conditions needs no instanceof checks.
        return visitor.visitNumberOfTasksBasedCommitTriggerCondition(this);
    }

    @Override
    public int hashCode() {
        // For nbTasks = 5, Objects.hash gives 31 + 5 = 36, so the result is 61 times the parent's
        // hash plus 36.
        return 61 * super.hashCode() + Objects.hash(this.nbTasks);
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
        final NumberOfTasksBasedCommitTriggerCondition other = (NumberOfTasksBasedCommitTriggerCondition) obj;
        return Objects.equals(this.nbTasks, other.nbTasks);
    }

    @Override
    public String toString() {
        return "NumberOfTasksBasedCommitTriggerCondition{"
               + "nbTasks=" + nbTasks
               + "}";
    }
}
