package com.dalvaza.apollo.indexing;

/**
 * Commit trigger based on RAM usage. Nothing in the program reads a setting of it, so it holds
 * none; equals and hashCode are the base's (same class means equal).
 */
public class RAMUsageCommitTriggerCondition extends CommitTriggerCondition {

    public RAMUsageCommitTriggerCondition() {
        super();
    }

    public RAMUsageCommitTriggerCondition(RAMUsageCommitTriggerCondition o) {
        super(o);
    }

    @Override
    public RAMUsageCommitTriggerCondition copy() {
        return new RAMUsageCommitTriggerCondition(this);
    }

    @Override
    public <T> T accept(CommitTriggerCondition.Visitor<T> visitor) {
        return visitor.visitRAMUsageCommitTriggerCondition(this);
    }

    @Override
    public String toString() {
        return "RAMUsageCommitTriggerCondition{}";
    }
}
