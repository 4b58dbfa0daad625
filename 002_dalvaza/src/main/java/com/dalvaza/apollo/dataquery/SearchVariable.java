/*
 * Mutable pair of an ItemClass and a name, used as the variable of Search and SearchTransition.
 * copy() also copies the ItemClass when it is present, and equality covers both fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class SearchVariable {
	public SearchVariable() { 
	}
	
	public SearchVariable(SearchVariable copy) {
		this.itemClass = copy.getItemClass() != null ? copy.getItemClass().copy() : null;
		this.name = copy.getName();
	}
	
	ItemClass itemClass;
	String name;
	
	public ItemClass getItemClass() {
		return itemClass;
	}
	
	public void setItemClass(ItemClass itemClass) {
		this.itemClass = itemClass;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public SearchVariable copy() {
		return new SearchVariable(this);
	}
	
	public SearchVariable withItemClass(ItemClass itemClass) {
		this.itemClass = itemClass;
		return this;
	}
	
	public SearchVariable withName(String name) {
		this.name = name;
		return this;
	}
	
	@Override
	public int hashCode() {
		// There is no superclass part, so this is Objects.hash of the two fields; with both null
		// it is 31*(31*1+0)+0 = 961.
		return Objects.hash(itemClass, name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Rejects null and any other class, subclasses included, before the cast.
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SearchVariable other = (SearchVariable)obj;
		return Objects.equals(this.itemClass, other.itemClass) && Objects.equals(this.name, other.name);
	}
	
	@Override
	public String toString() {
		return "SearchVariable{itemClass=" + itemClass + ", name=" + name + "}";
	}
}
