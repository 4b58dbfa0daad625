package com.dalvaza.apollo.indexing;

/**
 * No automatic compaction. Nothing in the program reads a setting of it, so it holds none; equals
 * and hashCode are the base's (same class means equal).
 */
public class NoCompactPolicy extends AutoCompactPolicy {

    public NoCompactPolicy() {
        super();
    }

    public NoCompactPolicy(NoCompactPolicy o) {
        super(o);
    }

    @Override
    public NoCompactPolicy copy() {
        return new NoCompactPolicy(this);
    }

    @Override
    public <T> T accept(AutoCompactPolicy.Visitor<T> visitor) {
        return visitor.visitNoCompactPolicy(this);
    }

    @Override
    public String toString() {
        return "NoCompactPolicy{}";
    }
}
