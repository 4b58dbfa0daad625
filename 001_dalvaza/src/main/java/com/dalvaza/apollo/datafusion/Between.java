package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Select values between given numeric intervals.
 *
 */
public class Between extends NumericFilteringFunction {

    /**
     * The ranges of given interval.
     */
    List<NumericRange> ranges = new ArrayList<>();

    /**
     * Constructor.
     */
    public Between() {
        // ranges starts as an empty list, not null, so a new instance compares equal to another
        // new instance.
        super();
    }

    /**
     * Constructor.
     *
     * @param filteringFunction a {@link NumericFilteringFunction}
     */
    public Between(NumericFilteringFunction filteringFunction) {
        super(filteringFunction);
    }

    /**
     * Constructor.
     *
     * @param filteringFunction a {@link FilteringFunction}
     */
    public Between(FilteringFunction filteringFunction) {
        super(filteringFunction);
    }

    /**
     * Constructor.
     *
     * @param between a {@link Between}
     */
    public Between(Between between) {
        super(between);
        // A null list stays null rather than becoming empty, so equals and hashCode keep telling
        // the two apart.
        if (between.getRanges() != null) {
            this.ranges = new ArrayList<>();
            for (NumericRange val : between.getRanges()) {
                // Null entries are kept at their positions, so the copy has the same size and
                // order. Only non-null ranges go through copy().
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
    public List<NumericRange> getRanges() {
        return ranges;
    }

    /**
     * Sets ranges.
     *
     * @param ranges the ranges
     */
    public void setRanges(List<NumericRange> ranges) {
        // The caller's list is kept, not copied; adding to it later changes this filter.
        this.ranges = ranges;
    }

    /**
     * Copies a {@link Between} instance.
     *
     * @return a {@link Between} instance
     */
    @Override
    public Between copy() {

        return new Between(this);
    }

    /**
     * Sets the value of ranges field.
     *
     * @param ranges the ranges to be set
     * @return this object
     */
    public Between withRanges(NumericRange... ranges) {
        // A fresh list is built from the arguments. With no arguments it is empty, and null
        // elements are kept. A null array throws NullPointerException in the loop.
        this.ranges = new ArrayList<>();
        for (NumericRange val : ranges) {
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
    public Between withRanges(List<NumericRange> ranges) {
        // Unlike the varargs form, this keeps the given list itself, and that list may be null.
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
        return visitor.visitBetween(this);
    }

    /**
     * Accepts the {@link NumericFilteringFunction.Visitor}.
     *
     * @param visitor the {@link NumericFilteringFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(NumericFilteringFunction.Visitor<T> visitor) {
        return visitor.visitBetween(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link Between}.
     *
     */
    @Override
    public int hashCode() {
        // Objects.hash wraps the list in a one-element array. A null list gives 31, so the hash is
        // 61 * super.hashCode() + 31.
        int hash = 61 * super.hashCode() + Objects.hash(this.ranges);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link Between} together.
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
        final Between other = (Between) obj;
        // List equality is ordered, so the same ranges in a different order do not match.
        return Objects.equals(this.ranges, other.ranges);
    }

    /**
     * To string is implemented for {@link Between} class.
     *
     */
    @Override
    public String toString() {
        return "Between{"
                + "ranges=" + ranges
                + '}';
    }
}
