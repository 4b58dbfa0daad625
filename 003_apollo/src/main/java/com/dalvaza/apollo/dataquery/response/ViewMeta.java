/*
 * Abstract base for view metadata: it holds a name and a list of label values, and its fluent
 * with-methods return this so calls can be chained. The copy constructor deep-copies the labels
 * for subclasses to use. Equality and hashing cover both fields and require the same runtime
 * class. The nested Visitor, with accept, lets callers dispatch over the four concrete view kinds
 * without type checks.
 */
package com.dalvaza.apollo.dataquery.response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ViewMeta {

	List<LabelValue> labels;
	String name;
	
	public ViewMeta() {
		labels = new ArrayList<>();
	}
	
	/**
	 * Each label is copied through its copy() method and null entries stay null. A null label list
	 * in the source stays null rather than becoming empty.
	 */
	public ViewMeta(ViewMeta viewMeta) {
		if (viewMeta.getLabels() != null) {
			
			this.labels = new ArrayList<>();
			
			for (LabelValue labelValue: viewMeta.getLabels()) {
				this.labels.add(labelValue != null ? labelValue.copy() : null);
			}			
		} else {			
			this.labels = null;
		}
		
		this.name = viewMeta.getName();
	}

	public List<LabelValue> getLabels() {
		return labels;
	}

	public void setLabels(List<LabelValue> labels) {
		this.labels = labels;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}		
	
	public abstract ViewMeta copy();
	
	/**
	 * Replaces any existing labels rather than appending to them. A call with no arguments leaves
	 * an empty list.
	 */
	public ViewMeta withLabels(LabelValue... labels) {
		this.labels = new ArrayList<>();
		
		for (LabelValue labelValue: labels) {
			this.labels.add(labelValue);
		}
		
		return this;
	}
	
	/**
	 * Keeps the passed list itself, so later changes the caller makes to that list show up here.
	 */
	public ViewMeta withLabels(List<LabelValue> labels) {
		this.labels = labels;
		return this;
	}
	
	public ViewMeta withName(String name) {
		this.name = name;
		return this;
	}

	@Override
	public int hashCode() {
		return Objects.hash(labels, name);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		
		// Comparing runtime classes means two different subclasses are never equal, even when
		// their labels and names match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		ViewMeta other = (ViewMeta) obj;
		
		return
				Objects.equals(labels, other.labels)
				&& Objects.equals(name, other.name);
	}

	@Override
	public String toString() {
		return "ViewMeta{" +
				"labels=" + labels +
				", name=" + name +
				'}';
	}
	
	public interface Visitor<T> {
		
		T visitTableViewMeta(TableViewMeta tableViewMeta);
		
		T visitTreeViewMeta(TreeViewMeta treeViewMeta);
		
		T visitRawViewMeta(RawViewMeta rawViewMeta);
		
		T visitCubeViewMeta(CubeViewMeta cubeViewMeta);
	}

	public abstract <T> T accept(ViewMeta.Visitor<T> visitor);
}
