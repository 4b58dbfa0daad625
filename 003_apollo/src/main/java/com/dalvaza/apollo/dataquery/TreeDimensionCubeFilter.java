package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cube filter naming a dimension and holding tree path filters. Its toString prints only the two
 * fields declared here.
 */
public class TreeDimensionCubeFilter extends CubeFilter {

	/** Optional description */
	String dimensionName;
	/** Optional description */
	List<TreePathFilter> treePathFilters = new ArrayList<>();

	/**
	 * Constructor
	 */
	public TreeDimensionCubeFilter() {
	}

	/**
	 * Copy constructor
	 */
	public TreeDimensionCubeFilter(CubeFilter o) {
		// Copies only CubeFilter state. dimensionName stays null and treePathFilters stays an
		// empty list.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public TreeDimensionCubeFilter(TreeDimensionCubeFilter o) {
		super(o);
		this.dimensionName = o.getDimensionName();
		// Each non-null path filter is copied, null entries are kept, and a null list stays null.
		if(o.getTreePathFilters()!=null) {
			this.treePathFilters = new ArrayList<>();
			for(TreePathFilter e : o.getTreePathFilters()) {
				treePathFilters.add(e!=null?e.copy():null);
			}
		} else {
			this.treePathFilters = null;
		}
	}

	/**
	 * Get Optional description
	 *
	 * @return dimensionName
	 */
	public String getDimensionName() {
		return this.dimensionName;
	}

	/**
	 * Set Optional description
	 *
	 * @param dimensionName Optional description
	 */
	public void setDimensionName(String dimensionName) {
		this.dimensionName = dimensionName;
	}

	/**
	 * Get Optional description
	 *
	 * @return treePathFilters
	 */
	public List<TreePathFilter> getTreePathFilters() {
		// Returns the stored list, so edits change this filter.
		return this.treePathFilters;
	}

	/**
	 * Set Optional description
	 *
	 * @param treePathFilters Optional description
	 */
	public void setTreePathFilters(List<TreePathFilter> treePathFilters) {
		this.treePathFilters = treePathFilters;
	}

	/**
	 * Copy of this object
	 */
	@Override
	public TreeDimensionCubeFilter copy() {
		return new TreeDimensionCubeFilter(this);
	}

	/**
	 * Set the default value field dimensionName
	 *
	 * @param dimensionName The value to set for field dimensionName
	 * @return this object
	 */
	public TreeDimensionCubeFilter withDimensionName(final String dimensionName) {
		this.dimensionName=dimensionName;
		return this;
	}

	/**
	 * Set the default value field treePathFilters
	 *
	 * @param treePathFilters The value to set for field treePathFilters
	 * @return this object
	 */
	public TreeDimensionCubeFilter withTreePathFilters(final TreePathFilter... treePathFilters) {
		// Builds a fresh list. A null array throws NullPointerException, and no arguments give an
		// empty list.
		this.treePathFilters = new ArrayList<>();
		for(TreePathFilter item : treePathFilters) {
			this.treePathFilters.add(item);
		}
		return this;
	}

	/**
	 * Set the default value field treePathFilters
	 *
	 * @param treePathFilters The value to set for field treePathFilters
	 * @return this object
	 */
	public TreeDimensionCubeFilter withTreePathFilters(final List<TreePathFilter> treePathFilters) {
		// Stores the caller's list itself, and null is allowed.
		this.treePathFilters=treePathFilters;
		return this;
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(CubeFilter.Visitor<T> visitor) {
		return visitor.visitTreeDimensionCubeFilter(this);
	}

	/**
	 * Compute the hash code for this object
	 */
	@Override
	public int hashCode() {
		int prime = 61;
		// Uses the fields compared in equals, so equal filters hash alike.
		return prime * super.hashCode() + Objects.hash(dimensionName, treePathFilters);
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
			// An exact class match is required, so subclasses never compare equal.
			return false;
		}
		if(!super.equals(o)) {
			return false;
		}
		final TreeDimensionCubeFilter other = (TreeDimensionCubeFilter) o;
		return Objects.equals(this.dimensionName, other.dimensionName)
		 && Objects.equals(this.treePathFilters, other.treePathFilters);
	}

	/**
	 * Convert the object to a debug string
	 *
	 * @return a string representation
	 */
	@Override
	public String toString() {
		return "TreeDimensionCubeFilter{dimensionName="+this.dimensionName+", treePathFilters="+this.treePathFilters+"}";
	}
}
