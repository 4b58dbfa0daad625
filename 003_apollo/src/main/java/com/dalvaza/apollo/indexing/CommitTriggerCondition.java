/*
 * Serves as the abstract root of the commit trigger condition types, with the same shape as the
 * compaction policies: an abstract copy, visitor dispatch through accept, a constant base hash of
 * 79 and class-only equality. A Visitor implementation has to supply every visit method in the
 * interface, since each one is abstract.
 */
package com.dalvaza.apollo.indexing;

public abstract class CommitTriggerCondition {

  public CommitTriggerCondition() {
  }

  public CommitTriggerCondition(CommitTriggerCondition base) {
  }

  public abstract CommitTriggerCondition copy();

  public abstract <T> T accept(Visitor<T> visitor);

  public int hashCode() {
    return 79;
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    return true;
  }

  public String toString() {
    return "CommitTriggerCondition{" + "}";
  }

  public static interface Visitor<T> {

    T visitInactivityCommitTriggerCondition(InactivityCommitTriggerCondition inactivityCommitTriggerCondition);

    T visitNumberOfTasksBasedCommitTriggerCondition(NumberOfTasksBasedCommitTriggerCondition numberOfTasksBasedCommitTriggerCondition);

    T visitPeriodicCommitTriggerCondition(PeriodicCommitTriggerCondition periodicCommitTriggerCondition);

    T visitRAMUsageCommitTriggerCondition(RAMUsageCommitTriggerCondition rAMUsageCommitTriggerCondition);

    T visitSizeBasedCommitTriggerCondition(SizeBasedCommitTriggerCondition sizeBasedCommitTriggerCondition);
  }
}
