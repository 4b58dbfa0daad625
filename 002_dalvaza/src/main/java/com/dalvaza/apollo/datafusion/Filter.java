/*
 * Pairs a value with an optional predicate that turns it into a boolean. It can be visited as an
 * Action and also through a Value visitor. The copy constructor copies both fields deeply by
 * calling copy on each non-null one, and copy delegates to it. The setters and with methods store
 * the given references directly, and the with methods return this so calls can be chained. Two
 * filters are equal when they have the same concrete class, equal superclass state and equal
 * predicate and value, and hashCode uses the same three parts.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class Filter extends Action
{

    /**
     * The optional function that changes the value into a boolean.
     */
    FilteringFunction predicate;

    /**
     * The value on which the filter applies.
     */
    Value value;

    public Filter() {}

    public Filter(Action action)
    {
        super(action);
    }

    public Filter(Value value)
    {
        super(value);
    }

    public Filter(Filter filter)
    {
        super(filter);
        // A null predicate is copied as null, so a copy of a filter without a predicate also has
        // none.
        this.predicate = filter.getPredicate() != null ? filter.getPredicate().copy() : null;
        this.value = filter.getValue() != null ? filter.getValue().copy() : null;
    }

    public FilteringFunction getPredicate()
    {
        return this.predicate;
    }

    public void setPredicate(FilteringFunction predicate)
    {
        this.predicate = predicate;
    }

    public Value getValue()
    {
        return this.value;
    }

    public void setValue(Value value)
    {
        this.value = value;
    }

    @Override
    public Filter copy()
    {
        return new Filter(this);
    }

    public Filter withPredicate(FilteringFunction predicate)
    {
        this.predicate = predicate;
        return this;
    }

    public Filter withValue(Value value)
    {
        this.value = value;
        return this;
    }

    @Override
    public <T> T accept(Action.Visitor<T> visitor)
    {
        return visitor.visitFilter(this);
    }

    /**
     * This second dispatch path lets a Value.Visitor reach this object through its own visitFilter
     * method.
     */
    @Override
    public <T> T accept(Value.Visitor<T> visitor)
    {
        return visitor.visitFilter(this);
    }

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();
        // The superclass hash is multiplied by 61, then the combined hash of predicate and value
        // is added. This keeps hashCode consistent with the three checks in equals.
        return 61 * hash + Objects.hash(this.predicate, this.value);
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
        final Filter other = (Filter) obj;
        return Objects.equals(this.predicate, other.predicate) && Objects.equals(this.value, other.value);
    }

    @Override
    public String toString()
    {
        return "Filter{" + "predicate=" + this.predicate + ", value=" + this.value + '}';
    }
}
