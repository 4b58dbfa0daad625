package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Explicit ranges definition.
 */
public class ExplicitRangesDefinition extends RangesDefinition {

    /**
     * Explicit definition of the ranges of an explicit ranges.
     */
    List<Range> ranges = new ArrayList<>();


    /**
     * Creates an instance from another one.
     * The values of the fields of the instance are not shared with the
     * the values of the fields of the object given as argument,
     * i.e. if a value is changed, the value is not changed for the
     * other object.
     *
     * @param rangesDefinition
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public ExplicitRangesDefinition(ExplicitRangesDefinition rangesDefinition) {
        super(rangesDefinition);
        // A null list in the source gives a null list here, not an empty one, so the copy keeps
        // comparing equal to its source.
        if (rangesDefinition.getRanges() != null) {
            this.ranges = new ArrayList<Range>();
            for (Range item : rangesDefinition.getRanges()) {
                // Each range is copied through its own copy(). Null entries are preserved, so
                // positions and count match the source.
                this.ranges.add((item != null)? item.copy() : null);
            }
        } else {
            this.ranges = null;
        }
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code ranges} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param rangesDefinition
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public ExplicitRangesDefinition(RangesDefinition rangesDefinition) {
        // Only the RangesDefinition part is set. The ranges field keeps its initial empty list,
        // not null.
        super(rangesDefinition);
    }

    /**
     * Creates an instance of {@code ExplicitRangesDefinition}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public ExplicitRangesDefinition() {
    }

    @Override
    public ExplicitRangesDefinition copy() {
        // Calls the exact-type constructor so the ranges are deep-copied along with the parent
        // fields.
        return new ExplicitRangesDefinition(this);
    }



    /**
     * Gets the value of the {@code ranges} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     Explicit definition of the ranges of an explicit ranges.
     */
    public List<Range> getRanges() {
        return ranges;
    }

    /**
     * Sets the value of the {@code ranges} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param ranges
     *     Explicit definition of the ranges of an explicit ranges.
     */
    public void setRanges(List<Range> ranges) {
        // Stores the caller's list by reference, so later changes to it also show here.
        this.ranges = ranges;
    }

    /**
     * Sets the value of the {@code ranges} field of the {@code ExplicitRangesDefinition} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param ranges
     *     Explicit definition of the ranges of an explicit ranges.
     * @return
     *     The instance.
     */
    public ExplicitRangesDefinition withRanges(Range... ranges) {
        // A new list is filled from the varargs array, so changing the array later has no effect
        // here. No arguments gives an empty list.
        this.ranges = new ArrayList<>();
        for (Range item : ranges) {
            this.ranges.add(item);
        }
        return this;
    }

    /**
     * Sets the value of the {@code ranges} field of the {@code ExplicitRangesDefinition} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param ranges
     *     Explicit definition of the ranges of an explicit ranges.
     * @return
     *     The instance.
     */
    public ExplicitRangesDefinition withRanges(List<Range> ranges) {
        // Unlike the varargs form, this keeps the caller's list itself.
        this.ranges = ranges;
        return this;
    }


    /**
     * Dispatches the current instance to the corresponding {@code visit(X)} method of the given visitor.
     *
     * @param visitor
     *     The visitor.
     * @param <T>
     *     The return type for visitor operations.
     * @return
     *     The value returned by calling the corresponding {@code visit(X)} method of the given visitor.
     */
    @Override
    public <T> T accept(RangesDefinition.Visitor<T> visitor) {
        return visitor.visitExplicitRangesDefinition(this);
    }


    @Override
    public int hashCode() {
        // List hashing follows element order, as list equality does, so reordering the ranges
        // changes both the hash and equality.
        return 61*super.hashCode() + Objects.hash(this.ranges);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match required, consistent with the getClass checks in the other range
        // definitions.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ExplicitRangesDefinition other = (ExplicitRangesDefinition) obj;
        return Objects.equals(this.ranges, other.ranges);
    }

    @Override
    public String toString() {
        return "ExplicitRangesDefinition{" + "ranges=" + this.ranges + '}';
    }


}
