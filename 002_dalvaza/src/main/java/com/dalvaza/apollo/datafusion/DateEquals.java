/*
 * Stores a list of values for a date-equality filtering function. It can be dispatched through
 * either the FilteringFunction visitor or the TemporalFilteringFunction visitor, and both routes
 * end in visitDateEquals. Instances are built by a constructor or by chaining the with methods,
 * and each with method changes this object and returns it. The copy constructor copies the list
 * deeply by calling copy on each element. The setter and the list-taking with method keep the
 * caller's list itself, so later changes to that list show up here.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DateEquals extends TemporalFilteringFunction
{

    /**
     * The initializer runs for every constructor, so the conversion constructors leave an empty
     * list. The copy constructor and the setters can still leave null.
     */
    List<Value> values = new ArrayList<>();

    public DateEquals() {}

    public DateEquals(TemporalFilteringFunction temporalFilteringFunction)
    {
        super(temporalFilteringFunction);
    }

    public DateEquals(FilteringFunction filteringFunction)
    {
        super(filteringFunction);
    }

    public DateEquals(DateEquals dateEquals)
    {
        super(dateEquals);
        // A null source list stays null instead of becoming empty, so a copy still equals its
        // source. Null elements stay null in the same position.
        if (dateEquals.getValues() != null)
        {
            this.values = new ArrayList<>();
            for (Value valuesItem : dateEquals.getValues())
            {
                this.values.add(valuesItem != null ? valuesItem.copy() : null);
            }
        }
        else
        {
            this.values = null;
        }
    }

    public List<Value> getValues()
    {
        return this.values;
    }

    public void setValues(List<Value> values)
    {
        this.values = values;
    }

    @Override
    public DateEquals copy()
    {
        return new DateEquals(this);
    }

    public DateEquals withValues(Value... values)
    {
        // Each call replaces the list instead of appending to it. Calling with no arguments gives
        // an empty list, not null.
        this.values = new ArrayList<>();
        for (Value valuesItem : values)
        {
            this.values.add(valuesItem);
        }
        return this;
    }

    public DateEquals withValues(List<Value> values)
    {
        this.values = values;
        return this;
    }

    @Override
    public <T> T accept(FilteringFunction.Visitor<T> visitor)
    {
        return visitor.visitDateEquals(this);
    }

    @Override
    public <T> T accept(TemporalFilteringFunction.Visitor<T> visitor)
    {
        return visitor.visitDateEquals(this);
    }

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();
        // Multiplying the superclass hash by 61 before adding the list hash mixes the two parts,
        // so state from both levels affects the result.
        return 61 * hash + Objects.hash(this.values);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        // Requiring the exact class, not instanceof, means a subclass instance never equals a
        // DateEquals, and equals stays symmetric.
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        final DateEquals other = (DateEquals) obj;
        return Objects.equals(this.values, other.values);
    }

    @Override
    public String toString()
    {
        return "DateEquals{" + "values=" + this.values + '}';
    }
}
