package com.dalvaza.apollo.dataquery;

public class PercentileRangesDefinition
    extends com.dalvaza.apollo.dataquery.DynamicRangesDefinition
{
    /**
     * Starts as an empty mutable list. It can still become null through setRanges or withRanges.
     */
    java.util.List<Range> ranges = new java.util.ArrayList<Range>();
    
    /**
     * Constructs a new instance.
     * 
     */
    
    public PercentileRangesDefinition() {
        super();
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *           (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public PercentileRangesDefinition(final RangesDefinition _o) {
        super(_o);
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *           (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public PercentileRangesDefinition(final DynamicRangesDefinition _o) {
        // Only inherited fields are copied; ranges keeps its empty list.
        super(_o);
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *         value to copy (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public PercentileRangesDefinition(final com.dalvaza.apollo.dataquery.PercentileRangesDefinition _o) {
        super(_o);
        // Each Range is copied with its own copy(), keeping order and null elements. A null list
        // stays null rather than becoming empty.
        if (_o.getRanges()!= null) {
            ranges = new java.util.ArrayList<Range>();
            for (Range i: _o.getRanges()) {
                ranges.add(((i != null)?i.copy():null));
            }
        } else {
            ranges = null;
        }
    }
    
    /**
     * Returns the ranges.
     * 
     * @return
     *     returns link to the real value rather than default
     */
    
    public java.util.List<Range> getRanges() {
        // Returns the stored list itself, so changes made through it alter this instance.
        return ranges;
    }
    
    /**
     * Assigns a new value to the {@code ranges} attribute.
     * @param ranges
     *     the new value to assign (see {@link #getRanges}) 
     */
    
    public void setRanges(final java.util.List<Range> ranges) {
        this.ranges = ranges;
    }
    
    /**
     * Returns a deep copy of this instance.
     * 
     * @return
     *     the copy
     */
    
    public com.dalvaza.apollo.dataquery.PercentileRangesDefinition copy() {
        return new com.dalvaza.apollo.dataquery.PercentileRangesDefinition(this);
    }
    
    /**
     * Assigns a new value to the {@code ranges} attribute.
     * 
     * @param ranges
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public PercentileRangesDefinition withRanges(final Range... ranges) {
        // A fresh list is built from the arguments; the Range objects themselves are not copied.
        this.ranges = new java.util.ArrayList<Range>();
        for (Range i: ranges) {
            this.ranges.add(i);
        }
        return this;
    }
    
    /**
     * Assigns a new value to the {@code ranges} attribute.
     * @param ranges
     *     the new value to assign (see {@link #getRanges}) 
     */
    
    public PercentileRangesDefinition withRanges(final java.util.List<Range> ranges) {
        // Stores the caller's list by reference, unlike the varargs overload.
        this.ranges = ranges;
        return this;
    }
    
    public <T >T accept(final com.dalvaza.apollo.dataquery.DynamicRangesDefinition.Visitor<T> visitor) {
        return visitor.visitPercentileRangesDefinition(this);
    }
    
    /**
     * Both visitor types land on the same visitPercentileRangesDefinition method.
     */
    public <T >T accept(final com.dalvaza.apollo.dataquery.RangesDefinition.Visitor<T> visitor) {
        return visitor.visitPercentileRangesDefinition(this);
    }
    
    public int hashCode() {
        // A null ranges list and an empty one hash and compare differently.
        return ((61 *super.hashCode())+ java.util.Objects.hash(ranges));
    }
    
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass()!= obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final com.dalvaza.apollo.dataquery.PercentileRangesDefinition o = ((com.dalvaza.apollo.dataquery.PercentileRangesDefinition) obj);
        return java.util.Objects.equals(ranges, o.ranges);
    }
    
    public String toString() {
        return ((((("PercentileRangesDefinition" +"{")+"ranges")+"=")+ this.ranges)+"}");
    }
}
