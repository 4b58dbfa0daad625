package com.dalvaza.apollo.datafusion;

/**
 * A key {@link JoinColumns} joins on.
 * No caller reads a field of it yet, so it has none: two instances are equal.
 */
public class JoinKey {

    public JoinKey() {}

    public JoinKey(JoinKey other) {
    }

    public JoinKey copy() {
        return new JoinKey(this);
    }

    @Override
    public int hashCode() {
        return 79;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "JoinKey{}";
    }
}
