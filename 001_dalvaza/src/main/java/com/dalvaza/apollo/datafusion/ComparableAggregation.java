package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Aggregation allows to specify aggregation functions on data, it can be:
 * {@link AverageAggregation}, {@link MaxAggregation}, {@link MinAggregation},
 * or {@link SumAggregation}.
 *
 */
public abstract class ComparableAggregation extends Aggregation {

    /**
     * The column name.
     */
    String columnName;

    /**
     * Indicates ignoring null values.
     */
    Boolean ignoreNull;

    /**
     * Constructor.
     */
    public ComparableAggregation() {
        // columnName and ignoreNull both start null.
        super();
    }


    /**
     * Constructor.
     *
     * @param aggregation a parent {@link Aggregation}
     */
    public ComparableAggregation(Aggregation aggregation) {
        // Only Aggregation state is copied, so columnName and ignoreNull stay null.
        super(aggregation);
    }


    /**
     * Constructor.
     *
     * @param aggregation the self parent {@link ComparableAggregation} instance
     */
    public ComparableAggregation(ComparableAggregation aggregation) {
        super(aggregation);
        // String and Boolean are immutable, so sharing these references is enough for a copy.
        this.columnName = aggregation.getColumnName();
        this.ignoreNull = aggregation.isIgnoreNull();
    }

    /**
     * Gets column name.
     *
     * @return column name
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * Sets column name.
     *
     * @param columnName the column name
     */
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * Gets ignore null.
     *
     * @return ignore null
     */
    public Boolean isIgnoreNull() {
        // Null is possible and different from false. Unboxing a null result throws
        // NullPointerException.
        return ignoreNull;
    }

    /**
     * Sets ignore null.
     *
     * @param ignoreNull the ignore null
     */
    public void setIgnoreNull(Boolean ignoreNull) {
        // Null is stored as given. It is a separate state from false for equals and hashCode.
        this.ignoreNull = ignoreNull;
    }

    /**
     * Copies an object.
     *
     * @return a copy of the {@link ComparableAggregation} instance
     */
    @Override
    public abstract ComparableAggregation copy();


    /**
     * Sets the value of columnName field.
     *
     * @param columnName the column name to be set
     * @return this object
     */
    public ComparableAggregation withColumnName(String columnName) {
        this.columnName = columnName;
        return this;
    }


    /**
     * Sets the value of ignoreNull field.
     *
     * @param ignoreNull the ignoreNull to be set
     * @return this object
     */
    public ComparableAggregation withIgnoreNull(Boolean ignoreNull) {
        this.ignoreNull = ignoreNull;
        return this;
    }

    /**
     * Sets the value of name field.
     *
     * @param name the name to be set
     * @return this object
     */
    @Override
    public ComparableAggregation withName(String name) {
        // This narrows the return type so that chained calls keep ComparableAggregation.
        // Aggregation stores the name.
        super.withName(name);
        return this;
    }

    /**
     * Sets the value of recipe field.
     *
     * @param recipe the recipe to be set
     * @return this object
     */
    @Override
    public ComparableAggregation withRecipe(Recipe recipe) {
        // The recipe is handed to Aggregation as given. This override only narrows the return type
        // for chaining.
        super.withRecipe(recipe);
        return this;
    }

    /**
     * Accepts the {@link ComparableAggregation.Visitor}.
     *
     * @param visitor the {@link ComparableAggregation.Visitor}
     * @return the given visitor return type
     */
    public abstract <T> T accept(ComparableAggregation.Visitor<T> visitor);


    /**
     * Hash code of {@link Object} is implemented to compare two {@link ComparableAggregation}.
     *
     */
    @Override
    public int hashCode() {
        // Both fields feed Objects.hash in this order. With both null it gives 31 * 31 = 961, so
        // the hash is 61 * super.hashCode() + 961.
        int hash = 61 * super.hashCode() + Objects.hash(this.columnName, this.ignoreNull);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link ComparableAggregation} together.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // getClass gives the concrete aggregation, so, for example, a min and a max on the same
        // column never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ComparableAggregation other = (ComparableAggregation) obj;
        // Both fields must match. A null field matches only another null.
        return Objects.equals(this.columnName, other.columnName)
                && Objects.equals(this.ignoreNull, other.ignoreNull);
    }

    /**
     * To string is implemented for {@link ComparableAggregation} class.
     *
     */

    @Override
    public String toString() {
        // Subclasses that keep this toString all print the same "ComparableAggregation" label.
        return "ComparableAggregation{"
                + "columnName=" + columnName
                + ", ignoreNull=" + ignoreNull
                + ", name=" + name
                + ", recipe=" + recipe
                + '}';
    }

    /**
     * Visitor pattern interface for {@link ComparableAggregation} class.
     *
     * @param <T> the type of the return values of the visitor methods
     */
    public interface Visitor<T> {


        /**
         * Visits {@link AverageAggregation} class.
         *
         * @param averageAggregation the class to visit
         * @return T the return value
         */
        T visitAverageAggregation(AverageAggregation averageAggregation);


        /**
         * Visits {@link MaxAggregation} class.
         *
         * @param maxAggregation the class to visit
         * @return T the return value
         */
        T visitMaxAggregation(MaxAggregation maxAggregation);


        /**
         * Visits {@link MinAggregation} class.
         *
         * @param minAggregation the class to visit
         * @return T the return value
         */
        T visitMinAggregation(MinAggregation minAggregation);


        /**
         * Visits {@link SumAggregation} class.
         *
         * @param sumAggregation the class to visit
         * @return T the return value
         */
        T visitSumAggregation(SumAggregation sumAggregation);
    }


}
