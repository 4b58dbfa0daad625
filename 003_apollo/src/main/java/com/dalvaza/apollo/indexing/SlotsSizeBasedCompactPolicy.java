package com.dalvaza.apollo.indexing;

/**
 * Auto-compact policy based on the slots' size. Nothing in the program reads a setting of it, so it
 * holds none; equals and hashCode are the base's (same class means equal).
 */
public class SlotsSizeBasedCompactPolicy extends AutoCompactPolicy {

    public SlotsSizeBasedCompactPolicy() {
        super();
    }

    public SlotsSizeBasedCompactPolicy(SlotsSizeBasedCompactPolicy o) {
        super(o);
    }

    @Override
    public SlotsSizeBasedCompactPolicy copy() {
        return new SlotsSizeBasedCompactPolicy(this);
    }

    @Override
    public <T> T accept(AutoCompactPolicy.Visitor<T> visitor) {
        return visitor.visitSlotsSizeBasedCompactPolicy(this);
    }

    @Override
    public String toString() {
        return "SlotsSizeBasedCompactPolicy{}";
    }
}
