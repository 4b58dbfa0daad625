package com.dalvaza.apollo.indexing;

/**
 * Auto-compact policy based on the slots' log size. Nothing in the program reads a setting of it,
 * so it holds none; equals and hashCode are the base's (same class means equal).
 */
public class SlotsLogSizeBasedCompactPolicy extends AutoCompactPolicy {

    public SlotsLogSizeBasedCompactPolicy() {
        super();
    }

    public SlotsLogSizeBasedCompactPolicy(SlotsLogSizeBasedCompactPolicy o) {
        super(o);
    }

    @Override
    public SlotsLogSizeBasedCompactPolicy copy() {
        return new SlotsLogSizeBasedCompactPolicy(this);
    }

    @Override
    public <T> T accept(AutoCompactPolicy.Visitor<T> visitor) {
        return visitor.visitSlotsLogSizeBasedCompactPolicy(this);
    }

    @Override
    public String toString() {
        return "SlotsLogSizeBasedCompactPolicy{}";
    }
}
