package com.dalvaza.apollo.datafusion;

/**
 * Keeps the first value of each group.
 * It adds no fields: equality and hashing come from {@link Aggregation}.
 */
public class TakeFirstAggregation extends Aggregation {

    public TakeFirstAggregation() {}

    public TakeFirstAggregation(Aggregation aggregation) {
        super(aggregation);
    }

    @Override
    public TakeFirstAggregation copy() {
        return new TakeFirstAggregation(this);
    }

    @Override
    public TakeFirstAggregation withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public TakeFirstAggregation withRecipe(Recipe recipe) {
        super.withRecipe(recipe);
        return this;
    }

    @Override
    public <T> T accept(Aggregation.Visitor<T> visitor) {
        return visitor.visitTakeFirstAggregation(this);
    }

    @Override
    public String toString() {
        return "TakeFirstAggregation{name=" + name + ", recipe=" + recipe + "}";
    }
}
