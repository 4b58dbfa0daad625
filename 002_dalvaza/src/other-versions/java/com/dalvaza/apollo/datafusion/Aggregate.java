/*
 * Operation that holds a list of aggregations and is dispatched through the Operation visitor to
 * visitAggregate. The copy constructor copies the list deeply by calling copy on each element. A
 * null list stays null, and null elements stay null in place. The varargs with method builds a new
 * list, while the list overload and the setter store the caller's list itself. withDisabled is
 * overridden only to return Aggregate, so chained calls keep the subtype.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Aggregate extends Operation
{

    /**
     * No initializer, so the list is null until a constructor, setter or with method assigns it.
     */
    List<Aggregation> aggregations;

    public Aggregate() {}

    public Aggregate(Operation operation)
    {
        super(operation);
    }

    public Aggregate(Aggregate aggregate)
    {
        super(aggregate);
        if (aggregate.getAggregations() != null)
        {
            this.aggregations = new ArrayList<>();
            for (Aggregation aggregationsItem : aggregate.getAggregations())
            {
                this.aggregations.add(aggregationsItem != null ? aggregationsItem.copy() : null);
            }
        }
        else
        {
            this.aggregations = null;
        }
    }

    public List<Aggregation> getAggregations()
    {
        return this.aggregations;
    }

    public void setAggregations(List<Aggregation> aggregations)
    {
        this.aggregations = aggregations;
    }

    @Override
    public Aggregate copy()
    {
        return new Aggregate(this);
    }

    public Aggregate withAggregations(Aggregation... aggregations)
    {
        // Each varargs call replaces the existing list instead of appending to it. Calling with no
        // arguments gives an empty list, not null.
        this.aggregations = new ArrayList<>();
        for (Aggregation aggregationsItem : aggregations)
        {
            this.aggregations.add(aggregationsItem);
        }
        return this;
    }

    public Aggregate withAggregations(List<Aggregation> aggregations)
    {
        this.aggregations = aggregations;
        return this;
    }

    @Override
    public Aggregate withDisabled(Boolean disabled)
    {
        // The superclass stores the flag; this override only narrows the return type, as in new
        // Aggregate().withDisabled(true).withAggregations(a).
        super.withDisabled(disabled);
        return this;
    }

    @Override
    public <T> T accept(Visitor<T> visitor)
    {
        return visitor.visitAggregate(this);
    }

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();
        // The superclass hash is multiplied by 61 and the list hash is added. List equality
        // depends on element order, so reordered aggregations give a different hash and are not
        // equal.
        return 61 * hash + Objects.hash(this.aggregations);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        final Aggregate other = (Aggregate) obj;
        return Objects.equals(this.aggregations, other.aggregations);
    }

    @Override
    public String toString()
    {
        // disabled is inherited from Operation and read here directly.
        return "Aggregate{" + "aggregations=" + this.aggregations + ", disabled=" + this.disabled + '}';
    }
}
