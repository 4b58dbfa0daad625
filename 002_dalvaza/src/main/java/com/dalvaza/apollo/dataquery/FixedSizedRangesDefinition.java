/*
 * Describes ranges of one fixed size, keeping all the state of DynamicRangesDefinition and adding
 * a rangeSize string. Instances are built empty or by copy constructors, filled by plain or fluent
 * setters, duplicated with copy(), dispatched to visitors and compared by value.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class FixedSizedRangesDefinition extends DynamicRangesDefinition {

    String rangeSize;

    public FixedSizedRangesDefinition() {
        super();
    }

    public FixedSizedRangesDefinition(DynamicRangesDefinition other) {
        // Java picks this overload by the argument's declared type, so even a
        // FixedSizedRangesDefinition passed as a DynamicRangesDefinition lands here, and rangeSize
        // stays null.
        super(other);
    }

    public FixedSizedRangesDefinition(RangesDefinition other) {
        super(other);
    }

    public FixedSizedRangesDefinition(FixedSizedRangesDefinition other) {
        super(other);
        // Strings are immutable, so sharing the reference gives an independent copy.
        this.rangeSize = other.getRangeSize();
    }

    /**
     * Get the value of rangeSize.
     *
     * @return the value of rangeSize.
     */
    public String getRangeSize() {
        return this.rangeSize;
    }

    /**
     * Set the value of rangeSize.
     *
     * @param rangeSize the new value of rangeSize.
     */
    public void setRangeSize(String rangeSize) {
        this.rangeSize = rangeSize;
    }

    @Override
    public FixedSizedRangesDefinition copy() {
        return new FixedSizedRangesDefinition(this);
    }

    /**
     * Fluent setter for rangeSize.
     *
     * @param rangeSize the new value of rangeSize.
     * @return this.
     */
    public FixedSizedRangesDefinition withRangeSize(String rangeSize) {
        this.rangeSize = rangeSize;
        return this;
    }

    @Override
    public <T> T accept(DynamicRangesDefinition.Visitor<T> visitor) {
        return visitor.visitFixedSizedRangesDefinition(this);
    }

    @Override
    public <T> T accept(RangesDefinition.Visitor<T> visitor) {
        return visitor.visitFixedSizedRangesDefinition(this);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value is 31 plus that value's hash, so a null rangeSize yields 61
        // * super.hashCode() + 31.
        return (61 * super.hashCode()) + Objects.hash(
            this.rangeSize
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match: an instance of any subclass never equals this one, even with the same
        // fields.
        if (getClass() != obj.getClass()) {
          return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final FixedSizedRangesDefinition other = (FixedSizedRangesDefinition) obj;
        return java.util.Objects.equals(this.rangeSize, other.rangeSize);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FixedSizedRangesDefinition{");
        sb.append("rangeSize=").append(this.rangeSize);
        sb.append("}");
        return sb.toString();
    }

}
