package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A {@code DimensionSorter} defines how the values of a tree level or the
 * leaves of a tree are sorted.
 */
public class DimensionSorter {

    /**
     * The name of the related dimension.
     */
    String dimensionName;

    /**
     * The sorters used to determine the order of the nodes or leaves related to the dimension.
     * The first sorter is the most important. The second one is used only when the first one
     * is not able to order nodes or leaves and so on...
     */
    List<Sorter> sorters = new ArrayList<>();


    /**
     * Creates an instance from another one.
     * The values of the fields of the instance are not shared with the
     * the values of the fields of the object given as argument,
     * i.e. if a value is changed, the value is not changed for the
     * other object.
     *
     * @param dimensionSorter
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public DimensionSorter(DimensionSorter dimensionSorter) {
        // The name is a String, so sharing the reference with the source still keeps the copy
        // independent.
        this.dimensionName = dimensionSorter.getDimensionName();
        // A null list in the source stays null in the copy rather than becoming an empty list, so
        // the copy still equals its source.
        if (dimensionSorter.getSorters() != null) {
            this.sorters = new ArrayList<Sorter>();
            for (Sorter item : dimensionSorter.getSorters()) {
                // Each sorter is copied through its own copy(), which keeps its concrete subtype.
                // Null entries are kept in place, so the copy has the same size and priority order
                // as the source.
                this.sorters.add((item != null)? item.copy() : null);
            }
        } else {
            this.sorters = null;
        }
    }

    /**
     * Creates an instance of {@code DimensionSorter}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public DimensionSorter() {
    }

    /**
     * Gets the value of the {@code dimensionName} field.
     *
     * @return
     *     The name of the related dimension.
     */
    public String getDimensionName() {
        return dimensionName;
    }

    /**
     * Sets the value of the {@code dimensionName} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param dimensionName
     *     The new name of the related dimension.
     */
    public void setDimensionName(String dimensionName) {
        this.dimensionName = dimensionName;
    }

    /**
     * Gets the value of the {@code sorters} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     The sorters used to determine the order of the nodes or leaves related to the dimension.
     *     The first sorter is the most important. The second one is used only when the first one
     *     is not able to order nodes or leaves and so on...
     */
    public List<Sorter> getSorters() {
        return sorters;
    }

    /**
     * Sets the value of the {@code sorters} field.
     *
     * @param sorters
     *     The sorters used to determine the order of the nodes or leaves related to the dimension.
     *     The first sorter is the most important. The second one is used only when the first one
     *     is not able to order nodes or leaves and so on...
     */
    public void setSorters(List<Sorter> sorters) {
        // The given list is stored as is, not copied, so later changes made through the caller's
        // reference also show in this instance.
        this.sorters = sorters;
    }

    /**
     * Deep copy: the sorters are duplicated as described in the copy constructor.
     */
    public DimensionSorter copy() {
        return new DimensionSorter(this);
    }

    /**
     * Sets the value of the {@code dimensionName} field of the {@code DimensionSorter} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param dimensionName
     *     The new name of the related dimension.
     * @return
     *     The instance.
     */
    public DimensionSorter withDimensionName(String dimensionName) {
        this.dimensionName = dimensionName;
        return this;
    }

    /**
     * Sets the value of the {@code sorters} field of the {@code DimensionSorter} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param sorters
     *     The sorters used to determine the order of the nodes or leaves related to the dimension.
     *     The first sorter is the most important. The second one is used only when the first one
     *     is not able to order nodes or leaves and so on...
     * @return
     *     The instance.
     */
    public DimensionSorter withSorters(Sorter... sorters) {
        // A new list is built so it can grow independently of the varargs array. With no argument
        // the result is an empty list; a null array throws NullPointerException in the loop.
        this.sorters = new ArrayList<>();
        for (Sorter item : sorters) {
            this.sorters.add(item);
        }
        return this;
    }

    /**
     * Sets the value of the {@code sorters} field of the {@code DimensionSorter} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param sorters
     *     The sorters used to determine the order of the nodes or leaves related to the dimension.
     *     The first sorter is the most important. The second one is used only when the first one
     *     is not able to order nodes or leaves and so on...
     * @return
     *     The instance.
     */
    public DimensionSorter withSorters(List<Sorter> sorters) {
        // As with setSorters, the list is shared with the caller rather than copied.
        this.sorters = sorters;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances always hash alike. A null field
        // is accepted.
        return Objects.hash(this.dimensionName, this.sorters);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // getClass is used rather than instanceof, so an instance of a subclass is never equal to
        // a plain DimensionSorter.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DimensionSorter other = (DimensionSorter) obj;
        // Lists compare element by element in order. The same sorters given in a different
        // priority order therefore make the instances unequal.
        return Objects.equals(this.dimensionName, other.dimensionName) && Objects.equals(this.sorters, other.sorters);
    }

    @Override
    public String toString() {
        return "DimensionSorter{" + "dimensionName=" + dimensionName + ", sorters=" + sorters + '}';
    }
}
