/*
 * Holds the sort settings for a view: a comparator plus two flags for null placement and
 * direction, both starting as true. Values are set through plain setters or through chaining
 * with-methods that change this object and return it. copy() builds a separate sorter through the
 * copy constructor.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class ViewSorter {

    Comparator comparator;
    /**
     * Boxed, so a setter can store null here; equals, hashCode and toString all accept that.
     */
    Boolean nullsLast = true;
    Boolean orderAsc = true;

    public ViewSorter() {
    }

    public ViewSorter(ViewSorter original) {
        // The comparator is duplicated with its own copy() so the new sorter does not share it; a
        // null comparator stays null.
        comparator = original.getComparator() != null ? original.getComparator().copy() : null;
        nullsLast = original.isNullsLast();
        orderAsc = original.isOrderAsc();
    }

    public Comparator getComparator() {
        return comparator;
    }

    public void setComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    public Boolean isNullsLast() {
        return nullsLast;
    }

    public void setNullsLast(Boolean nullsLast) {
        this.nullsLast = nullsLast;
    }

    public Boolean isOrderAsc() {
        return orderAsc;
    }

    public void setOrderAsc(Boolean orderAsc) {
        this.orderAsc = orderAsc;
    }

    public ViewSorter copy() {
        return new ViewSorter(this);
    }

    /**
     * Changes this instance rather than a copy, so call copy() first when the original must stay
     * as it is.
     */
    public ViewSorter withComparator(Comparator comparator) {
        this.comparator = comparator;
        return this;
    }

    public ViewSorter withNullsLast(Boolean nullsLast) {
        this.nullsLast = nullsLast;
        return this;
    }

    public ViewSorter withOrderAsc(Boolean orderAsc) {
        this.orderAsc = orderAsc;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(comparator, nullsLast, orderAsc);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ViewSorter other = (ViewSorter) obj;
        return Objects.equals(this.comparator, other.comparator)
                && Objects.equals(this.nullsLast, other.nullsLast)
                && Objects.equals(this.orderAsc, other.orderAsc);
    }

    @Override
    public String toString() {
        return "ViewSorter{" + "comparator=" + comparator
                + ", nullsLast=" + nullsLast
                + ", orderAsc=" + orderAsc
                + '}';
    }

}
