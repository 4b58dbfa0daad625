package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Apollo Datamodel: A description to perform an aggregation with typed returns.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public class Aggregator {
    // Full variables
    /** Definition over how to compute the aggregation. */
    AggregationFunction function;

    /** The unique identifier of the aggregator. Can be used to reference this perticular aggregator for example in a formula. */
    String id;

    /** The name or display name associated to the aggregator. */
    String name;

    // Full constructors
    public Aggregator() {
    }

    // Full copy constructors
    public Aggregator(final Aggregator _original) {
        // The function is copied through its own copy(), so the new Aggregator holds no shared
        // function object. A null function stays null.
        this.function = _original.getFunction() != null ? _original.getFunction().copy() : null;
        // id and name are immutable Strings, so sharing them is enough.
        this.id = _original.getId();
        this.name = _original.getName();
    }

    /**
     * @return Definition over how to compute the aggregation.
     */
    public AggregationFunction getFunction() {
        // Returns the live function object, not a copy.
        return function;
    }

    public void setFunction(final AggregationFunction function) {
        this.function = function;
    }

    /**
     * @return The unique identifier of the aggregator. Can be used to reference this perticular aggregator for example in a formula.
     */
    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    /**
     * @return The name or display name associated to the aggregator.
     */
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Aggregator copy() {
        return new Aggregator(this);
    }

    // Full builder
    public Aggregator withFunction(final AggregationFunction function) {
        // Keeps the given function object itself; later changes to it show up in this Aggregator.
        this.function = function;
        return this;
    }

    /**
     * Uniqueness of the id is not checked here.
     */
    public Aggregator withId(final String id) {
        this.id = id;
        return this;
    }

    public Aggregator withName(final String name) {
        this.name = name;
        return this;
    }

    @Override
    public int hashCode() {
        // Covers the same three fields that equals compares, so equal aggregators hash alike.
        return Objects.hash(function, id, name);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match: a subclass is never equal to an Aggregator.
            return false;
        }
        final Aggregator other = (Aggregator)obj;
        // Fields that are null on both sides compare equal.
        return Objects.equals(function, other.function) && Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public String toString() {
        return "Aggregator{function=" + function + ", id=" + id + ", name=" + name + "}";
    }
}
