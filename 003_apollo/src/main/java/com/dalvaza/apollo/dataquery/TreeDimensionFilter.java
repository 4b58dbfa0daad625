package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dimension filter holding a list of tree path filters. Dimension name and mode come from
 * DimensionFilter.
 */
public class TreeDimensionFilter extends DimensionFilter {

	/** Optional description */
	List<TreePathFilter> treePathFilters = new ArrayList<>();

	/**
	 * Constructor
	 */
	public TreeDimensionFilter() {
	}

	/**
	 * Copy constructor
	 */
	public TreeDimensionFilter(DimensionFilter o) {
		// Copies only DimensionFilter state, and treePathFilters stays an empty list.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public TreeDimensionFilter(ResultSetPredicateCandidateFilter o) {
		// Only inherited state is taken, and the path filter list keeps its empty default.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public TreeDimensionFilter(ViewFilter o) {
		// Same as the other base copy constructors: only inherited state is taken.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public TreeDimensionFilter(TreeDimensionFilter o) {
		super(o);
		// Each non-null path filter is copied and null entries are kept. A null list stays null
		// rather than becoming empty.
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
	 * @return treePathFilters
	 */
	public List<TreePathFilter> getTreePathFilters() {
		// Returns the live list, so caller edits change this filter.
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
	public TreeDimensionFilter copy() {
		return new TreeDimensionFilter(this);
	}

	/**
	 * Set the default value field treePathFilters
	 *
	 * @param treePathFilters The value to set for field treePathFilters
	 * @return this object
	 */
	public TreeDimensionFilter withTreePathFilters(final TreePathFilter... treePathFilters) {
		// Builds a fresh list. A null array throws in the loop.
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
	public TreeDimensionFilter withTreePathFilters(final List<TreePathFilter> treePathFilters) {
		// Keeps the caller's list reference, which may be null.
		this.treePathFilters=treePathFilters;
		return this;
	}

	/**
	 * Set the default value for field dimensionName
	 *
	 * @param dimensionName The name of the dimension
	 * @return this object
	 */
	@Override
	public TreeDimensionFilter withDimensionName(String dimensionName) {
		super.withDimensionName(dimensionName);
		return this;
	}

	/**
	 * Set the default value for field filteringMode
	 *
	 * @param filteringMode Filter mode
	 * @return this object
	 */
	@Override
	public TreeDimensionFilter withFilteringMode(FilteringMode filteringMode) {
		super.withFilteringMode(filteringMode);
		return this;
	}

	/**
	 * Set the default value for field updateResultSetPredicate
	 *
	 * @param updateResultSetPredicate The value to set for field updateResultSetPredicate
	 * @return this object
	 */
	@Override
	public TreeDimensionFilter withUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
		super.withUpdateResultSetPredicate(updateResultSetPredicate);
		return this;
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(DimensionFilter.Visitor<T> visitor) {
		// Each overload calls visitTreeDimensionFilter on its own visitor interface, so all three
		// hierarchies reach this class.
		return visitor.visitTreeDimensionFilter(this);
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(ResultSetPredicateCandidateFilter.Visitor<T> visitor) {
		return visitor.visitTreeDimensionFilter(this);
	}

	/**
	 * Accept method for visitor
	 *
	 * @param visitor Visitor instance
	 * @return T value returned by the visitor
	 */
	@Override
	public <T> T accept(ViewFilter.Visitor<T> visitor) {
		return visitor.visitTreeDimensionFilter(this);
	}

	/**
	 * Compute the hash code for this object
	 */
	@Override
	public int hashCode() {
		int prime = 61;
		// Objects.hash wraps its single argument in an array, so the field part is 31 plus the
		// list hash. An empty list gives 31+1 = 32, and a null list gives 31.
		return prime * super.hashCode() + Objects.hash(treePathFilters);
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
			// An exact class match is required, so a subclass with the same paths is never equal.
			return false;
		}
		if(!super.equals(o)) {
			return false;
		}
		final TreeDimensionFilter other = (TreeDimensionFilter) o;
		return Objects.equals(this.treePathFilters, other.treePathFilters);
	}

	/**
	 * Convert the object to a debug string
	 *
	 * @return a string representation
	 */
	@Override
	public String toString() {
		return "TreeDimensionFilter{dimensionName="+this.dimensionName+", filteringMode="+this.filteringMode+", treePathFilters="+this.treePathFilters+", updateResultSetPredicate="+this.updateResultSetPredicate+"}";
	}
}
