/*
 * Mutable sort operator holding an input, an output and an ordered list of Sorter entries.
 * With-methods mutate and return the same instance. copy() deep-copies input, output and each
 * sorter, and accept dispatches to visitSort. Equality compares the three fields, list order
 * included, after the inherited ones.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Sort extends Operator {
	public Sort() { 
	}
	
	public Sort(Operator copy) {
		super(copy);
	}
	
	public Sort(Sort copy) {
		super(copy);
		// Input and output are copied through their own copy(), and null values stay null.
		this.input = copy.getInput() != null ? copy.getInput().copy() : null;
		this.output = copy.getOutput() != null ? copy.getOutput().copy() : null;
		// Each sorter is copied in order, and a null entry stays null, so the new list has the
		// same length and positions as the source.
		if (copy.getSorters() != null) {
			this.sorters = new ArrayList<Sorter>();
			for (Sorter sorters: copy.getSorters()) {
				this.sorters.add(sorters != null ? sorters.copy() : null);
			}
		} else {
			this.sorters = null;
		}
	}
	
	OperatorInput input;
	OperatorOutput output;
	/**
	 * Starts as an empty list, not null, even when built from a plain Operator; copying a Sort
	 * whose list is null still gives null.
	 */
	List<Sorter> sorters = new ArrayList<Sorter>();
	
	public OperatorInput getInput() {
		return input;
	}
	
	public void setInput(OperatorInput input) {
		this.input = input;
	}
	
	public OperatorOutput getOutput() {
		return output;
	}
	
	public void setOutput(OperatorOutput output) {
		this.output = output;
	}
	
	public List<Sorter> getSorters() {
		return sorters;
	}
	
	public void setSorters(List<Sorter> sorters) {
		this.sorters = sorters;
	}
	
	@Override
	public Sort copy() {
		return new Sort(this);
	}
	
	public Sort withInput(OperatorInput input) {
		this.input = input;
		return this;
	}
	
	public Sort withOutput(OperatorOutput output) {
		this.output = output;
		return this;
	}
	
	/**
	 * Always a fresh list: no arguments give an empty one, and a null array throws
	 * NullPointerException.
	 */
	public Sort withSorters(Sorter... sorters) {
		this.sorters = new ArrayList<Sorter>();
		for (Sorter sorters_: sorters) {
			this.sorters.add(sorters_);
		}
		return this;
	}
	
	/**
	 * Keeps the caller's list, so it stays shared.
	 */
	public Sort withSorters(List<Sorter> sorters) {
		this.sorters = sorters;
		return this;
	}
	
	@Override
	public Sort withDescription(String description) {
		super.withDescription(description);
		return this;
	}
	
	@Override
	public Sort withId(String id) {
		super.withId(id);
		return this;
	}
	
	@Override
	public Sort withStyle(Style style) {
		super.withStyle(style);
		return this;
	}
	
	@Override
	public <T> T accept(Visitor<T> visitor) {
		return visitor.visitSort(this);
	}
	
	@Override
	public int hashCode() {
		// 61 times the inherited hash plus Objects.hash(input, output, sorters), where the list
		// hash depends on sorter order.
		return 61 * super.hashCode() + Objects.hash(input, output, sorters);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final Sort other = (Sort)obj;
		return Objects.equals(this.input, other.input) && Objects.equals(this.output, other.output) && Objects.equals(this.sorters, other.sorters);
	}
	
	@Override
	public String toString() {
		return "Sort{description=" + description + ", id=" + id + ", input=" + input + ", output=" + output + ", sorters=" + sorters + ", style=" + style + "}";
	}
}
