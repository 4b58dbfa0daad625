/*
 * Describes a count aggregation with no settings of its own. Its name and recipe live in
 * Aggregation, and the with-methods are overridden only so that chained calls keep returning
 * CountAggregation. Visitors reach it through visitCountAggregation.
 */
package com.dalvaza.apollo.datafusion;

public class CountAggregation extends Aggregation {

    public CountAggregation() {}

    public CountAggregation(Aggregation aggregation){
        super(aggregation);
    }

    public CountAggregation(CountAggregation o) {
        super(o);
    }

    @Override
    public CountAggregation copy(){
        return new CountAggregation(this);
    }

    @Override
    public CountAggregation withName (String name) {
        // Delegates to the superclass, then returns this with the narrower type so a chain such as
        // withName(...).withRecipe(...) stays typed as CountAggregation.
        super.withName(name);
        return this;
    }

    @Override
    public CountAggregation withRecipe (Recipe recipe) {
        super.withRecipe(recipe);
        return this;
    }

    @Override
    public <T> T accept(Aggregation.Visitor<T> visitor) {
        return visitor.visitCountAggregation(this);
    }

    @Override
    public int hashCode() {
        // Uses the same 23 as CountDistinctAggregation, so both kinds with equal superclass state
        // hash alike. equals still tells them apart by class.
        return 61 * super.hashCode() + 23;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Reads the inherited name and recipe fields directly.
        return "CountAggregation{"+ "name=" + this.name + ", recipe=" + this.recipe + '}';
    }

}
