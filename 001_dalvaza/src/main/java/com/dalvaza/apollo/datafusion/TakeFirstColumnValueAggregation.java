package com.dalvaza.apollo.datafusion;

/**
 * Keeps the first value of a column in each group.
 * It adds no fields: equality and hashing come from {@link Aggregation}.
 */
public class TakeFirstColumnValueAggregation extends Aggregation {

    public TakeFirstColumnValueAggregation() {}

    public TakeFirstColumnValueAggregation(Aggregation aggregation) {
        super(aggregation);
    }

    @Override
    public TakeFirstColumnValueAggregation copy() {
        return new TakeFirstColumnValueAggregation(this);
    }

    @Override
    public TakeFirstColumnValueAggregation withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public TakeFirstColumnValueAggregation withRecipe(Recipe recipe) {
        super.withRecipe(recipe);
        return this;
    }

    @Override
    public <T> T accept(Aggregation.Visitor<T> visitor) {
        return visitor.visitTakeFirstColumnValueAggregation(this);
    }

    @Override
    public String toString() {
        return "TakeFirstColumnValueAggregation{name=" + name + ", recipe=" + recipe + "}";
    }
}
