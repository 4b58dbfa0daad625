/*
 * Abstract base for view filters, holding only a filtering mode and defining copy, visitor
 * dispatch, equality and hashing on it. Subclasses supply copy and accept; Visitor lists the nine
 * filter kinds a caller can handle.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public abstract class ViewFilter {

    /**
     * Defaults to KEEP_ONLY, so a filter built without a mode still has one; the copy constructor
     * carries the mode over as is.
     */
    FilteringMode filteringMode = FilteringMode.KEEP_ONLY;

    public ViewFilter() {
    }

    public ViewFilter(ViewFilter other) {
        this.filteringMode = other.getFilteringMode();
    }

    public FilteringMode getFilteringMode() {
        return filteringMode;
    }

    public void setFilteringMode(FilteringMode filteringMode) {
        this.filteringMode = filteringMode;
    }

    public abstract ViewFilter copy();

    public ViewFilter withFilteringMode(FilteringMode filteringMode) {
        this.filteringMode = filteringMode;
        return this;
    }

    public abstract <T> T accept(ViewFilter.Visitor<T> visitor);

    public int hashCode() {
        return Objects.hash(filteringMode);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requiring the same runtime class means two filter subtypes with equal modes are still
        // unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ViewFilter other = ((ViewFilter) obj);
        return Objects.equals(filteringMode, other.filteringMode);
    }

    public String toString() {
        return "ViewFilter{filteringMode=" + filteringMode + "}";
    }

    /**
     * Each concrete filter's accept calls one of these; TreeFieldFilter, for one, calls
     * visitTreeFieldFilter.
     */
    public interface Visitor<T> {


        public T visitExpressionFilter(ExpressionFilter expressionFilter);

        public T visitRangeDimensionFilter(RangeDimensionFilter rangeDimensionFilter);

        public T visitRangeFieldFilter(RangeFieldFilter rangeFieldFilter);

        public T visitStringDimensionFilter(StringDimensionFilter stringDimensionFilter);

        public T visitStringFieldFilter(StringFieldFilter stringFieldFilter);

        public T visitTreeDimensionFilter(TreeDimensionFilter treeDimensionFilter);

        public T visitTreeFieldFilter(TreeFieldFilter treeFieldFilter);

        public T visitValuesDimensionFilter(ValuesDimensionFilter valuesDimensionFilter);

        public T visitValuesFieldFilter(ValuesFieldFilter valuesFieldFilter);

    }

}
