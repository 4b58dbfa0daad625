package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Select values containing string.
 *
 */
public class Contains extends StringFilteringFunction {

    /**
     * The values to contain.
     */
    List<Value> patterns = new ArrayList<>();

    /**
     * Constructor.
     */
    public Contains() {
        // patterns starts as an empty list, not null, so fresh instances are equal.
        super();
    }

    /**
     * Constructor.
     *
     * @param filteringFunction a {@link StringFilteringFunction}
     */
    public Contains(StringFilteringFunction filteringFunction) {
        // Only superclass state is taken, so patterns stays an empty list.
        super(filteringFunction);
    }

    /**
     * Constructor.
     *
     * @param filteringFunction a {@link FilteringFunction}
     */
    public Contains(FilteringFunction filteringFunction) {
        super(filteringFunction);
    }

    /**
     * Constructor.
     *
     * @param contains a {@link Contains}
     */
    public Contains(Contains contains) {
        super(contains);
        // A null source list is kept null, not turned into an empty one. Equals and hashCode treat
        // the two differently.
        if (contains.getPatterns() != null) {
            this.patterns = new ArrayList<>();
            for (Value val : contains.getPatterns()) {
                // Null patterns stay null at the same index. Each other pattern is copied through
                // copy(), so the copy keeps the source's length and order.
                if (val != null) {
                    this.patterns.add(val.copy());
                } else {
                    this.patterns.add(null);
                }
            }
        } else {
            this.patterns = null;
        }
    }

    /**
     * Gets patterns.
     *
     * @return the patterns
     */
    public List<Value> getPatterns() {
        return patterns;
    }

    /**
     * Sets patterns.
     *
     * @param patterns the patterns
     */
    public void setPatterns(List<Value> patterns) {
        // The caller's list is kept by reference, so later edits to it affect this filter.
        this.patterns = patterns;
    }

    /**
     * Copies a {@link Contains} instance.
     *
     * @return a {@link Contains} instance
     */
    @Override
    public Contains copy() {

        return new Contains(this);
    }

    /**
     * Sets the value of patterns field.
     *
     * @param patterns the patterns to be set
     * @return this object
     */
    public Contains withPatterns(Value... patterns) {
        // A new list is always built here. No arguments gives an empty list, null elements are
        // kept, and a null array throws NullPointerException.
        this.patterns = new ArrayList<>();
        for (Value val : patterns) {
            this.patterns.add(val);
        }
        return this;
    }

    /**
     * Sets the value of patterns field with list of values.
     *
     * @param patterns the patterns to be set
     * @return this object
     */
    public Contains withPatterns(List<Value> patterns) {
        // This stores the given list itself, which may be null, without copying.
        this.patterns = patterns;
        return this;
    }

    /**
     * Accepts the {@link FilteringFunction.Visitor}.
     *
     * @param visitor the {@link FilteringFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(FilteringFunction.Visitor<T> visitor) {
        return visitor.visitContains(this);
    }

    /**
     * Accepts the {@link StringFilteringFunction.Visitor}.
     *
     * @param visitor the {@link StringFilteringFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(StringFilteringFunction.Visitor<T> visitor) {
        return visitor.visitContains(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link Contains}.
     *
     */
    @Override
    public int hashCode() {
        // A null list makes Objects.hash return 31, so the hash is 61 * super.hashCode() + 31.
        int hash = 61 * super.hashCode() + Objects.hash(this.patterns);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link Contains} together.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final Contains other = (Contains) obj;
        // Patterns are compared in list order, and duplicates count, so [a, a] does not equal [a].
        return Objects.equals(this.patterns, other.patterns);
    }

    /**
     * To string is implemented for {@link Contains} class.
     *
     */

    @Override
    public String toString() {
        return "Contains{"
                + "patterns=" + patterns
                + '}';
    }
}
