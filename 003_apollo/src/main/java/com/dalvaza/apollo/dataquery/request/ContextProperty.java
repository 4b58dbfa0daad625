/*
 * Keeps the key that every context property has and leaves the value, copying and visitor dispatch
 * to subclasses. The key is set through the copy constructor, the setter or the fluent withKey,
 * and equality and hashing read only the key.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * A keyed property given to a request's context. Subclasses hold the value.
 */
public abstract class ContextProperty {

    String key;

    public ContextProperty() {
    }

    public ContextProperty(ContextProperty from) {
        this.key = from.getKey();
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public abstract ContextProperty copy();

    public ContextProperty withKey(String key) {
        this.key = key;
        return this;
    }

    public abstract <T> T accept(Visitor<T> visitor);

    public interface Visitor<T> {
        T visitStringContextProperty(StringContextProperty property);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        // Because the class check runs first, two different subclasses with the same key are never
        // equal, while two null keys count as equal.
        return Objects.equals(this.key, ((ContextProperty) obj).key);
    }

    @Override
    public String toString() {
        return "ContextProperty{key=" + this.key + '}';
    }
}
