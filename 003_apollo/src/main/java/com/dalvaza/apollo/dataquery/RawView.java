/*
 * Extends View with a count flag, a result window and a sorter list, and otherwise behaves as a
 * mutable bean. The many with... overrides only call View's builder and return this typed as
 * RawView, so a chain started on a RawView keeps its type. copy() runs the copy constructor, which
 * copies View's state through super and then the three extra fields. accept sends the object to
 * visitRawView, and equals, hashCode and toString combine View's state with the extra fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RawView extends View {
    /**
     * Boxed flag defaulting to false; a null passed to the setter comes back as null from
     * isComputeCount.
     */
    Boolean computeCount = false;
    ResultWindow resultWindow;
    /**
     * Has no initializer, unlike the sorter list in Rank, so it is null until set and readers must
     * handle null.
     */
    List<Sorter> sorters;

    public RawView() {
    }

    /**
     * Copies View's fields only; computeCount stays false, and resultWindow and sorters stay null.
     */
    public RawView(View superClassCopy) {
        super(superClassCopy);
    }

    public RawView(RawView parameter) {
        super(parameter);
        this.computeCount = parameter.isComputeCount();
        // When a window is present it is copied through its own copy(), so the new view does not
        // share it with the source.
        this.resultWindow = parameter.getResultWindow() != null ? parameter.getResultWindow().copy() : null;
        // A null list stays null and null entries stay null; every other sorter is copied one by
        // one.
        if (parameter.getSorters() != null) {
            this.sorters = new ArrayList<>();
            for (Sorter elt : parameter.getSorters()) {
                this.sorters.add(elt != null ? elt.copy() : null);
            }
        } else {
            this.sorters = null;
        }
    }

    public Boolean isComputeCount() {
        return computeCount;
    }

    public void setComputeCount(Boolean computeCount) {
        this.computeCount = computeCount;
    }

    public ResultWindow getResultWindow() {
        return resultWindow;
    }

    public void setResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
    }

    public List<Sorter> getSorters() {
        return sorters;
    }

    public void setSorters(List<Sorter> sorters) {
        this.sorters = sorters;
    }

    @Override
    public RawView copy() {
        return new RawView(this);
    }

    public RawView withComputeCount(Boolean computeCount) {
        this.computeCount = computeCount;
        return this;
    }

    public RawView withResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
        return this;
    }

    /**
     * Builds a new list in argument order; with no arguments it yields an empty list, not null.
     * The argument array itself must not be null, since the loop iterates it.
     */
    public RawView withSorters(Sorter... args) {
        this.sorters = new ArrayList<>();
        for (Sorter elt : args) {
            this.sorters.add(elt);
        }
        return this;
    }

    /**
     * Stores the given list by reference, possibly null, so later edits to it by the caller show
     * up here.
     */
    public RawView withSorters(List<Sorter> sorters) {
        this.sorters = sorters;
        return this;
    }

    /**
     * Each of these overrides exists only to narrow the return type to RawView; the state change
     * itself happens in View.
     */
    @Override
    public RawView withAggregations(BaseAggregation... args) {
        super.withAggregations(args);
        return this;
    }

    @Override
    public RawView withAggregations(List<BaseAggregation> aggregations) {
        super.withAggregations(aggregations);
        return this;
    }

    @Override
    public RawView withDimensions(Dimension... args) {
        super.withDimensions(args);
        return this;
    }

    @Override
    public RawView withDimensions(List<Dimension> dimensions) {
        super.withDimensions(dimensions);
        return this;
    }

    @Override
    public RawView withFields(Field... args) {
        super.withFields(args);
        return this;
    }

    @Override
    public RawView withFields(List<Field> fields) {
        super.withFields(fields);
        return this;
    }

    @Override
    public RawView withFilters(ViewFilter... args) {
        super.withFilters(args);
        return this;
    }

    @Override
    public RawView withFilters(List<ViewFilter> filters) {
        super.withFilters(filters);
        return this;
    }

    @Override
    public RawView withIgnoreFiltersFromDimensions(String... args) {
        super.withIgnoreFiltersFromDimensions(args);
        return this;
    }

    @Override
    public RawView withIgnoreFiltersFromDimensions(List<String> ignoreFiltersFromDimensions) {
        super.withIgnoreFiltersFromDimensions(ignoreFiltersFromDimensions);
        return this;
    }

    @Override
    public RawView withIgnoreFiltersFromFields(String... args) {
        super.withIgnoreFiltersFromFields(args);
        return this;
    }

    @Override
    public RawView withIgnoreFiltersFromFields(List<String> ignoreFiltersFromFields) {
        super.withIgnoreFiltersFromFields(ignoreFiltersFromFields);
        return this;
    }

    @Override
    public RawView withLabels(Label... args) {
        super.withLabels(args);
        return this;
    }

    @Override
    public RawView withLabels(List<Label> labels) {
        super.withLabels(labels);
        return this;
    }

    @Override
    public RawView withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public <T> T accept(View.Visitor<T> visitor) {
        return visitor.visitRawView(this);
    }

    @SuppressWarnings({"all"})
    @Override
    public int hashCode() {
        return 61 * super.hashCode() + Objects.hash(computeCount, resultWindow, sorters);
    }

    @SuppressWarnings({"all"})
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Needs an exact class match, and View's equals must also hold before the three RawView
        // fields are compared.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final RawView that = (RawView) obj;
        return Objects.equals(computeCount, that.computeCount) &&
               Objects.equals(resultWindow, that.resultWindow) &&
               Objects.equals(sorters, that.sorters);
    }

    @SuppressWarnings({"all"})
    @Override
    public String toString() {
        // Lists View's fields alongside RawView's, with all names in alphabetical order.
        return "RawView{" + "aggregations=" + aggregations + ", computeCount=" + computeCount + ", dimensions=" + dimensions + ", fields=" + fields + ", filters=" + filters + ", ignoreFiltersFromDimensions=" + ignoreFiltersFromDimensions + ", ignoreFiltersFromFields=" + ignoreFiltersFromFields + ", labels=" + labels + ", name=" + name + ", resultWindow=" + resultWindow + ", sorters=" + sorters + "}";
    }

}
