/*
 * Adds an input column name and an ignore-null flag to Aggregation, for the kinds listed in its
 * Visitor: average, max, min and sum. The copy constructor lets Aggregation copy the recipe
 * deeply. It then copies the column name and flag by reference, which is enough because String and
 * Boolean are immutable. The with methods set a field and return this, and withRecipe narrows its
 * return type. The nested Visitor omits count, so subclasses implement accept for it and also for
 * Aggregation.Visitor.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public abstract class ComparableAggregation extends Aggregation
{

    /**
     * The input column name.
     */
    String columnName;

    /**
     * If true, null values are not taken into account.
     */
    Boolean ignoreNull;

    public ComparableAggregation() {}

    /**
     * Only the recipe is copied from a plain Aggregation, so columnName and ignoreNull stay null.
     */
    public ComparableAggregation(Aggregation aggregation)
    {
        super(aggregation);
    }

    public ComparableAggregation(ComparableAggregation comparableAggregation)
    {
        super(comparableAggregation);
        this.columnName = comparableAggregation.getColumnName();
        this.ignoreNull = comparableAggregation.isIgnoreNull();
    }

    public String getColumnName()
    {
        return this.columnName;
    }

    public void setColumnName(String columnName)
    {
        this.columnName = columnName;
    }

    public Boolean isIgnoreNull()
    {
        return this.ignoreNull;
    }

    public void setIgnoreNull(Boolean ignoreNull)
    {
        this.ignoreNull = ignoreNull;
    }

    @Override
    public abstract ComparableAggregation copy();

    public ComparableAggregation withColumnName(String columnName)
    {
        this.columnName = columnName;
        return this;
    }

    public ComparableAggregation withIgnoreNull(Boolean ignoreNull)
    {
        this.ignoreNull = ignoreNull;
        return this;
    }

    @Override
    public ComparableAggregation withRecipe(Recipe recipe)
    {
        super.withRecipe(recipe);
        return this;
    }

    /**
     * Inside this class, Visitor means the nested ComparableAggregation.Visitor. This method
     * therefore overloads, not overrides, the Aggregation accept.
     */
    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();
        // The Aggregation hash of the recipe is multiplied by 61, then the hash of column name and
        // flag is added. For example, a null recipe contributes 31, giving 1891 plus
        // Objects.hash(columnName, ignoreNull).
        return 61 * hash + Objects.hash(this.columnName, this.ignoreNull);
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
        final ComparableAggregation other = (ComparableAggregation) obj;
        return Objects.equals(this.columnName, other.columnName) && Objects.equals(this.ignoreNull, other.ignoreNull);
    }

    @Override
    public String toString()
    {
        return "ComparableAggregation{" + "columnName=" + this.columnName + ", ignoreNull=" + this.ignoreNull + ", recipe=" + this.recipe + '}';
    }

    public interface Visitor<T>
    {

        T visitAverageAggregation(AverageAggregation averageAggregation);

        T visitMaxAggregation(MaxAggregation maxAggregation);

        T visitMinAggregation(MinAggregation minAggregation);

        T visitSumAggregation(SumAggregation sumAggregation);
    }
}
