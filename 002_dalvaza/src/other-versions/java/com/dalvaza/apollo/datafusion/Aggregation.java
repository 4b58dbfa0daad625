/*
 * Abstract base for aggregations. It holds an optional recipe that every subclass inherits and
 * copies through this copy constructor. Subclasses supply copy and route accept to one of the five
 * methods of the nested Visitor. equals compares the concrete class and the recipe, and hashCode
 * hashes the recipe alone. Subclasses multiply that hash by 61 and add their own parts.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public abstract class Aggregation
{

    Recipe recipe;

    public Aggregation() {}

    public Aggregation(Aggregation aggregation)
    {
        // The recipe is copied with copy, so the new aggregation never shares a recipe object with
        // its source.
        this.recipe = aggregation.getRecipe() != null ? aggregation.getRecipe().copy() : null;
    }

    public Recipe getRecipe()
    {
        return this.recipe;
    }

    public void setRecipe(Recipe recipe)
    {
        this.recipe = recipe;
    }

    public abstract Aggregation copy();

    /**
     * Subclasses override this to narrow the return type and then call it through super.
     */
    public Aggregation withRecipe(Recipe recipe)
    {
        this.recipe = recipe;
        return this;
    }

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode()
    {
        // With a null recipe, Objects.hash wraps it into a one-element array, so the result is 31
        // * 1 + 0 = 31.
        return Objects.hash(this.recipe);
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
        final Aggregation other = (Aggregation) obj;
        return Objects.equals(this.recipe, other.recipe);
    }

    @Override
    public String toString()
    {
        return "Aggregation{" + "recipe=" + this.recipe + '}';
    }

    public interface Visitor<T>
    {

        T visitAverageAggregation(AverageAggregation averageAggregation);

        T visitCountAggregation(CountAggregation countAggregation);

        T visitMaxAggregation(MaxAggregation maxAggregation);

        T visitMinAggregation(MinAggregation minAggregation);

        T visitSumAggregation(SumAggregation sumAggregation);
    }
}
