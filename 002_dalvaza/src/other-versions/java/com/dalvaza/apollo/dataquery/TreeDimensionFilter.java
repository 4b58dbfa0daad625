package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filter entries using descendant of given paths
 */
public class TreeDimensionFilter extends CubeFilter {
	/** Name of the dimension the filter applies to */
	String dimensionName;
	/** Path which should be descendants of the entry */
	List<TreePathFilter> treePathFilters = new ArrayList<>();

	public TreeDimensionFilter() {
	}

	/**
	 * Copies only the fields held by CubeFilter; the dimension name stays null and the path list
	 * stays a new empty list.
	 */
	public TreeDimensionFilter(CubeFilter filter) {
		super(filter);
	}

	/**
	 * Deep copy: the list is rebuilt and each path filter is copied, so editing the copy never
	 * changes the source's filters. A null list stays null and null entries stay null.
	 */
	public TreeDimensionFilter(TreeDimensionFilter filter) {
		super(filter);
		this.dimensionName = filter.getDimensionName();
		if (filter.getTreePathFilters() != null) {
			this.treePathFilters = new ArrayList<>();
			for (TreePathFilter each : filter.getTreePathFilters()) {
				this.treePathFilters.add(each != null ? each.copy() : null);
			}
		} else {
			this.treePathFilters = null;
		}
	}

	/**
	 * Name of the dimension the filter applies to
	 */
	public String getDimensionName() {
		return dimensionName;
	}

	/**
	 * Name of the dimension the filter applies to
	 */
	public void setDimensionName(String dimensionName) {
		this.dimensionName = dimensionName;
	}

	/**
	 * Path which should be descendants of the entry
	 */
	public List<TreePathFilter> getTreePathFilters() {
		return treePathFilters;
	}

	/**
	 * Path which should be descendants of the entry
	 */
	public void setTreePathFilters(List<TreePathFilter> treePathFilters) {
		this.treePathFilters = treePathFilters;
	}

	@Override
	public TreeDimensionFilter copy() {
		return new TreeDimensionFilter(this);
	}

	/**
	 * Name of the dimension the filter applies to
	 *
	 * @param dimensionName Name of the dimension the filter applies to
	 */
	public TreeDimensionFilter withDimensionName(String dimensionName) {
		this.dimensionName = dimensionName;
		return this;
	}

	/**
	 * Path which should be descendants of the entry
	 *
	 * @param treePathFilters Path which should be descendants of the entry
	 */
	public TreeDimensionFilter withTreePathFilters(TreePathFilter ... treePathFilters) {
		// The varargs are copied into a fresh list, so later changes to the array are not seen,
		// but the TreePathFilter objects themselves are shared.
		this.treePathFilters = new ArrayList<>();
		for (TreePathFilter each : treePathFilters) {
			this.treePathFilters.add(each);
		}
		return this;
	}

	/**
	 * Path which should be descendants of the entry
	 *
	 * @param treePathFilters Path which should be descendants of the entry
	 */
	public TreeDimensionFilter withTreePathFilters(List<TreePathFilter> treePathFilters) {
		// Stores the given list itself; changes the caller makes to it afterwards show up in this
		// filter.
		this.treePathFilters = treePathFilters;
		return this;
	}

	/**
	 * Accepts a visitor for this filter
	 *
	 * @param visitor a filter visitor implementing the CubeFilter.Visitor interface
	 * @return the visitor's return value as returned by visitor.visitTreeDimensionFilter(this)
	 */
	@Override
	public <T> T accept(CubeFilter.Visitor<T> visitor){
		return visitor.visitTreeDimensionFilter(this);
	}

	@Override
	public int hashCode() {
		// Combines the CubeFilter hash with this class's fields, in step with equals, which
		// compares both.
		return 61 * super.hashCode() + Objects.hash(dimensionName, treePathFilters);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
		return false;
		}
		// Exact class match, so a subclass instance never equals a TreeDimensionFilter even with
		// the same fields.
		if (getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		final TreeDimensionFilter obj = (TreeDimensionFilter) o;
		// List equality is order sensitive: the same paths in another order make the filters
		// unequal.
		return Objects.equals(dimensionName, obj.dimensionName) &&
				Objects.equals(treePathFilters, obj.treePathFilters);
	}

	@Override
	public String toString() {
		return "TreeDimensionFilter{dimensionName=" + dimensionName + ", treePathFilters=" + treePathFilters + "}";
	}
}
