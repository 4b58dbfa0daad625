package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class MaxSizeFullCompactPolicy extends FullCompactPolicy {

    /**
     * Minimum number of slots to be considered for compaction. Default is 2.
     */
    Integer minSlots = 2;

    /**
     * The size ratio (in %) between the biggest slot and the total index size. Default is 100.
     */
    Integer percentage = 100;

    public MaxSizeFullCompactPolicy() {
        super();
    }

    /**
     * Copies only the base part, which has no fields. This leaves minSlots = 2 and percentage =
     * 100, the same result as the no-arg constructor.
     */
    public MaxSizeFullCompactPolicy(FullCompactPolicy o) {
        super(o);
    }

    /**
     * Overwrites both defaults with o's values, including nulls.
     */
    public MaxSizeFullCompactPolicy(MaxSizeFullCompactPolicy o) {
        super(o);
        this.minSlots = o.getMinSlots();
        this.percentage = o.getPercentage();
    }

    /**
     * Minimum number of slots to be considered for compaction. Default is 2.
     */
    public Integer getMinSlots() {
        return minSlots;
    }

    /**
     * Minimum number of slots to be considered for compaction. Default is 2.
     */
    public void setMinSlots(Integer minSlots) {
        this.minSlots = minSlots;
    }

    /**
     * The size ratio (in %) between the biggest slot and the total index size. Default is 100.
     */
    public Integer getPercentage() {
        return percentage;
    }

    /**
     * The size ratio (in %) between the biggest slot and the total index size. Default is 100.
     */
    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    @Override
    public MaxSizeFullCompactPolicy copy() {
        return new MaxSizeFullCompactPolicy(this);
    }

    public MaxSizeFullCompactPolicy withMinSlots(Integer minSlots) {
        this.minSlots = minSlots;
        return this;
    }

    public MaxSizeFullCompactPolicy withPercentage(Integer percentage) {
        this.percentage = percentage;
        return this;
    }

    @Override
    public <T> T accept(FullCompactPolicy.Visitor<T> visitor) {
        return visitor.visitMaxSizeFullCompactPolicy(this);
    }

    @Override
    public int hashCode() {
        // The base hash is always 19. With the defaults this gives 61 * 19 + Objects.hash(2, 100)
        // = 1159 + 1123 = 2282.
        return 61 * super.hashCode() + Objects.hash(this.minSlots, this.percentage);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The base equals checks only the class, which was already matched above, so this step
        // never rejects here.
        if (!super.equals(obj)) {
            return false;
        }
        final MaxSizeFullCompactPolicy other = (MaxSizeFullCompactPolicy) obj;
        return Objects.equals(this.minSlots, other.minSlots)
               && Objects.equals(this.percentage, other.percentage);
    }

    @Override
    public String toString() {
        return "MaxSizeFullCompactPolicy{"
               + "minSlots=" + minSlots
               + ", percentage=" + percentage
               + "}";
    }
}
