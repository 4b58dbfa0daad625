package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Sort operator holding an input, an output, an ordered list of sorters and a stable-order flag.
 * All state is mutable, and every with method changes this object and returns it.
 */
public class Sort extends Operator {

	/** Optional description */
	OperatorInput input;
	/** Optional description */
	OperatorOutput output;
	/** Optional description */
	List<Sorter> sorters = new ArrayList<>();
	/** Optional description */
	Boolean stableResultOrder = false;

	/**
	 * Constructor
	 */
	public Sort() {
	}

	/**
	 * Copy constructor
	 */
	public Sort(Operator o) {
		// Copies only the state held by Operator. The fields declared here keep their defaults:
		// null input and output, an empty sorters list and a false flag.
		super(o);
	}

	/**
	 * Copy constructor
	 */
	public Sort(Sort o) {
		super(o);
		// Input and output are copied through copy(), so editing the copy leaves the source
		// untouched. A null value stays null.
		this.input = o.getInput()!=null ? o.getInput().copy() : null;
		this.output = o.getOutput()!=null ? o.getOutput().copy() : null;
		// A null sorters list stays null instead of becoming empty. Each non-null sorter is
		// copied, and null entries are kept in place.
		if(o.getSorters()!=null) {
			this.sorters = new ArrayList<>();
			for(Sorter e : o.getSorters()) {
				sorters.add(e!=null?e.copy():null);
			}
		} else {
			this.sorters = null;
		}
		// The Boolean is shared by reference, and a null set on the source stays null here.
		this.stableResultOrder = o.isStableResultOrder();
	}

	/**
	 * Get Optional description
	 *
	 * @return input
	 */
	public OperatorInput getInput() {
		return this.input;
	}

	/**
	 * Set Optional description
	 *
	 * @param input Optional description
	 */
	public void setInput(OperatorInput input) {
		this.input = input;
	}

	/**
	 * Get Optional description
	 *
	 * @return output
	 */
	public OperatorOutput getOutput() {
		return this.output;
	}

	/**
	 * Set Optional description
	 *
	 * @param output Optional description
	 */
	public void setOutput(OperatorOutput output) {
		this.output = output;
	}

	/**
	 * Get Optional description
	 *
	 * @return sorters
	 */
	public List<Sorter> getSorters() {
		// Returns the stored list itself, so changes made by the caller change this operator.
		return this.sorters;
	}

	/**
	 * Set Optional description
	 *
	 * @param sorters Optional description
	 */
	public void setSorters(List<Sorter> sorters) {
		// Keeps the caller's list without copying it. A null argument is stored as is.
		this.sorters = sorters;
	}

	/**
	 * Get Optional description
	 *
	 * @return stableResultOrder
	 */
	public Boolean isStableResultOrder() {
		// May return null after setStableResultOrder(null), so unboxing it to boolean would throw.
		return this.stableResultOrder;
	}

	/**
	 * Set Optional description
	 *
	 * @param stableResultOrder Optional description
	 */
	public void setStableResultOrder(Boolean stableResultOrder) {
		this.stableResultOrder = stableResultOrder;
	}

	/**
	 * Copy of this object
	 */
	@Override
	public Sort copy() {
		return new Sort(this);
	}

	/**
	 * Set the default value field input
	 *
	 * @param input The value to set for field input
	 * @return this object
	 */
	public Sort withInput(final OperatorInput input) {
		this.input=input;
		return this;
	}

	/**
	 * Set the default value field output
	 *
	 * @param output The value to set for field output
	 * @return this object
	 */
	public Sort withOutput(final OperatorOutput output) {
		this.output=output;
		return this;
	}

	/**
	 * Set the default value field sorters
	 *
	 * @param sorters The value to set for field sorters
	 * @return this object
	 */
	public Sort withSorters(final Sorter... sorters) {
		// Always builds a fresh list, and zero arguments give an empty one. A null array argument
		// throws NullPointerException in the loop.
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
	public Sort withSorters(final List<Sorter> sorters) {
		// Stores the caller's list itself, unlike the varargs form, which builds a new one.
		this.sorters=sorters;
		return this;
	}

	/**
	 * Set the default value field stableResultOrder
	 *
	 * @param stableResultOrder The value to set for field stableResultOrder
	 * @return this object
	 */
	public Sort withStableResultOrder(final Boolean stableResultOrder) {
		this.stableResultOrder=stableResultOrder;
		return this;
	}

	/**
	 * Set the default value for field description
	 *
	 * @param description Optional description
	 * @return this object
	 */
	@Override
	public Sort withDescription(String description) {
		super.withDescription(description);
		return this;
	}

	/**
	 * Set the default value for field id
	 *
	 * @param id The identifier
	 * @return this object
	 */
	@Override
	public Sort withId(String id) {
		super.withId(id);
		return this;
	}

	/**
	 * Set the default value for field style
	 *
	 * @param style Style definition
	 * @return this object
	 */
	@Override
	public Sort withStyle(Style style) {
		super.withStyle(style);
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
		return visitor.visitSort(this);
	}

	/**
	 * Compute the hash code for this object
	 */
	@Override
	public int hashCode() {
		int prime = 61;
		// Mixes the inherited hash with these four fields. With a super hash of 2 and a field hash
		// of 7 the result is 61*2+7 = 129. Overflow wraps silently in int arithmetic.
		return prime * super.hashCode() + Objects.hash(input, output, sorters, stableResultOrder);
	}

	/**
	 * Compare with another object
	 */
	@Override
	public boolean equals(Object o) {
		if(o==null) {
			return false;
		}
		// Requires the exact same class, so a subclass with equal fields is never equal. This
		// keeps equals symmetric.
		if(getClass() != o.getClass()) {
			return false;
		}
		if(!super.equals(o)) {
			return false;
		}
		final Sort other = (Sort) o;
		return Objects.equals(this.input, other.input)
		 && Objects.equals(this.output, other.output)
		 && Objects.equals(this.sorters, other.sorters)
		 && Objects.equals(this.stableResultOrder, other.stableResultOrder);
	}

	/**
	 * Convert the object to a debug string
	 *
	 * @return a string representation
	 */
	@Override
	public String toString() {
		return "Sort{description="+this.description+", id="+this.id+", input="+this.input+", output="+this.output+", sorters="+this.sorters+", stableResultOrder="+this.stableResultOrder+", style="+this.style+"}";
	}
}
