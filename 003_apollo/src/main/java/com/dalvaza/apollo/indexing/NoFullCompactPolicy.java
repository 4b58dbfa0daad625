package com.dalvaza.apollo.indexing;

/**
 * No full compaction. Nothing in the program reads a setting of it, so it holds none; equals and
 * hashCode are the base's (same class means equal).
 */
public class NoFullCompactPolicy extends FullCompactPolicy {

    public NoFullCompactPolicy() {
        super();
    }

    public NoFullCompactPolicy(NoFullCompactPolicy o) {
        super(o);
    }

    @Override
    public NoFullCompactPolicy copy() {
        return new NoFullCompactPolicy(this);
    }

    @Override
    public <T> T accept(FullCompactPolicy.Visitor<T> visitor) {
        return visitor.visitNoFullCompactPolicy(this);
    }

    @Override
    public String toString() {
        return "NoFullCompactPolicy{}";
    }
}
