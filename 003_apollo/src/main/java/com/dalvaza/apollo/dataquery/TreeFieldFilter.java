/*
 * Holds a field filter plus a list of tree path filters, on top of whatever the parent filter
 * carries. Instances come from conversion constructors, from the deep copy constructor behind
 * copy(), or from chained with* calls that return this. Equality, hashing and the string form
 * combine the parent's state with the list. The three accept overloads route each of three visitor
 * kinds to its visitTreeFieldFilter method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TreeFieldFilter extends FieldFilter {

    /**
     * Has no initializer, so it stays null after the no-argument and conversion constructors until
     * a setter or with* call fills it.
     */
    List<TreePathFilter> treePathFilters;

    public TreeFieldFilter() {
    }

    public TreeFieldFilter(FieldFilter other) {
        super(other);
    }

    public TreeFieldFilter(ResultSetPredicateCandidateFilter other) {
        super(other);
    }

    public TreeFieldFilter(ViewFilter other) {
        super(other);
    }

    /**
     * Deep copy: the list is rebuilt and each element copied, with null entries kept in their
     * slots and a null list left null, so editing the copy's list or its path filters leaves the
     * source untouched.
     */
    public TreeFieldFilter(TreeFieldFilter other) {
        super(other);
        if (other.getTreePathFilters() != null) {
            treePathFilters = new ArrayList<>();
            for (TreePathFilter _i: other.getTreePathFilters()) {
                treePathFilters.add(_i != null ? _i.copy() : null);
            }
        } else {
            treePathFilters = null;
        }
    }

    public List<TreePathFilter> getTreePathFilters() {
        return treePathFilters;
    }

    public void setTreePathFilters(List<TreePathFilter> treePathFilters) {
        this.treePathFilters = treePathFilters;
    }

    @Override
    public TreeFieldFilter copy() {
        return new TreeFieldFilter(this);
    }

    /**
     * Copies the array's elements into a fresh list, so later changes to the array do not show up
     * here; the List overload below stores the caller's list itself.
     */
    public TreeFieldFilter withTreePathFilters(TreePathFilter... treePathFilters) {
        this.treePathFilters = new ArrayList<>();
        for (TreePathFilter _i: treePathFilters) {
            this.treePathFilters.add(_i);
        }
        return this;
    }

    public TreeFieldFilter withTreePathFilters(List<TreePathFilter> treePathFilters) {
        this.treePathFilters = treePathFilters;
        return this;
    }

    public TreeFieldFilter withFieldName(String fieldName) {
        super.withFieldName(fieldName);
        return this;
    }

    public TreeFieldFilter withFilteringMode(FilteringMode filteringMode) {
        super.withFilteringMode(filteringMode);
        return this;
    }

    public TreeFieldFilter withUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
        super.withUpdateResultSetPredicate(updateResultSetPredicate);
        return this;
    }

    public <T> T accept(FieldFilter.Visitor<T> visitor) {
        return visitor.visitTreeFieldFilter(this);
    }

    public <T> T accept(ResultSetPredicateCandidateFilter.Visitor<T> visitor) {
        return visitor.visitTreeFieldFilter(this);
    }

    public <T> T accept(ViewFilter.Visitor<T> visitor) {
        return visitor.visitTreeFieldFilter(this);
    }

    public int hashCode() {
        return 61
            * super.hashCode()
            + Objects.hash(treePathFilters);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requiring the exact same class keeps equality symmetric: a filter of another class with
        // the same fields is never equal to this one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj))
            return false;
        TreeFieldFilter other = ((TreeFieldFilter) obj);
        return Objects.equals(treePathFilters, other.treePathFilters);
    }

    public String toString() {
        return "TreeFieldFilter{fieldName=" + fieldName
            + ", filteringMode=" + filteringMode
            + ", treePathFilters=" + treePathFilters
            + ", updateResultSetPredicate=" + updateResultSetPredicate
            + "}";
    }

}
