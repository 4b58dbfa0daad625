package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dynamic ranges definition based on percentiles.
 */
public class PercentileRangesDefinition extends DynamicRangesDefinition {
    /**
     * Interpolated flag, defaults to true.
     */
    Boolean interpolated = true;

    /**
     * Ranges.
     */
    List<Range> ranges = new ArrayList<Range>();


    public PercentileRangesDefinition() {
    }

    /**
     * Copies only the base definition state. interpolated stays true and ranges stays an empty
     * list.
     */
    public PercentileRangesDefinition(DynamicRangesDefinition copy) {
        super(copy);
    }

    /**
     * Same as the constructor above, but takes any RangesDefinition.
     */
    public PercentileRangesDefinition(RangesDefinition copy) {
        super(copy);
    }

    public PercentileRangesDefinition(PercentileRangesDefinition copy) {
        super(copy);
        // Boolean is immutable, so sharing the reference is enough. A null flag is copied as null.
        interpolated = copy.isInterpolated();
        // Deep copy: each range is copied through its own copy(), in order. Null entries stay null
        // and a null list stays null.
        if (copy.getRanges() != null) {
            ranges = new ArrayList<Range>();
            for (Range e : copy.getRanges()) {
                ranges.add(e != null ? e.copy() : null);
            }
        } else {
            this.ranges = null;
        }
    }

    /**
     * Get Interpolated flag, defaults to true.
     * 
     * @return Interpolated flag, defaults to true.
     */
    public Boolean isInterpolated() {
        return interpolated;
    }

    /**
     * Set Interpolated flag.
     * 
     * @param interpolated Interpolated flag.
     */
    public void setInterpolated(Boolean interpolated) {
        this.interpolated = interpolated;
    }

    /**
     * Get ranges.
     * 
     * @return ranges.
     */
    public List<Range> getRanges() {
        return ranges;
    }

    /**
     * Set ranges.
     * 
     * @param ranges ranges.
     */
    public void setRanges(List<Range> ranges) {
        this.ranges = ranges;
    }

    /** {@inheritDoc} */
    @Override
    public PercentileRangesDefinition copy() {
        return new PercentileRangesDefinition(this);
    }

    /**
     * Set Interpolated flag.
     * 
     * @param interpolated Interpolated flag.
     * @return This object, for chaining.
     */
    public PercentileRangesDefinition withInterpolated(Boolean interpolated) {
        this.interpolated = interpolated;
        return this;
    }

    /**
     * Set ranges.
     * 
     * @param ranges ranges.
     * @return This object, for chaining.
     */
    public PercentileRangesDefinition withRanges(Range... ranges) {
        // Builds a new list from the arguments. A null array throws NullPointerException.
        this.ranges = new ArrayList<Range>();
        for (Range e : ranges) {
            this.ranges.add(e);
        }
        return this;
    }

    /**
     * Set ranges.
     * 
     * @param ranges ranges.
     * @return This object, for chaining.
     */
    public PercentileRangesDefinition withRanges(List<Range> ranges) {
        // Keeps the caller's list itself, so later changes to it are seen here.
        this.ranges = ranges;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitPercentileRangesDefinition(this);
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(com.dalvaza.apollo.dataquery.RangesDefinition.Visitor<T> visitor) {
        // This class is reachable through two visitor interfaces. Both dispatch to a method of the
        // same name and must be kept in step.
        return visitor.visitPercentileRangesDefinition(this);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // With the defaults (true and an empty list, which hashes to 1), Objects.hash gives 31 *
        // 1262 + 1 = 39123.
        hash = 61 * hash + Objects.hash(interpolated, ranges);
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final PercentileRangesDefinition other = (PercentileRangesDefinition)o;
        return Objects.equals(interpolated, other.interpolated)
            && Objects.equals(ranges, other.ranges);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "PercentileRangesDefinition{"
            + "interpolated=" + interpolated
            + ", ranges=" + ranges
            + "}";
    }

}
