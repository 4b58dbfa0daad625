package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * A filter that removes records from the resultSet based on the value of a field.
 */
public abstract class FieldFilter extends ResultSetPredicateCandidateFilter {

    /**
     * The name of the field the filter applies to.
     */
    String fieldName;


    /**
     * Creates an instance from another one.
     * The values of the fields of the instance are not shared with the
     * the values of the fields of the object given as argument,
     * i.e. if a value is changed, the value is not changed for the
     * other object.
     *
     * @param filter
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public FieldFilter(FieldFilter filter) {
        super(filter);
        // Copies the field name after the parent has copied the filtering mode and update flag.
        this.fieldName = filter.getFieldName();
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code fieldName} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param filter
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public FieldFilter(ResultSetPredicateCandidateFilter filter) {
        // Only the parent's fields are set; fieldName stays null.
        super(filter);
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code fieldName} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param filter
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public FieldFilter(ViewFilter filter) {
        // Same for a ViewFilter argument: the field name is not taken from it.
        super(filter);
    }

    /**
     * Abstract again so each concrete subclass must supply a copy that returns its own type.
     */
    @Override
    public abstract FieldFilter copy();

    /**
     * Creates an instance of {@code FieldFilter}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public FieldFilter() {
    }



    /**
     * Gets the value of the {@code fieldName} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     The name of the field the filter applies to.
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the {@code fieldName} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param fieldName
     *     The name of the field the filter applies to.
     */
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Sets the value of the {@code fieldName} field of the {@code FieldFilter} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param fieldName
     *     The name of the field the filter applies to.
     * @return
     *     The instance.
     */
    public FieldFilter withFieldName(String fieldName) {
        // Returns FieldFilter. A concrete subclass that does not override this loses its own type
        // in the chain.
        this.fieldName = fieldName;
        return this;
    }

    /**
     * Narrows the inherited setters' return type to FieldFilter for chained calls.
     */
    @Override
    public FieldFilter withFilteringMode(FilteringMode filteringMode) {
        super.withFilteringMode(filteringMode);
        return this;
    }

    @Override
    public FieldFilter withUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
        super.withUpdateResultSetPredicate(updateResultSetPredicate);
        return this;
    }

    /**
     * Dispatches the current instance to the corresponding {@code visit(X)} method of the given visitor.
     *
     * @param visitor
     *     The visitor.
     * @param <T>
     *     The return type for visitor operations.
     * @return
     *     The value returned by calling the corresponding {@code visit(X)} method of the given visitor.
     */
    public abstract <T> T accept(FieldFilter.Visitor<T> visitor);


    @Override
    public int hashCode() {
        // The parent hash is weighted by 61 and combined with the field name, matching equals.
        return 61*super.hashCode() + Objects.hash(this.fieldName);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // getClass compares the concrete subclasses, so a range filter and a values filter on
            // the same field are never equal.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final FieldFilter other = (FieldFilter) obj;
        return Objects.equals(this.fieldName, other.fieldName);
    }

    @Override
    public String toString() {
        return "FieldFilter{" + "fieldName=" + this.fieldName + ", filteringMode=" + this.filteringMode + ", updateResultSetPredicate=" + this.updateResultSetPredicate + '}';
    }


    /**
     * Visitor for the subtypes of {@code FieldFilter}.
     * @param <T>
     *     Type of value returned by visitor operations.
     */
    public interface Visitor<T> {

        /**
         * One method per concrete subtype; adding a subtype means adding a method here and
         * implementing it in every visitor.
         */
        T visitRangeFieldFilter(RangeFieldFilter rangeFieldFilter);

        T visitValuesFieldFilter(ValuesFieldFilter valuesFieldFilter);
    }
}
