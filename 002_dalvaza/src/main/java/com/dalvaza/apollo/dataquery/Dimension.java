/*
 * Describes one dimension of a data query: field name, label, name, an optional partitioning
 * function, an ordered list of sorters, and a useLabel flag. The copy constructor goes deep for
 * the function and the sorters, calling copy() on each. Subtypes such as DatePartitioningFunction
 * and DateSorter therefore keep their concrete type and settings. The with* methods change this
 * instance and return it for chaining.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Dimension {

	public Dimension() {
	}

	/**
	 * The String and Boolean fields are copied by reference, which is enough because those types
	 * are immutable.
	 */
	public Dimension(Dimension other) {
		fieldName = other.getFieldName();
		label = other.getLabel();
		name = other.getName();
		// copy() dispatches on the runtime type, so a DatePartitioningFunction comes back as a
		// DatePartitioningFunction with its date switches intact.
		partitioningFunction = (other.getPartitioningFunction() != null) ? other.getPartitioningFunction().copy() : null;
		// Builds a new list and copies each sorter, keeping any null entry as null in its
		// position. A null list stays null.
		if (other.getSorters() != null) {
			sorters = new ArrayList<>();
			for (Sorter value : other.getSorters()) {
				sorters.add((value != null) ? value.copy() : null);
			}
		} else {
			sorters = null;
		}
		// useLabel has no initializer, so it is null on a freshly built Dimension unless it is
		// set.
		useLabel = other.isUseLabel();
	}

	/* default */
	String fieldName;

	/* default */
	String label;

	/* default */
	String name;

	/* default */
	PartitioningFunction partitioningFunction;

	/* default */
	List<Sorter> sorters;

	/* default */
	Boolean useLabel;

	public String getFieldName() {
		return this.fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public PartitioningFunction getPartitioningFunction() {
		return this.partitioningFunction;
	}

	public void setPartitioningFunction(PartitioningFunction partitioningFunction) {
		this.partitioningFunction = partitioningFunction;
	}

	/**
	 * Returns the live list, so changes through it alter this dimension and its equality.
	 */
	public List<Sorter> getSorters() {
		return this.sorters;
	}

	public void setSorters(List<Sorter> sorters) {
		this.sorters = sorters;
	}

	public Boolean isUseLabel() {
		return this.useLabel;
	}

	public void setUseLabel(Boolean useLabel) {
		this.useLabel = useLabel;
	}

	public Dimension copy() {
		return new Dimension(this);
	}

	public Dimension withFieldName(String fieldName) {
		this.fieldName = fieldName;
		return this;
	}

	public Dimension withLabel(String label) {
		this.label = label;
		return this;
	}

	public Dimension withName(String name) {
		this.name = name;
		return this;
	}

	public Dimension withPartitioningFunction(PartitioningFunction partitioningFunction) {
		this.partitioningFunction = partitioningFunction;
		return this;
	}

	/**
	 * Builds a new list but stores the given sorter objects themselves, uncopied, unlike the copy
	 * constructor. Called with no arguments, it yields an empty list.
	 */
	public Dimension withSorters(Sorter... sorters) {
		this.sorters = new ArrayList<>();
		for (Sorter value : sorters) {
			this.sorters.add(value);
		}
		return this;
	}

	/**
	 * Keeps the caller's list reference, so later edits to it are visible here.
	 */
	public Dimension withSorters(List<Sorter> sorters) {
		this.sorters = sorters;
		return this;
	}

	public Dimension withUseLabel(Boolean useLabel) {
		this.useLabel = useLabel;
		return this;
	}

	@Override
	public int hashCode() {
		// There is no parent to fold in; nested hashes come from the partitioning function and
		// from the list, whose hash depends on sorter order.
		return Objects.hash(fieldName, label, name, partitioningFunction, sorters, useLabel);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Exact class match, so a subclass of Dimension never equals a plain Dimension.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Dimension other = (Dimension) obj;
		if (!Objects.equals(this.fieldName, other.fieldName)) {
			return false;
		}
		if (!Objects.equals(this.label, other.label)) {
			return false;
		}
		if (!Objects.equals(this.name, other.name)) {
			return false;
		}
		if (!Objects.equals(this.partitioningFunction, other.partitioningFunction)) {
			return false;
		}
		// List equality compares sorters pairwise in order using each sorter's equals. The same
		// sorters in a different order do not match.
		if (!Objects.equals(this.sorters, other.sorters)) {
			return false;
		}
		if (!Objects.equals(this.useLabel, other.useLabel)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Dimension{");
		sb.append("fieldName=").append(fieldName);
		sb.append(", label=").append(label);
		sb.append(", name=").append(name);
		sb.append(", partitioningFunction=").append(partitioningFunction);
		sb.append(", sorters=").append(sorters);
		sb.append(", useLabel=").append(useLabel);
		sb.append('}');
		return sb.toString();
	}

}
