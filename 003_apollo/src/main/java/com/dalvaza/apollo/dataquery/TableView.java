package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * View listing field instances, with an optional result window and sorters. Defaults: computeCount
 * false, fieldInstances and fieldNames empty, filterableFieldNames and sorters null, so readers
 * must check those two for null.
 */
public class TableView extends View {

	/** Optional description */
	Boolean computeCount = false;
	/** Optional description */
	List<FieldInstance> fieldInstances = new ArrayList<>();
	/** Optional description */
	@Deprecated
	List<String> fieldNames = new ArrayList<>();
	/** Optional description */
	@Deprecated
	List<String> filterableFieldNames;
	/** Optional description */
	ResultWindow resultWindow;
	/** Optional description */
	List<Sorter> sorters;

	/**
	 * Constructor
	 */
	public TableView() {
	}

	/**
	 * Copy constructor
	 */
	public TableView(View o) {
		// Copies only View state. Fields declared here keep the defaults listed above.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public TableView(TableView o) {
		super(o);
		// The Boolean is shared by reference and may be null.
		this.computeCount = o.isComputeCount();
		// Each non-null instance is copied into a new list, and null entries are kept. A null
		// source list stays null.
		if(o.getFieldInstances()!=null) {
			this.fieldInstances = new ArrayList<>();
			for(FieldInstance e : o.getFieldInstances()) {
				fieldInstances.add(e!=null?e.copy():null);
			}
		} else {
			this.fieldInstances = null;
		}
		// Names go into a new list without copying the Strings, since they are immutable. A null
		// list stays null, so the copy can differ from a fresh view's empty default.
		if(o.getFieldNames()!=null) {
			this.fieldNames = new ArrayList<>();
			for(String e : o.getFieldNames()) {
				fieldNames.add(e);
			}
		} else {
			this.fieldNames = null;
		}
		// Unlike fieldNames, this list defaults to null, and a null source list is copied as null.
		if(o.getFilterableFieldNames()!=null) {
			this.filterableFieldNames = new ArrayList<>();
			for(String e : o.getFilterableFieldNames()) {
				filterableFieldNames.add(e);
			}
		} else {
			this.filterableFieldNames = null;
		}
		// The window is copied through copy() so the two views never share it.
		this.resultWindow = o.getResultWindow()!=null ? o.getResultWindow().copy() : null;
		// A null sorters list stays null, matching this field's null default.
		if(o.getSorters()!=null) {
			this.sorters = new ArrayList<>();
			for(Sorter e : o.getSorters()) {
				sorters.add(e!=null?e.copy():null);
			}
		} else {
			this.sorters = null;
		}
	}

	/**
	 * Get Optional description
	 *
	 * @return computeCount
	 */
	public Boolean isComputeCount() {
		return this.computeCount;
	}

	/**
	 * Set Optional description
	 *
	 * @param computeCount Optional description
	 */
	public void setComputeCount(Boolean computeCount) {
		this.computeCount = computeCount;
	}

	/**
	 * Get Optional description
	 *
	 * @return fieldInstances
	 */
	public List<FieldInstance> getFieldInstances() {
		// Returns the stored list, so caller edits change this view.
		return this.fieldInstances;
	}

	/**
	 * Set Optional description
	 *
	 * @param fieldInstances Optional description
	 */
	public void setFieldInstances(List<FieldInstance> fieldInstances) {
		// Stores the caller's list without copying it.
		this.fieldInstances = fieldInstances;
	}

	/**
	 * Get Optional description
	 *
	 * @return fieldNames
	 */
	@Deprecated
	public List<String> getFieldNames() {
		return this.fieldNames;
	}

	/**
	 * Set Optional description
	 *
	 * @param fieldNames Optional description
	 */
	@Deprecated
	public void setFieldNames(List<String> fieldNames) {
		this.fieldNames = fieldNames;
	}

	/**
	 * Get Optional description
	 *
	 * @return filterableFieldNames
	 */
	@Deprecated
	public List<String> getFilterableFieldNames() {
		return this.filterableFieldNames;
	}

	/**
	 * Set Optional description
	 *
	 * @param filterableFieldNames Optional description
	 */
	@Deprecated
	public void setFilterableFieldNames(List<String> filterableFieldNames) {
		this.filterableFieldNames = filterableFieldNames;
	}

	/**
	 * Get Optional description
	 *
	 * @return resultWindow
	 */
	public ResultWindow getResultWindow() {
		return this.resultWindow;
	}

	/**
	 * Set Optional description
	 *
	 * @param resultWindow Optional description
	 */
	public void setResultWindow(ResultWindow resultWindow) {
		this.resultWindow = resultWindow;
	}

	/**
	 * Get Optional description
	 *
	 * @return sorters
	 */
	public List<Sorter> getSorters() {
		return this.sorters;
	}

	/**
	 * Set Optional description
	 *
	 * @param sorters Optional description
	 */
	public void setSorters(List<Sorter> sorters) {
		this.sorters = sorters;
	}

	/**
	 * Copy of this object
	 */
	@Override
	public TableView copy() {
		return new TableView(this);
	}

	/**
	 * Set the default value field computeCount
	 *
	 * @param computeCount The value to set for field computeCount
	 * @return this object
	 */
	public TableView withComputeCount(final Boolean computeCount) {
		this.computeCount=computeCount;
		return this;
	}

	/**
	 * Set the default value field fieldInstances
	 *
	 * @param fieldInstances The value to set for field fieldInstances
	 * @return this object
	 */
	public TableView withFieldInstances(final FieldInstance... fieldInstances) {
		// Builds a fresh list, empty for zero arguments. A null array throws NullPointerException.
		this.fieldInstances = new ArrayList<>();
		for(FieldInstance item : fieldInstances) {
			this.fieldInstances.add(item);
		}
		return this;
	}

	/**
	 * Set the default value field fieldInstances
	 *
	 * @param fieldInstances The value to set for field fieldInstances
	 * @return this object
	 */
	public TableView withFieldInstances(final List<FieldInstance> fieldInstances) {
		// Keeps the caller's list reference, which may be null.
		this.fieldInstances=fieldInstances;
		return this;
	}

	/**
	 * Set the default value field fieldNames
	 *
	 * @param fieldNames The value to set for field fieldNames
	 * @return this object
	 */
	@Deprecated
	public TableView withFieldNames(final String... fieldNames) {
		// A new list is always built here. A null array throws in the loop.
		this.fieldNames = new ArrayList<>();
		for(String item : fieldNames) {
			this.fieldNames.add(item);
		}
		return this;
	}

	/**
	 * Set the default value field fieldNames
	 *
	 * @param fieldNames The value to set for field fieldNames
	 * @return this object
	 */
	@Deprecated
	public TableView withFieldNames(final List<String> fieldNames) {
		this.fieldNames=fieldNames;
		return this;
	}

	/**
	 * Set the default value field filterableFieldNames
	 *
	 * @param filterableFieldNames The value to set for field filterableFieldNames
	 * @return this object
	 */
	@Deprecated
	public TableView withFilterableFieldNames(final String... filterableFieldNames) {
		// Replaces the default null with a new list, even when no names are passed.
		this.filterableFieldNames = new ArrayList<>();
		for(String item : filterableFieldNames) {
			this.filterableFieldNames.add(item);
		}
		return this;
	}

	/**
	 * Set the default value field filterableFieldNames
	 *
	 * @param filterableFieldNames The value to set for field filterableFieldNames
	 * @return this object
	 */
	@Deprecated
	public TableView withFilterableFieldNames(final List<String> filterableFieldNames) {
		this.filterableFieldNames=filterableFieldNames;
		return this;
	}

	/**
	 * Set the default value field resultWindow
	 *
	 * @param resultWindow The value to set for field resultWindow
	 * @return this object
	 */
	public TableView withResultWindow(final ResultWindow resultWindow) {
		this.resultWindow=resultWindow;
		return this;
	}

	/**
	 * Set the default value field sorters
	 *
	 * @param sorters The value to set for field sorters
	 * @return this object
	 */
	public TableView withSorters(final Sorter... sorters) {
		// Builds a fresh list even for zero arguments, replacing the null default with an empty
		// list.
		this.sorters = new ArrayList<>();
		for(Sorter item : sorters) {
			this.sorters.add(item);
		}
		return this;
	}

	/**
	 * Set the default value field sorters
	 *
	 * @param sorters The value to set for field sorters
	 * @return this object
	 */
	public TableView withSorters(final List<Sorter> sorters) {
		this.sorters=sorters;
		return this;
	}

	/**
	 * Set the default value for field aggregations
	 *
	 * @param aggregations The value to set for field aggregations
	 * @return this object
	 */
	@Override
	public TableView withAggregations(final BaseAggregation... aggregations) {
		// These overrides only narrow the return type to TableView for chaining, and View keeps
		// the values.
		super.withAggregations(aggregations);
		return this;
	}

	/**
	 * Set the default value for field aggregations
	 *
	 * @param aggregations The value to set for field aggregations
	 * @return this object
	 */
	@Override
	public TableView withAggregations(final List<BaseAggregation> aggregations) {
		super.withAggregations(aggregations);
		return this;
	}

	/**
	 * Set the default value for field dimensions
	 *
	 * @param dimensions The value to set for field dimensions
	 * @return this object
	 */
	@Override
	public TableView withDimensions(final Dimension... dimensions) {
		super.withDimensions(dimensions);
		return this;
	}

	/**
	 * Set the default value for field dimensions
	 *
	 * @param dimensions The value to set for field dimensions
	 * @return this object
	 */
	@Override
	public TableView withDimensions(final List<Dimension> dimensions) {
		super.withDimensions(dimensions);
		return this;
	}

	/**
	 * Set the default value for field fields
	 *
	 * @param fields Fields to include in the view
	 * @return this object
	 */
	@Override
	public TableView withFields(final Field... fields) {
		super.withFields(fields);
		return this;
	}

	/**
	 * Set the default value for field fields
	 *
	 * @param fields Fields to include in the view
	 * @return this object
	 */
	@Override
	public TableView withFields(final List<Field> fields) {
		super.withFields(fields);
		return this;
	}

	/**
	 * Set the default value for field filters
	 *
	 * @param filters Filters of the view
	 * @return this object
	 */
	@Override
	public TableView withFilters(final ViewFilter... filters) {
		super.withFilters(filters);
		return this;
	}

	/**
	 * Set the default value for field filters
	 *
	 * @param filters Filters of the view
	 * @return this object
	 */
	@Override
	public TableView withFilters(final List<ViewFilter> filters) {
		super.withFilters(filters);
		return this;
	}

	/**
	 * Set the default value for field ignoreFiltersFromDimensions
	 *
	 * @param ignoreFiltersFromDimensions The value to set for field ignoreFiltersFromDimensions
	 * @return this object
	 */
	@Override
	public TableView withIgnoreFiltersFromDimensions(final String... ignoreFiltersFromDimensions) {
		super.withIgnoreFiltersFromDimensions(ignoreFiltersFromDimensions);
		return this;
	}

	/**
	 * Set the default value for field ignoreFiltersFromDimensions
	 *
	 * @param ignoreFiltersFromDimensions The value to set for field ignoreFiltersFromDimensions
	 * @return this object
	 */
	@Override
	public TableView withIgnoreFiltersFromDimensions(final List<String> ignoreFiltersFromDimensions) {
		super.withIgnoreFiltersFromDimensions(ignoreFiltersFromDimensions);
		return this;
	}

	/**
	 * Set the default value for field ignoreFiltersFromFields
	 *
	 * @param ignoreFiltersFromFields The value to set for field ignoreFiltersFromFields
	 * @return this object
	 */
	@Override
	public TableView withIgnoreFiltersFromFields(final String... ignoreFiltersFromFields) {
		super.withIgnoreFiltersFromFields(ignoreFiltersFromFields);
		return this;
	}

	/**
	 * Set the default value for field ignoreFiltersFromFields
	 *
	 * @param ignoreFiltersFromFields The value to set for field ignoreFiltersFromFields
	 * @return this object
	 */
	@Override
	public TableView withIgnoreFiltersFromFields(final List<String> ignoreFiltersFromFields) {
		super.withIgnoreFiltersFromFields(ignoreFiltersFromFields);
		return this;
	}

	/**
	 * Set the default value for field labels
	 *
	 * @param labels Field / Dimension labels to use within this view.
	 * @return this object
	 */
	@Override
	public TableView withLabels(final Label... labels) {
		super.withLabels(labels);
		return this;
	}

	/**
	 * Set the default value for field labels
	 *
	 * @param labels Field / Dimension labels to use within this view.
	 * @return this object
	 */
	@Override
	public TableView withLabels(final List<Label> labels) {
		super.withLabels(labels);
		return this;
	}

	/**
	 * Set the default value for field name
	 *
	 * @param name Name of the view
	 * @return this object
	 */
	@Override
	public TableView withName(String name) {
		super.withName(name);
		return this;
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(Visitor<T> visitor) {
		return visitor.visitTableView(this);
	}

	/**
	 * Compute the hash code for this object
	 */
	@Override
	public int hashCode() {
		int prime = 61;
		// Deprecated lists take part too, so two views that differ only in fieldNames hash and
		// compare differently.
		return prime * super.hashCode() + Objects.hash(computeCount, fieldInstances, fieldNames, filterableFieldNames, resultWindow, sorters);
	}

	/**
	 * Compare with another object
	 */
	@Override
	public boolean equals(Object o) {
		if(o==null) {
			return false;
		}
		if(getClass() != o.getClass()) {
			// An exact class match is required, so a View subclass other than TableView is never
			// equal.
			return false;
		}
		if(!super.equals(o)) {
			return false;
		}
		final TableView other = (TableView) o;
		return Objects.equals(this.computeCount, other.computeCount)
		 && Objects.equals(this.fieldInstances, other.fieldInstances)
		 && Objects.equals(this.fieldNames, other.fieldNames)
		 && Objects.equals(this.filterableFieldNames, other.filterableFieldNames)
		 && Objects.equals(this.resultWindow, other.resultWindow)
		 && Objects.equals(this.sorters, other.sorters);
	}

	/**
	 * Convert the object to a debug string
	 *
	 * @return a string representation
	 */
	@Override
	public String toString() {
		// Reads inherited View fields directly, and lists every field in alphabetical order.
		return "TableView{aggregations="+this.aggregations+", computeCount="+this.computeCount+", dimensions="+this.dimensions+", fieldInstances="+this.fieldInstances+", fieldNames="+this.fieldNames+", fields="+this.fields+", filterableFieldNames="+this.filterableFieldNames+", filters="+this.filters+", ignoreFiltersFromDimensions="+this.ignoreFiltersFromDimensions+", ignoreFiltersFromFields="+this.ignoreFiltersFromFields+", labels="+this.labels+", name="+this.name+", resultWindow="+this.resultWindow+", sorters="+this.sorters+"}";
	}
}
