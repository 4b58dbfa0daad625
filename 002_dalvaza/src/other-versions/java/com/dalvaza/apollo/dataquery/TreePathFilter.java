package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * One path in a tree dimension, with an optional depth limit for its descendants;
 * maxDescendantDepth may be null.
 */
public class TreePathFilter {
	/** Maximal depth of the descendants */
	Integer maxDescendantDepth;
	/** Path which should be a descendant of the entry */
	String path;

	public TreePathFilter() {
	}

	/**
	 * Both fields are immutable types (Integer and String), so copying the references gives an
	 * independent copy.
	 */
	public TreePathFilter(TreePathFilter filter) {
		this.maxDescendantDepth = filter.getMaxDescendantDepth();
		this.path = filter.getPath();
	}

	/**
	 * Maximal depth of the descendants
	 */
	public Integer getMaxDescendantDepth() {
		return maxDescendantDepth;
	}

	/**
	 * Maximal depth of the descendants
	 */
	public void setMaxDescendantDepth(Integer maxDescendantDepth) {
		this.maxDescendantDepth = maxDescendantDepth;
	}

	/**
	 * Path which should be a descendant of the entry
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Path which should be a descendant of the entry
	 */
	public void setPath(String path) {
		this.path = path;
	}

	public TreePathFilter copy() {
		return new TreePathFilter(this);
	}

	/**
	 * Maximal depth of the descendants
	 *
	 * @param maxDescendantDepth Maximal depth of the descendants
	 */
	public TreePathFilter withMaxDescendantDepth(Integer maxDescendantDepth) {
		this.maxDescendantDepth = maxDescendantDepth;
		return this;
	}

	/**
	 * Path which should be a descendant of the entry
	 *
	 * @param path Path which should be a descendant of the entry
	 */
	public TreePathFilter withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public int hashCode() {
		return Objects.hash(maxDescendantDepth, path);
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
		return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		final TreePathFilter obj = (TreePathFilter) o;
		// Equal only when both the depth and the path match, two nulls counting as a match.
		return Objects.equals(maxDescendantDepth, obj.maxDescendantDepth) &&
				Objects.equals(path, obj.path);
	}

	@Override
	public String toString() {
		return "TreePathFilter{maxDescendantDepth=" + maxDescendantDepth + ", path=" + path + "}";
	}
}
