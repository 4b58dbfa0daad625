/*
 * Concrete average aggregation with no fields of its own. It inherits the column name and
 * ignore-null flag from ComparableAggregation and the recipe from Aggregation. It accepts both
 * Aggregation.Visitor and ComparableAggregation.Visitor, and each dispatches to
 * visitAverageAggregation. The with methods are overridden only to return AverageAggregation so
 * chains keep the type. copy goes through the copy constructor, which hands the work to the
 * superclass copy constructors.
 */
package com.dalvaza.apollo.datafusion;

public class AverageAggregation extends ComparableAggregation
{

    public AverageAggregation() {}

    /**
     * This copies only the state the given type carries: column name, flag and recipe from a
     * ComparableAggregation.
     */
    public AverageAggregation(ComparableAggregation comparableAggregation)
    {
        super(comparableAggregation);
    }

    /**
     * Only the recipe is copied from a plain Aggregation, so the column name and flag stay null.
     */
    public AverageAggregation(Aggregation aggregation)
    {
        super(aggregation);
    }

    public AverageAggregation(AverageAggregation averageAggregation)
    {
        super(averageAggregation);
    }

    @Override
    public AverageAggregation copy()
    {
        return new AverageAggregation(this);
    }

    @Override
    public AverageAggregation withColumnName(String columnName)
    {
        super.withColumnName(columnName);
        return this;
    }

    @Override
    public AverageAggregation withIgnoreNull(Boolean ignoreNull)
    {
        super.withIgnoreNull(ignoreNull);
        return this;
    }

    @Override
    public AverageAggregation withRecipe(Recipe recipe)
    {
        super.withRecipe(recipe);
        return this;
    }

    @Override
    public <T> T accept(Aggregation.Visitor<T> visitor)
    {
        return visitor.visitAverageAggregation(this);
    }

    @Override
    public <T> T accept(ComparableAggregation.Visitor<T> visitor)
    {
        return visitor.visitAverageAggregation(this);
    }

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();
        // With no fields of its own, the class adds a fixed 29 to 61 times the superclass hash.
        // Two average aggregations with equal inherited fields therefore hash the same.
        return 61 * hash + 29;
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
        // Once the exact class matches, only the inherited column name, flag and recipe decide
        // equality.
        return true;
    }

    @Override
    public String toString()
    {
        return "AverageAggregation{" + "columnName=" + this.columnName + ", ignoreNull=" + this.ignoreNull + ", recipe=" + this.recipe + '}';
    }
}
