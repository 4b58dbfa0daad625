package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Select values between given temporal intervals.
 *
 */
public class BetweenTemporals extends TemporalFilteringFunction {

    /**
     * The temporal ranges of given interval.
     */
    List<TemporalRange> ranges = new ArrayList<>();

    /**
     * Constructor.
     */
    public BetweenTemporals() {
        // ranges starts as an empty list, not null, so two fresh instances are equal and hash
        // alike.
        super();
    }

    /**
     * Constructor.
     *
     * @param filteringFunction a {@link TemporalFilteringFunction}
     */
    public BetweenTemporals(TemporalFilteringFunction filteringFunction) {
        super(filteringFunction);
    }

    /**
     * Constructor.
     *
     * @param filteringFunction a {@link FilteringFunction}
     */
    public BetweenTemporals(FilteringFunction filteringFunction) {
        super(filteringFunction);
    }

    /**
     * Constructor.
     *
     * @param betweenTemporals a {@link BetweenTemporals}
     */
    public BetweenTemporals(BetweenTemporals betweenTemporals) {
        super(betweenTemporals);
        // A null source list gives a null list here, not an empty one. That keeps null and empty
        // apart for equals and hashCode.
        if (betweenTemporals.getRanges() != null) {
            this.ranges = new ArrayList<>();
            for (TemporalRange val : betweenTemporals.getRanges()) {
                // Null entries are copied as null at the same index. Each other entry is replaced
                // by its own copy(), so the copy keeps the source's length and order.
                if (val != null) {
                    this.ranges.add(val.copy());
                } else {
                    this.ranges.add(null);
                }
            }
        } else {
            this.ranges = null;
        }
    }

    /**
     * Gets ranges.
     *
     * @return the ranges
     */
    public List<TemporalRange> getRanges() {
        return ranges;
    }

    /**
     * Sets ranges.
     *
     * @param ranges the ranges
     */
    public void setRanges(List<TemporalRange> ranges) {
        // The given list is stored by reference, so changes the caller makes to it later reach
        // this filter.
        this.ranges = ranges;
    }

    /**
     * Copies a {@link BetweenTemporals} instance.
     *
     * @return a {@link BetweenTemporals} instance
     */
    @Override
    public BetweenTemporals copy() {

        return new BetweenTemporals(this);
    }

    /**
     * Sets the value of ranges field.
     *
     * @param ranges the ranges to be set
     * @return this object
     */
    public BetweenTemporals withRanges(TemporalRange... ranges) {
        // The varargs form always builds a new list. Calling it with no arguments gives an empty
        // list. Null elements are kept, and a null array throws NullPointerException.
        this.ranges = new ArrayList<>();
        for (TemporalRange val : ranges) {
            this.ranges.add(val);
        }
        return this;
    }

    /**
     * Sets the value of ranges field with list of values.
     *
     * @param ranges the ranges to be set
     * @return this object
     */
    public BetweenTemporals withRanges(List<TemporalRange> ranges) {
        // This keeps the caller's list, null included, and does not copy it.
        this.ranges = ranges;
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
        // Both visitor kinds dispatch to visitBetweenTemporals.
        return visitor.visitBetweenTemporals(this);
    }

    /**
     * Accepts the {@link TemporalFilteringFunction.Visitor}.
     *
     * @param visitor the {@link TemporalFilteringFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(TemporalFilteringFunction.Visitor<T> visitor) {
        return visitor.visitBetweenTemporals(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link BetweenTemporals}.
     *
     */
    @Override
    public int hashCode() {
        // A null list makes Objects.hash return 31, giving 61 * super.hashCode() + 31. This must
        // stay in line with the fields used in equals.
        int hash = 61 * super.hashCode() + Objects.hash(this.ranges);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link BetweenTemporals} together.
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
        final BetweenTemporals other = (BetweenTemporals) obj;
        // Ranges are compared in order, so reordering them makes two filters unequal.
        return Objects.equals(this.ranges, other.ranges);
    }

    /**
     * To string is implemented for {@link BetweenTemporals} class.
     *
     */
    @Override
    public String toString() {
        return "BetweenTemporals{"
                + "ranges=" + ranges
                + '}';
    }
}
