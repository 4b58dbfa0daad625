package com.dalvaza.apollo.datafusion;

/**
 * Keeps the last value of each group.
 * It adds no fields: equality and hashing come from {@link Aggregation}.
 */
public class TakeLastAggregation extends Aggregation {

    public TakeLastAggregation() {}

    public TakeLastAggregation(Aggregation aggregation) {
        super(aggregation);
    }

    @Override
    public TakeLastAggregation copy() {
        return new TakeLastAggregation(this);
    }

    @Override
    public TakeLastAggregation withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public TakeLastAggregation withRecipe(Recipe recipe) {
        super.withRecipe(recipe);
        return this;
    }

    @Override
    public <T> T accept(Aggregation.Visitor<T> visitor) {
        return visitor.visitTakeLastAggregation(this);
    }

    @Override
    public String toString() {
        return "TakeLastAggregation{name=" + name + ", recipe=" + recipe + "}";
    }
}
