package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Apollo Datamodel: Represents a filter on the aggregation results.
 * <ul>
 *   <li>
 *     results on which the filter is applied must be produced by an aggregation function of the cube query
 *   </li>
 *   <li>
 *     aggregation filters must be included in the filter of the cube query to be taken into account
 *   </li>
 *   <li>
 *     aggregation filters behave as having:
 *     <ul>
 *       <li>only the sub queries of the cube query available</li>
 *       <li>access to the aggregation results of the cube query</li>
 *     </ul>
 *   </li>
 * </ul>
 * 
 * Abstract base class, use a concrete subtype in instances.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public abstract class AggregationFilter extends CubeFilter {
    // Full variables
    /** Name of the aggregation that get the filter logic applied on. */
    String aggregationName;

    // Full constructors
    public AggregationFilter() {
    }

    /**
     * Converting constructor for subtypes: takes only the CubeFilter state; aggregationName stays
     * null.
     */
    public AggregationFilter(final CubeFilter _original) {
        super(_original);
    }

    // Full copy constructors
    public AggregationFilter(final AggregationFilter _original) {
        super(_original);
        // The name is an immutable String, so sharing it is a full copy.
        this.aggregationName = _original.getAggregationName();
    }

    /**
     * @return Name of the aggregation that get the filter logic applied on.
     */
    public String getAggregationName() {
        return aggregationName;
    }

    public void setAggregationName(final String aggregationName) {
        this.aggregationName = aggregationName;
    }

    /**
     * Declared again as abstract with a narrower return type, so every concrete filter must supply
     * its own copy that returns an AggregationFilter.
     */
    @Override
    public abstract AggregationFilter copy();

    // Full builder
    public AggregationFilter withAggregationName(final String aggregationName) {
        // Returns this typed as AggregationFilter, so calls chained after it see only
        // AggregationFilter methods.
        this.aggregationName = aggregationName;
        return this;
    }

    /**
     * This visitor is separate from the CubeFilter one; each concrete filter must dispatch to its
     * own method in it.
     */
    public abstract <T> T accept(final AggregationFilter.Visitor<T> visitor);

    @Override
    public int hashCode() {
        final int hash = super.hashCode();
        return 61 * hash + Objects.hash(aggregationName);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares runtime classes, so a range filter and a values filter on the same aggregation
        // name are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AggregationFilter other = (AggregationFilter)obj;
        return Objects.equals(aggregationName, other.aggregationName);
    }

    @Override
    public String toString() {
        return "AggregationFilter{aggregationName=" + aggregationName + "}";
    }

    /**
     * Lists one method per concrete filter type; a new type needs a new method, which every
     * implementing visitor must then provide.
     */
    public interface Visitor<T> {
        T visitRangeAggregationFilter(RangeAggregationFilter node);
        T visitValuesAggregationFilter(ValuesAggregationFilter node);
    }
}
