/*
 * Abstract root of the full compaction policies. Each concrete policy returns its own copy and
 * sends a Visitor to the visit method for its type. Here, every instance of one class compares
 * equal, so subclasses must add their own fields to equals and hashCode.
 */
package com.dalvaza.apollo.indexing;

public abstract class FullCompactPolicy {

    public FullCompactPolicy() {
    }

    public FullCompactPolicy(FullCompactPolicy o) {
    }

    public abstract FullCompactPolicy copy();

    public interface Visitor<T> {

        T visitArityBasedFullCompactPolicy(ArityBasedFullCompactPolicy fullCompactPolicy);

        T visitMaxSizeFullCompactPolicy(MaxSizeFullCompactPolicy fullCompactPolicy);

        T visitNoFullCompactPolicy(NoFullCompactPolicy fullCompactPolicy);
    }

    public abstract <T> T accept(FullCompactPolicy.Visitor<T> visitor);

    @Override
    public int hashCode() {
        // This value is constant, which matches equals: that method checks only the runtime class,
        // so equal objects always share this hash.
        int hash = 19;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "FullCompactPolicy{"
               + "}";
    }
}
