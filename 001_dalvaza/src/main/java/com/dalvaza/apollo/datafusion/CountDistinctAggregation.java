/*
 * Describes a count-distinct aggregation. It adds no fields, keeps its name and recipe in
 * Aggregation, and overrides the with-methods so that chaining returns this type. Visitors reach
 * it through visitCountDistinctAggregation.
 */
package com.dalvaza.apollo.datafusion;

public class CountDistinctAggregation extends Aggregation {

    public CountDistinctAggregation() {}

    public CountDistinctAggregation(Aggregation aggregation){
        super(aggregation);
    }

    public CountDistinctAggregation(CountDistinctAggregation o) {
        super(o);
    }

    @Override
    public CountDistinctAggregation copy(){
        return new CountDistinctAggregation(this);
    }

    @Override
    public CountDistinctAggregation withName (String name) {
        // Sets the name in the superclass and returns this with the subclass type, so calls stay
        // chained without a cast.
        super.withName(name);
        return this;
    }

    @Override
    public CountDistinctAggregation withRecipe (Recipe recipe) {
        super.withRecipe(recipe);
        return this;
    }

    @Override
    public <T> T accept(Aggregation.Visitor<T> visitor) {
        return visitor.visitCountDistinctAggregation(this);
    }

    @Override
    public int hashCode() {
        // The constant 23 is shared with CountAggregation, so equal superclass state gives equal
        // hashes across the two classes. The getClass check in equals keeps them unequal.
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
        // Built from the inherited name and recipe fields, since this class has none of its own.
        return "CountDistinctAggregation{"+ "name=" + this.name + ", recipe=" + this.recipe + '}';
    }

}
