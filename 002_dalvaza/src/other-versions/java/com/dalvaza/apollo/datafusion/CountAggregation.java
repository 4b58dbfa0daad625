/*
 * Concrete count aggregation that carries only the recipe inherited from Aggregation and no column
 * name. It dispatches only through Aggregation.Visitor, to visitCountAggregation, because
 * ComparableAggregation.Visitor has no count method. copy goes through the copy constructor, which
 * copies the recipe. Equality needs the exact class and an equal recipe.
 */
package com.dalvaza.apollo.datafusion;

public class CountAggregation extends Aggregation
{

    public CountAggregation() {}

    public CountAggregation(Aggregation aggregation)
    {
        super(aggregation);
    }

    public CountAggregation(CountAggregation countAggregation)
    {
        super(countAggregation);
    }

    @Override
    public CountAggregation copy()
    {
        return new CountAggregation(this);
    }

    @Override
    public CountAggregation withRecipe(Recipe recipe)
    {
        super.withRecipe(recipe);
        return this;
    }

    /**
     * Here Visitor resolves to the Aggregation.Visitor inherited from the superclass.
     */
    @Override
    public <T> T accept(Visitor<T> visitor)
    {
        return visitor.visitCountAggregation(this);
    }

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();
        // The superclass hash is Objects.hash(recipe), so a null recipe gives 61 * 31 + 23 = 1914.
        return 61 * hash + 23;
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
        return true;
    }

    @Override
    public String toString()
    {
        return "CountAggregation{" + "recipe=" + this.recipe + '}';
    }
}
