package com.dalvaza.apollo.indexing;

/**
 * Commit trigger based on size. Nothing in the program reads a setting of it, so it holds none;
 * equals and hashCode are the base's (same class means equal).
 */
public class SizeBasedCommitTriggerCondition extends CommitTriggerCondition {

    public SizeBasedCommitTriggerCondition() {
        super();
    }

    public SizeBasedCommitTriggerCondition(SizeBasedCommitTriggerCondition o) {
        super(o);
    }

    @Override
    public SizeBasedCommitTriggerCondition copy() {
        return new SizeBasedCommitTriggerCondition(this);
    }

    @Override
    public <T> T accept(CommitTriggerCondition.Visitor<T> visitor) {
        return visitor.visitSizeBasedCommitTriggerCondition(this);
    }

    @Override
    public String toString() {
        return "SizeBasedCommitTriggerCondition{}";
    }
}
