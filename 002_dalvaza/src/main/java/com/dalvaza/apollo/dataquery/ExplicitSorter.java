package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * A {@code ExplicitSorter} is defined explicitly.
 */
public class ExplicitSorter extends Sorter {

    /**
     * The explicit order used by the sorter.
     */
    String order;


    /**
     * Creates an instance from another one.
     * The values of the fields of the instance are not shared with the
     * the values of the fields of the object given as argument,
     * i.e. if a value is changed, the value is not changed for the
     * other object.
     *
     * @param sorter
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public ExplicitSorter(ExplicitSorter sorter) {
        super(sorter);
        // expression, nullsLast and orderAsc are copied by the parent; only the explicit order is
        // set here.
        this.order = sorter.getOrder();
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code order} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param sorter
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public ExplicitSorter(Sorter sorter) {
        // Only the Sorter fields are taken; order stays null whatever the runtime type of the
        // argument.
        super(sorter);
    }

    /**
     * Creates an instance of {@code ExplicitSorter}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public ExplicitSorter() {
    }

    @Override
    public ExplicitSorter copy() {
        // Exact-type constructor, so the order survives the copy.
        return new ExplicitSorter(this);
    }



    /**
     * Gets the value of the {@code order} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     The explicit order used by the sorter.
     */
    public String getOrder() {
        return order;
    }

    /**
     * Sets the value of the {@code order} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param order
     *     The explicit order used by the sorter.
     */
    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Sets the value of the {@code order} field of the {@code ExplicitSorter} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param order
     *     The explicit order used by the sorter.
     * @return
     *     The instance.
     */
    public ExplicitSorter withOrder(String order) {
        this.order = order;
        return this;
    }

    /**
     * The three overrides below only narrow the return type, so chained calls on an ExplicitSorter
     * keep returning ExplicitSorter.
     */
    @Override
    public ExplicitSorter withExpression(String expression) {
        super.withExpression(expression);
        return this;
    }

    @Override
    public ExplicitSorter withNullsLast(String nullsLast) {
        super.withNullsLast(nullsLast);
        return this;
    }

    @Override
    public ExplicitSorter withOrderAsc(String orderAsc) {
        super.withOrderAsc(orderAsc);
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
    @Override
    public <T> T accept(Visitor<T> visitor) {
        // Lets a visitor over sorters handle this subtype without a type test.
        return visitor.visitExplicitSorter(this);
    }


    @Override
    public int hashCode() {
        // The parent hash is weighted by 61 and combined with order, matching equals.
        return 61*super.hashCode() + Objects.hash(this.order);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // An ExplicitSorter is never equal to another Sorter subtype, even with identical
            // shared fields.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ExplicitSorter other = (ExplicitSorter) obj;
        return Objects.equals(this.order, other.order);
    }

    @Override
    public String toString() {
        return "ExplicitSorter{" + "expression=" + this.expression + ", nullsLast=" + this.nullsLast + ", order=" + this.order + ", orderAsc=" + this.orderAsc + '}';
    }


}
