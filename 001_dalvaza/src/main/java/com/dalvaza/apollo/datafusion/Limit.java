package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Keeps only the nth first elements of the dataset
 */
public class Limit extends Operation {
	/**
	 * Held as a Value, not an int. Nothing here checks that it is numeric or non-negative.
	 */
	Value nbElementsToKeep;

	public Limit () {	}
	
	public Limit(Operation parent) {
		super(parent);
	}

	public Limit(Limit toCopy) {
		super(toCopy);
		// Only the count is copied here. Name, description and the disabled flag are handled by
		// the parent constructor.
		this.nbElementsToKeep = toCopy.getNbElementsToKeep() != null ? toCopy.getNbElementsToKeep().copy() : null;
	}

	/**
	 * The number of elements to keep
	 */
	public Value getNbElementsToKeep() {
		return nbElementsToKeep;
	}

	public void setNbElementsToKeep(Value nbElementsToKeep) {
		this.nbElementsToKeep = nbElementsToKeep;
	}

	@Override
	public Limit copy() {
		return new Limit(this);
	}

	/**
	 * The number of elements to keep
	 */
	public Limit withNbElementsToKeep(Value nbElementsToKeep) {
		// Stores the given value without copying it.
		this.nbElementsToKeep = nbElementsToKeep;
		return this;
	}

	/**
	 * Description of the operation
	 */
	@Override
	public Limit withDescription(String description) {
		// Narrows the return type so chained calls stay on Limit.
		super.withDescription(description);
		return this;
	}

	/**
	 * Indicates if the operation is disabled or not
	 */
	@Override
	public Limit withDisabled(Boolean disabled) {
		super.withDisabled(disabled);
		return this;
	}

	/**
	 * The name of the operation
	 */
	@Override
	public Limit withName(String name) {
		super.withName(name);
		return this;
	}

	@Override
	public <T> T accept(Operation.Visitor<T> visitor) {
		return visitor.visitLimit(this);
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		hash = 61 * hash + Objects.hash(this.nbElementsToKeep);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		if (!super.equals(obj)) return false;
		final Limit other = (Limit) obj;
		return Objects.equals(this.nbElementsToKeep, other.nbElementsToKeep);
	}
	
	@Override
	public String toString() {
		// Lists parent fields as well as its own, in alphabetical order.
		return "Limit{description=" + description + ", disabled=" + disabled + ", name=" + name
				+ ", nbElementsToKeep=" + nbElementsToKeep + "}";
	}


}
