/*
 * An abstract base for view filters that can take part in a result set predicate, adding one
 * optional Boolean flag to ViewFilter. Concrete subclasses must supply copy() and an accept() for
 * this class's own Visitor. That Visitor declares one visit method for each of five concrete
 * filter kinds. Equality and hashing combine the parent state with the flag.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public abstract class ResultSetPredicateCandidateFilter extends ViewFilter {
    /**
     * If exist, this boolean indicates whether the filter must appear in the result set predicate provided from previous filters.
     */
    Boolean updateResultSetPredicate;

    public ResultSetPredicateCandidateFilter() {
    }
    public ResultSetPredicateCandidateFilter(ViewFilter v) {
        super(v);
    }
    /**
     * This is the copy constructor for subclasses; the Boolean is shared by reference, which is
     * harmless because Boolean is immutable.
     */
    public ResultSetPredicateCandidateFilter(ResultSetPredicateCandidateFilter c) {
        super(c);
        updateResultSetPredicate = c.isUpdateResultSetPredicate();
    }
    /**
     * Returns null when the flag was never set, which is distinct from true or false, so callers
     * must check for null before unboxing.
     */
    public Boolean isUpdateResultSetPredicate() {
        return updateResultSetPredicate;
    }
    /**
     * Set the value of attribute 'update_result_set_predicate'.
     * @param updateResultSetPredicate If exist, this boolean indicates whether the filter must appear in the result set predicate provided from previous filters.
     */
    public void setUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
        this.updateResultSetPredicate = updateResultSetPredicate;
    }
    /**
     * Abstract with a covariant return type, so each subclass must produce a copy of its own kind.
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
    /**
     * Each concrete subclass implements this by calling the visit method for its own type, so
     * callers handle the five kinds without instanceof checks.
     */
    public abstract <T> T accept(ResultSetPredicateCandidateFilter.Visitor<T> visitor);
    @Override
    public int hashCode() {
        // With the flag null, Objects.hash gives 31; with TRUE it gives 31 + 1231 = 1262. That
        // value is added to 61 times the parent hash.
        return 61 * super.hashCode()
         + Objects.hash(updateResultSetPredicate );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Exact class match, so two different subclasses never compare equal even when the parent
        // state and the flag are the same.
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final ResultSetPredicateCandidateFilter other = (ResultSetPredicateCandidateFilter)obj;
        return Objects.equals(this.updateResultSetPredicate, other.updateResultSetPredicate);
    }

    @Override
    public String toString() {
        return "ResultSetPredicateCandidateFilter{"
                        + "filteringMode=" + filteringMode
                        + ", updateResultSetPredicate=" + updateResultSetPredicate
                    + "}";
    }

    /**
     * Each method takes one concrete filter type and returns T, so a single visitor can compute a
     * value of any type across all five kinds.
     */
    public static interface Visitor<T> {
        public T visitExpressionFilter(ExpressionFilter e);
        public T visitRangeDimensionFilter(RangeDimensionFilter r);
        public T visitRangeFieldFilter(RangeFieldFilter r);
        public T visitValuesDimensionFilter(ValuesDimensionFilter v);
        public T visitValuesFieldFilter(ValuesFieldFilter v);

    }
}
