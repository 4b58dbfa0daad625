/*
 * Holds the pattern list of a starts-with text filter and makes it part of deep copying, equality
 * and hashing; the general and the text-filter visitors both dispatch it to visitStartsWith.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Keeps the values that start with one of the patterns.
 */
public class StartsWith extends StringFilteringFunction {
    /**
     * Starts empty, but setPatterns and the list form of withPatterns can still set it to null.
     */
    List<Value> patterns = new ArrayList<>();

    public StartsWith() {}

    /**
     * Copies only the base fields, so patterns keeps its initial empty list. Overloads are chosen
     * by static type, so a StartsWith passed as a FilteringFunction lands here and loses its
     * patterns.
     */
    public StartsWith(FilteringFunction other) {
        super(other);
    }

    /**
     * Deep copy: each value is copied, null entries stay null and a null list stays null.
     */
    public StartsWith(StartsWith other) {
        super(other);
        if (other.getPatterns() != null) {
            this.patterns = new ArrayList<>();
            for (Value value : other.getPatterns()) {
                this.patterns.add(value != null ? value.copy() : null);
            }
        } else {
            this.patterns = null;
        }
    }

    public List<Value> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<Value> patterns) {
        this.patterns = patterns;
    }

    @Override
    public StartsWith copy() {
        return new StartsWith(this);
    }

    /** Stores the given values in a new list, without copying them. */
    public StartsWith withPatterns(Value... patterns) {
        // The new ArrayList makes the list resizable, which the fixed-size list from Arrays.asList
        // is not.
        this.patterns = new ArrayList<>(Arrays.asList(patterns));
        return this;
    }

    public StartsWith withPatterns(List<Value> patterns) {
        this.patterns = patterns;
        return this;
    }

    @Override
    public <T> T accept(FilteringFunction.Visitor<T> visitor) {
        return visitor.visitStartsWith(this);
    }

    @Override
    public <T> T accept(StringFilteringFunction.Visitor<T> visitor) {
        return visitor.visitStartsWith(this);
    }

    @Override
    public int hashCode() {
        return 61 * super.hashCode() + Objects.hash(patterns);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // List equality is ordered: patterns [a, b] and [b, a] make two filters unequal.
        return Objects.equals(patterns, ((StartsWith) obj).patterns);
    }

    @Override
    public String toString() {
        return "StartsWith{patterns=" + patterns + "}";
    }
}
