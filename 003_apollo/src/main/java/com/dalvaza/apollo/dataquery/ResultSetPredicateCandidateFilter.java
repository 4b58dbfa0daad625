/*
 * Abstract base for view filters that carry an updateResultSetPredicate flag on top of
 * ViewFilter's filtering mode. Subclasses supply copy() and accept for this type's Visitor. The
 * Visitor has one method for each of nine concrete filter kinds, so code can branch on the filter
 * kind without instanceof checks.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public abstract class ResultSetPredicateCandidateFilter extends ViewFilter {
    /**
     * Has no initializer, so unlike the Boolean flags in Rank and RawView it starts as null, and
     * isUpdateResultSetPredicate can return null.
     */
    Boolean updateResultSetPredicate;

    public ResultSetPredicateCandidateFilter() {
    }

    /**
     * Leaves the flag null; only ViewFilter's state is taken from the argument.
     */
    public ResultSetPredicateCandidateFilter(ViewFilter superClassCopy) {
        super(superClassCopy);
    }

    public ResultSetPredicateCandidateFilter(ResultSetPredicateCandidateFilter parameter) {
        super(parameter);
        this.updateResultSetPredicate = parameter.isUpdateResultSetPredicate();
    }

    public Boolean isUpdateResultSetPredicate() {
        return updateResultSetPredicate;
    }

    public void setUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
        this.updateResultSetPredicate = updateResultSetPredicate;
    }

    /**
     * Redeclared abstract so each subclass must return its own copy, typed at least as this class.
     */
    @Override
    public abstract ResultSetPredicateCandidateFilter copy();

    public ResultSetPredicateCandidateFilter withUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
        this.updateResultSetPredicate = updateResultSetPredicate;
        return this;
    }

    @Override
    public ResultSetPredicateCandidateFilter withFilteringMode(FilteringMode filteringMode) {
        super.withFilteringMode(filteringMode);
        return this;
    }

    public abstract <T> T accept(ResultSetPredicateCandidateFilter.Visitor<T> visitor);

    @SuppressWarnings({"all"})
    @Override
    public int hashCode() {
        return 61 * super.hashCode() + Objects.hash(updateResultSetPredicate);
    }

    @SuppressWarnings({"all"})
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Because of getClass, two different concrete filters are unequal even when their flag and
        // filtering mode match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ResultSetPredicateCandidateFilter that = (ResultSetPredicateCandidateFilter) obj;
        return Objects.equals(updateResultSetPredicate, that.updateResultSetPredicate);
    }

    @SuppressWarnings({"all"})
    @Override
    public String toString() {
        return "ResultSetPredicateCandidateFilter{" + "filteringMode=" + filteringMode + ", updateResultSetPredicate=" + updateResultSetPredicate + "}";
    }

    public interface Visitor<T> {
        T visitExpressionFilter(ExpressionFilter expressionFilter);

        T visitRangeDimensionFilter(RangeDimensionFilter rangeDimensionFilter);

        T visitRangeFieldFilter(RangeFieldFilter rangeFieldFilter);

        T visitStringDimensionFilter(StringDimensionFilter stringDimensionFilter);

        T visitStringFieldFilter(StringFieldFilter stringFieldFilter);

        T visitTreeDimensionFilter(TreeDimensionFilter treeDimensionFilter);

        T visitTreeFieldFilter(TreeFieldFilter treeFieldFilter);

        T visitValuesDimensionFilter(ValuesDimensionFilter valuesDimensionFilter);

        T visitValuesFieldFilter(ValuesFieldFilter valuesFieldFilter);
    }
}
