/*
 * Holds the settings of a View: the field names to list, the names that may be filtered, an
 * optional result window, optional sorters and a flag for computing a count, on top of the filters
 * and name from View. The copy constructor duplicates every list and the result window, so a copy
 * can change without affecting its source. Setters and the list-taking with methods keep the
 * caller's objects, while the varargs forms build fresh lists. accept sends visitors to
 * visitTableView.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;

public class TableView extends View
{
    /**
     * A Boolean wrapper that starts false. Setters accept null, so isComputeCount can return null,
     * and unboxing that result throws NullPointerException.
     */
    Boolean computeCount = false;
    /**
     * Starts as an empty list, while filterableFieldNames and sorters start null. Code reading
     * those two on a fresh view must allow for null.
     */
    List<String> fieldNames = new ArrayList<String>();
    List<String> filterableFieldNames;
    ResultWindow resultWindow;
    List<Sorter> sorters;

    public TableView()
    {
    }

    /**
     * Copies only the View part. The fields here keep their defaults: count false, an empty field
     * list, and null for the rest.
     */
    public TableView(View view)
    {
        super(view);
    }

    public TableView(TableView tableView)
    {
        super(tableView);
        this.computeCount = tableView.isComputeCount();
        // Strings cannot change, so copying them into a new list gives an independent copy. A null
        // list stays null.
        if (tableView.getFieldNames() != null) {
            this.fieldNames = new ArrayList<String>();
            for (String string : tableView.getFieldNames()) {
                this.fieldNames.add(string);
            }
        } else {
            this.fieldNames = null;
        }
        if (tableView.getFilterableFieldNames() != null) {
            this.filterableFieldNames = new ArrayList<String>();
            for (String string : tableView.getFilterableFieldNames()) {
                this.filterableFieldNames.add(string);
            }
        } else {
            this.filterableFieldNames = null;
        }
        // The window is duplicated through its copy(). Null stays null.
        this.resultWindow = tableView.getResultWindow() != null ? tableView.getResultWindow().copy() : null;
        // Sorter.copy is abstract, so each sorter is rebuilt as its concrete kind. Null elements
        // are kept at their positions.
        if (tableView.getSorters() != null) {
            this.sorters = new ArrayList<Sorter>();
            for (Sorter sorter : tableView.getSorters()) {
                this.sorters.add(sorter != null ? sorter.copy() : null);
            }
        } else {
            this.sorters = null;
        }
    }

    public Boolean isComputeCount()
    {
        return computeCount;
    }

    public void setComputeCount(Boolean computeCount)
    {
        this.computeCount = computeCount;
    }

    public List<String> getFieldNames()
    {
        return fieldNames;
    }

    public void setFieldNames(List<String> fieldNames)
    {
        this.fieldNames = fieldNames;
    }

    public List<String> getFilterableFieldNames()
    {
        return filterableFieldNames;
    }

    public void setFilterableFieldNames(List<String> filterableFieldNames)
    {
        this.filterableFieldNames = filterableFieldNames;
    }

    public ResultWindow getResultWindow()
    {
        return resultWindow;
    }

    public void setResultWindow(ResultWindow resultWindow)
    {
        this.resultWindow = resultWindow;
    }

    public List<Sorter> getSorters()
    {
        return sorters;
    }

    public void setSorters(List<Sorter> sorters)
    {
        this.sorters = sorters;
    }

    public TableView copy()
    {
        return new TableView(this);
    }

    public TableView withComputeCount(Boolean computeCount)
    {
        this.computeCount = computeCount;
        return this;
    }

    /**
     * Always makes a new list, so withFieldNames() gives an empty list. A null array throws
     * NullPointerException in the loop.
     */
    public TableView withFieldNames(String ... fieldNames)
    {
        this.fieldNames = new ArrayList<String>();
        for (String string : fieldNames) {
            this.fieldNames.add(string);
        }
        return this;
    }

    /**
     * Stores the given list itself, so later edits by the caller show in this view.
     */
    public TableView withFieldNames(List<String> fieldNames)
    {
        this.fieldNames = fieldNames;
        return this;
    }

    public TableView withFilterableFieldNames(String ... filterableFieldNames)
    {
        this.filterableFieldNames = new ArrayList<String>();
        for (String string : filterableFieldNames) {
            this.filterableFieldNames.add(string);
        }
        return this;
    }

    public TableView withFilterableFieldNames(List<String> filterableFieldNames)
    {
        this.filterableFieldNames = filterableFieldNames;
        return this;
    }

    public TableView withResultWindow(ResultWindow resultWindow)
    {
        this.resultWindow = resultWindow;
        return this;
    }

    /**
     * Like withFieldNames, this creates the list even when sorters was null before, so the result
     * is never null here.
     */
    public TableView withSorters(Sorter ... sorters)
    {
        this.sorters = new ArrayList<Sorter>();
        for (Sorter sorter : sorters) {
            this.sorters.add(sorter);
        }
        return this;
    }

    public TableView withSorters(List<Sorter> sorters)
    {
        this.sorters = sorters;
        return this;
    }

    /**
     * Passes the filters to View and narrows the return type so chains keep TableView methods.
     */
    public TableView withFilters(ViewFilter ... filters)
    {
        super.withFilters(filters);
        return this;
    }

    public TableView withFilters(List<ViewFilter> filters)
    {
        super.withFilters(filters);
        return this;
    }

    public TableView withName(String name)
    {
        super.withName(name);
        return this;
    }

    public <T> T accept(Visitor<T> visitor)
    {
        return visitor.visitTableView(this);
    }

    @Override
    public String toString()
    {
        return "TableView{" +
               "computeCount=" + computeCount +
               ", fieldNames=" + fieldNames +
               ", filterableFieldNames=" + filterableFieldNames +
               ", filters=" + filters +
               ", name=" + name +
               ", resultWindow=" + resultWindow +
               ", sorters=" + sorters +
               '}';
    }

    @Override
    public int hashCode()
    {
        // With a parent hash of 4, the result is 244 plus Objects.hash of the five fields here,
        // whose lists hash element by element.
        return 61 * super.hashCode() + java.util.Objects.hash(computeCount, fieldNames, filterableFieldNames, resultWindow, sorters);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final TableView other = (TableView) obj;
        // Lists compare position by position, so the same field names in another order make two
        // views unequal.
        return java.util.Objects.equals(this.computeCount, other.computeCount) &&
               java.util.Objects.equals(this.fieldNames, other.fieldNames) &&
               java.util.Objects.equals(this.filterableFieldNames, other.filterableFieldNames) &&
               java.util.Objects.equals(this.resultWindow, other.resultWindow) &&
               java.util.Objects.equals(this.sorters, other.sorters);
    }
}
