/*
 * A view that adds three things: a flag for fetching the total count of matched records, an
 * optional ResultWindow with limit, offset and stable ordering, and an ordered list of sorters
 * defining the ranking. It follows a mutable bean pattern: setters and chained with-methods write
 * fields in place. copy() deep-copies through the copy constructor, and accept() dispatches to
 * visitRawView.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RawView extends View {
    /**
     * Whether the total count of records matched by this view must be retrieved.
     */
    Boolean computeCount = (Boolean)false;
    /**
     * Result window.
     */
    ResultWindow resultWindow;
    /**
     * Ordered list of the sorters defining the ranking.
     */
    List<Sorter> sorters;

    public RawView() {
    }
    /**
     * Built from a plain View, computeCount starts false while resultWindow and sorters start
     * null, since only computeCount has an initializer.
     */
    public RawView(View v) {
        super(v);
    }
    public RawView(RawView c) {
        super(c);
        computeCount = c.isComputeCount();
        // ResultWindow.copy builds a new window with the same limit, offset and stableResultOrder,
        // so changing the copy's paging leaves the source view unchanged.
        resultWindow = c.getResultWindow() != null ? c.getResultWindow().copy()  : null;
        // A null sorters list stays null; otherwise each Sorter is copied in order, with null
        // entries kept as null.
        if (c.getSorters() != null) {
            sorters = new ArrayList<Sorter>();
            for (Sorter v: c.getSorters()) {
                sorters.add(v != null ? v.copy() : null);
            }
        } else {
            sorters = null;
        }
    }
    public Boolean isComputeCount() {
        return computeCount;
    }
    /**
     * Set the value of attribute 'compute_count'.
     * @param computeCount Whether the total count of records matched by this view must be retrieved.
     */
    public void setComputeCount(Boolean computeCount) {
        this.computeCount = computeCount;
    }
    public ResultWindow getResultWindow() {
        return resultWindow;
    }
    /**
     * Set the value of attribute 'result_window'.
     * @param resultWindow Result window.
     */
    public void setResultWindow(ResultWindow resultWindow) {
        // The window object is stored as given, so later edits to it through another reference
        // also change this view's paging.
        this.resultWindow = resultWindow;
    }
    public List<Sorter> getSorters() {
        return sorters;
    }
    /**
     * Set the value of attribute 'sorters'.
     * @param sorters Ordered list of the sorters defining the ranking.
     */
    public void setSorters(List<Sorter> sorters) {
        // The list is kept by reference rather than copied.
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
     * Always replaces the list with a new ArrayList in argument order; with no arguments the list
     * is empty, not null.
     */
    public RawView withSorters(Sorter... sorters) {
        this.sorters = new ArrayList<>();
        for (Sorter v: sorters) {
            this.sorters.add(v);
        }
        return this;
    }
    public RawView withSorters(List<Sorter> sorters) {
        this.sorters = sorters;
        return this;
    }
    /**
     * Redeclared so the filter setters inherited from View return RawView, and chaining can
     * continue with RawView-specific methods.
     */
    public RawView withFilters(ViewFilter... filters) {
        super.withFilters(filters);
        return this;
    }
    public RawView withFilters(List<ViewFilter> filters) {
        super.withFilters(filters);
        return this;
    }
    public RawView withName(String name) {
        super.withName(name);
        return this;
    }
    @Override
    public <T> T accept(View.Visitor<T> visitor) {
        return visitor.visitRawView(this);
    }
    @Override
    public int hashCode() {
        // computeCount is a boxed Boolean, so null and false hash and compare differently: a view
        // whose flag was set to null does not equal one left at the default false.
        return 61 * super.hashCode()
         + Objects.hash(computeCount, resultWindow, sorters );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final RawView other = (RawView)obj;
        return Objects.equals(this.computeCount, other.computeCount) 
            && Objects.equals(this.resultWindow, other.resultWindow) 
            && Objects.equals(this.sorters, other.sorters);
    }

    @Override
    public String toString() {
        // Includes the inherited filters and name fields next to the three own fields.
        return "RawView{"
                        + "computeCount=" + computeCount
                        + ", filters=" + filters
                        + ", name=" + name
                        + ", resultWindow=" + resultWindow
                        + ", sorters=" + sorters
                    + "}";
    }
}
