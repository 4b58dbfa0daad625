/*
 * Marker annotation with no fields of its own: its presence alone carries the meaning, so copying,
 * equality and hashing rest only on the parent annotation state.
 */
package com.dalvaza.apollo.datamodel.api;

/**
 * Apollo Datamodel: Force the storage of values in uncompressed mode for this property.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public class Uncompressed extends ApolloAnnotation {
    // Full constructors
    public Uncompressed() {
    }

    /**
     * Every constructor here just passes the source to the parent, since there is no local state
     * to copy.
     */
    public Uncompressed(final ApolloAnnotation _original) {
        super(_original);
    }

    public Uncompressed(final Annotation _original) {
        super(_original);
    }

    // Full copy constructors
    public Uncompressed(final Uncompressed _original) {
        super(_original);
    }

    @Override
    public Uncompressed copy() {
        return new Uncompressed(this);
    }

    @Override
    public <T> T accept(final Annotation.Visitor<T> visitor) {
        return visitor.visitUncompressed(this);
    }

    @Override
    public <T> T accept(final ApolloAnnotation.Visitor<T> visitor) {
        return visitor.visitUncompressed(this);
    }

    @Override
    public int hashCode() {
        final int hash = super.hashCode();
        // Adds a fixed 23 in the same 61 * parent pattern used by the other annotation classes;
        // for a parent hash of 2 the result is 61 * 2 + 23 = 145.
        return 61 * hash + 23;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // With no local fields, any two Uncompressed instances whose parent state is equal are
        // equal.
        return true;
    }

    @Override
    public String toString() {
        return "Uncompressed{}";
    }
}
