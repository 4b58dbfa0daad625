package com.dalvaza.apollo.datafusion;

/**
 * Keeps the last value of a column in each group.
 * It adds no fields: equality and hashing come from {@link Aggregation}.
 */
public class TakeLastColumnValueAggregation extends Aggregation {

    public TakeLastColumnValueAggregation() {}

    public TakeLastColumnValueAggregation(Aggregation aggregation) {
        super(aggregation);
    }

    @Override
    public TakeLastColumnValueAggregation copy() {
        return new TakeLastColumnValueAggregation(this);
    }

    @Override
    public TakeLastColumnValueAggregation withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public TakeLastColumnValueAggregation withRecipe(Recipe recipe) {
        super.withRecipe(recipe);
        return this;
    }

    @Override
    public <T> T accept(Aggregation.Visitor<T> visitor) {
        return visitor.visitTakeLastColumnValueAggregation(this);
    }

    @Override
    public String toString() {
        return "TakeLastColumnValueAggregation{name=" + name + ", recipe=" + recipe + "}";
    }
}
