/*
 * A SUM aggregation that declares no fields of its own. It uses the column name, null handling,
 * name and recipe it inherits, and overrides each with method only so that chained calls keep the
 * SumAggregation type.
 */
package com.dalvaza.apollo.datafusion;

/**
 * Make the aggregation SUM
 */
public class SumAggregation extends ComparableAggregation {

    public SumAggregation() {}

    /**
     * Builds from any aggregation, taking only what the superclass constructor copies from it.
     */
    public SumAggregation(Aggregation parent) {
        super(parent);
    }

    public SumAggregation(SumAggregation toCopy) {
        super(toCopy);
    }

    @Override
    public SumAggregation copy() {
        return new SumAggregation(this);
    }

    @Override
    public SumAggregation withColumnName(String columnName) {
        super.withColumnName(columnName);
        return this;
    }

    @Override
    public SumAggregation withIgnoreNull(Boolean ignoreNull) {
        super.withIgnoreNull(ignoreNull);
        return this;
    }

    @Override
    public SumAggregation withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public SumAggregation withRecipe(Recipe recipe) {
        super.withRecipe(recipe);
        return this;
    }

    @Override
    public <T> T accept(Aggregation.Visitor<T> visitor) {
        return visitor.visitSumAggregation(this);
    }

    /**
     * Answers both the general aggregation visitor and the comparable-aggregation visitor, each
     * ending in visitSumAggregation.
     */
    @Override
    public <T> T accept(ComparableAggregation.Visitor<T> visitor) {
        return visitor.visitSumAggregation(this);
    }

    @Override
    public String toString() {
        return "SumAggregation{columnName=" + columnName + ", ignoreNull=" + ignoreNull + ", name=" + name
                + ", recipe=" + recipe + "}";
    }
}
