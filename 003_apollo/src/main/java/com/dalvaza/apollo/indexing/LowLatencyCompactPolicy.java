package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class LowLatencyCompactPolicy extends AutoCompactPolicy {

    /**
     * The maximum number of small slots before triggering a compaction operation. Default is 8.
     */
    Integer maxNbSmallSlots = 8;

    /**
     * The maximum number of large slots. Default is 8.
     */
    Integer nbLargeSlots = 8;

    public LowLatencyCompactPolicy() {
        super();
    }

    /**
     * Copies only the base part. Both slot limits keep their defaults of 8 rather than taking
     * values from o.
     */
    public LowLatencyCompactPolicy(AutoCompactPolicy o) {
        super(o);
    }

    /**
     * Overwrites the defaults with o's values, including nulls.
     */
    public LowLatencyCompactPolicy(LowLatencyCompactPolicy o) {
        super(o);
        this.maxNbSmallSlots = o.getMaxNbSmallSlots();
        this.nbLargeSlots = o.getNbLargeSlots();
    }

    /**
     * The maximum number of small slots before triggering a compaction operation. Default is 8.
     */
    public Integer getMaxNbSmallSlots() {
        return maxNbSmallSlots;
    }

    /**
     * The maximum number of small slots before triggering a compaction operation. Default is 8.
     */
    public void setMaxNbSmallSlots(Integer maxNbSmallSlots) {
        this.maxNbSmallSlots = maxNbSmallSlots;
    }

    /**
     * The maximum number of large slots. Default is 8.
     */
    public Integer getNbLargeSlots() {
        return nbLargeSlots;
    }

    /**
     * The maximum number of large slots. Default is 8.
     */
    public void setNbLargeSlots(Integer nbLargeSlots) {
        this.nbLargeSlots = nbLargeSlots;
    }

    @Override
    public LowLatencyCompactPolicy copy() {
        return new LowLatencyCompactPolicy(this);
    }

    public LowLatencyCompactPolicy withMaxNbSmallSlots(Integer maxNbSmallSlots) {
        this.maxNbSmallSlots = maxNbSmallSlots;
        return this;
    }

    public LowLatencyCompactPolicy withNbLargeSlots(Integer nbLargeSlots) {
        this.nbLargeSlots = nbLargeSlots;
        return this;
    }

    @Override
    public <T> T accept(AutoCompactPolicy.Visitor<T> visitor) {
        return visitor.visitLowLatencyCompactPolicy(this);
    }

    @Override
    public int hashCode() {
        // Combines the base hash with the two slot limits, using the multiplier 61 as the sibling
        // policies do.
        return 61 * super.hashCode() + Objects.hash(this.maxNbSmallSlots, this.nbLargeSlots);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Base fields must match as well before the slot limits are compared.
        if (!super.equals(obj)) {
            return false;
        }
        final LowLatencyCompactPolicy other = (LowLatencyCompactPolicy) obj;
        return Objects.equals(this.maxNbSmallSlots, other.maxNbSmallSlots)
               && Objects.equals(this.nbLargeSlots, other.nbLargeSlots);
    }

    @Override
    public String toString() {
        return "LowLatencyCompactPolicy{"
               + "maxNbSmallSlots=" + maxNbSmallSlots
               + ", nbLargeSlots=" + nbLargeSlots
               + "}";
    }
}
