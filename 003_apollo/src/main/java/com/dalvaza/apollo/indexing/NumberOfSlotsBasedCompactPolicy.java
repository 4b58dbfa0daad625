package com.dalvaza.apollo.indexing;

import java.util.Objects;

public class NumberOfSlotsBasedCompactPolicy extends AutoCompactPolicy {

    /**
     * The number of successive slots for which a compaction operation will be attempted. Default is 4.
     */
    Integer arity = 4;

    /**
     * The maximum size of a slot (after compaction is done) before which the slot will no longer be part of
     * compaction operations. Default is 5000.
     */
    Integer maxSlotSizeMb = 5000;

    public NumberOfSlotsBasedCompactPolicy() {
        super();
    }

    /**
     * Copies only the base part. arity and maxSlotSizeMb keep their defaults of 4 and 5000 rather
     * than taking values from o.
     */
    public NumberOfSlotsBasedCompactPolicy(AutoCompactPolicy o) {
        super(o);
    }

    /**
     * Overwrites the defaults with o's values. A null in o becomes null here, not the default.
     */
    public NumberOfSlotsBasedCompactPolicy(NumberOfSlotsBasedCompactPolicy o) {
        super(o);
        this.arity = o.getArity();
        this.maxSlotSizeMb = o.getMaxSlotSizeMb();
    }

    /**
     * The number of successive slots for which a compaction operation will be attempted. Default is 4.
     */
    public Integer getArity() {
        return arity;
    }

    /**
     * The number of successive slots for which a compaction operation will be attempted. Default is 4.
     */
    public void setArity(Integer arity) {
        // Null is accepted here. Nothing in this class checks the range or sign of the value.
        this.arity = arity;
    }

    /**
     * The maximum size of a slot (after compaction is done) before which the slot will no longer be part of
     * compaction operations. Default is 5000.
     */
    public Integer getMaxSlotSizeMb() {
        return maxSlotSizeMb;
    }

    /**
     * The maximum size of a slot (after compaction is done) before which the slot will no longer be part of
     * compaction operations. Default is 5000.
     */
    public void setMaxSlotSizeMb(Integer maxSlotSizeMb) {
        this.maxSlotSizeMb = maxSlotSizeMb;
    }

    @Override
    public NumberOfSlotsBasedCompactPolicy copy() {
        return new NumberOfSlotsBasedCompactPolicy(this);
    }

    public NumberOfSlotsBasedCompactPolicy withArity(Integer arity) {
        this.arity = arity;
        return this;
    }

    public NumberOfSlotsBasedCompactPolicy withMaxSlotSizeMb(Integer maxSlotSizeMb) {
        this.maxSlotSizeMb = maxSlotSizeMb;
        return this;
    }

    @Override
    public <T> T accept(AutoCompactPolicy.Visitor<T> visitor) {
        return visitor.visitNumberOfSlotsBasedCompactPolicy(this);
    }

    @Override
    public int hashCode() {
        // Combines the base hash with arity and maxSlotSizeMb, using the multiplier 61 shared by
        // the sibling policies.
        return 61 * super.hashCode() + Objects.hash(this.arity, this.maxSlotSizeMb);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Base fields must match as well before arity and maxSlotSizeMb are compared.
        if (!super.equals(obj)) {
            return false;
        }
        final NumberOfSlotsBasedCompactPolicy other = (NumberOfSlotsBasedCompactPolicy) obj;
        return Objects.equals(this.arity, other.arity)
               && Objects.equals(this.maxSlotSizeMb, other.maxSlotSizeMb);
    }

    @Override
    public String toString() {
        return "NumberOfSlotsBasedCompactPolicy{"
               + "arity=" + arity
               + ", maxSlotSizeMb=" + maxSlotSizeMb
               + "}";
    }
}
