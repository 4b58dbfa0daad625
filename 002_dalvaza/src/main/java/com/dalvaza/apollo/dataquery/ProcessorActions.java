package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Mutable holder of context updates plus an emit expression and an emit predicate. Setters and
 * with-methods both change this instance. The with-forms return it so calls can be chained.
 */
public class ProcessorActions {
	/**
	 * This starts as an empty list, but setContextUpdates, the list form of withContextUpdates and
	 * the copy constructor can leave it null, so readers must handle null.
	 */
	List<VariableUpdate> contextUpdates = new ArrayList<>();

	String emitExpression;

	String emitPredicate;

	/**
	 * Default empty constructor
	 */
	public ProcessorActions() {}

	/**
	 * Creates a new instance by copying existing instance
	 * 
	 * @param other existing instance to copy from
	 */
	public ProcessorActions(final ProcessorActions other) {
		// A null list stays null in the copy rather than becoming the default empty list, so
		// copy().equals(original) still holds.
		if (other.getContextUpdates() != null) {
			this.contextUpdates = new ArrayList<VariableUpdate>();
			for(final VariableUpdate element : other.getContextUpdates()) {
				// Each update is copied through its own copy(), so changing the copy's updates
				// does not touch the original. Null entries are kept at the same positions.
				this.contextUpdates.add(element != null ? element.copy() : null);
			}
		} else {
			this.contextUpdates = null;
		}
		// Strings are immutable, so sharing the reference is enough for the copy.
		this.emitExpression = other.getEmitExpression();
		this.emitPredicate = other.getEmitPredicate();
	}

	/**
	 * This property comes from {@link ProcessorActions}
	 * 
	 * @return the contextUpdates
	 */
	public List<VariableUpdate> getContextUpdates() {
		return contextUpdates;
	}

	/**
	 * This property comes from {@link ProcessorActions}
	 * 
	 * @param contextUpdates the contextUpdates to set
	 */
	public void setContextUpdates(final List<VariableUpdate> contextUpdates) {
		this.contextUpdates = contextUpdates;
	}

	/**
	 * This property comes from {@link ProcessorActions}
	 * 
	 * @return the emitExpression
	 */
	public String getEmitExpression() {
		return emitExpression;
	}

	/**
	 * This property comes from {@link ProcessorActions}
	 * 
	 * @param emitExpression the emitExpression to set
	 */
	public void setEmitExpression(final String emitExpression) {
		this.emitExpression = emitExpression;
	}

	/**
	 * This property comes from {@link ProcessorActions}
	 * 
	 * @return the emitPredicate
	 */
	public String getEmitPredicate() {
		return emitPredicate;
	}

	/**
	 * This property comes from {@link ProcessorActions}
	 * 
	 * @param emitPredicate the emitPredicate to set
	 */
	public void setEmitPredicate(final String emitPredicate) {
		this.emitPredicate = emitPredicate;
	}

	public ProcessorActions copy() {
		return new ProcessorActions(this);
	}
	
	public ProcessorActions withContextUpdates(final VariableUpdate... contextUpdates) {
		// Always builds a fresh list from the arguments. No arguments gives an empty list, and a
		// null array throws NullPointerException.
		this.contextUpdates = new ArrayList<VariableUpdate>();
		for(final VariableUpdate a : contextUpdates) {
			this.contextUpdates.add(a);
		}
		return this;
	}
	
	public ProcessorActions withContextUpdates(final List<VariableUpdate> contextUpdates) {
		// Keeps the caller's list itself, so later changes to that list show up in this object's
		// equals and hashCode.
		this.contextUpdates = contextUpdates;
		return this;
	}
	
	/**
	 * Modify the emitExpression property
	 * @param emitExpression the emitExpression to set
	 */
	public ProcessorActions withEmitExpression(final String emitExpression) {
		this.emitExpression = emitExpression;
		return this;
	}
	
	/**
	 * Modify the emitPredicate property
	 * @param emitPredicate the emitPredicate to set
	 */
	public ProcessorActions withEmitPredicate(final String emitPredicate) {
		this.emitPredicate = emitPredicate;
		return this;
	}

	/**
	 * Returns the hash of this object 
	 * 
	 * @return an integer hash value for this object
	 */
	@Override
	public int hashCode() {
		// Depends on list order and on each update's hashCode. Changing the list while this object
		// sits in a hash set or map leaves it under a stale hash.
		return Objects.hash(contextUpdates, emitExpression, emitPredicate);
	}

			/**
	 * Check if this object is equals to the given object.
	 * 
	 * @param obj the reference object with which to compare.
	 * @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		// Exact class match, so a subclass instance never equals a ProcessorActions, and equality
		// stays symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ProcessorActions other = (ProcessorActions) obj;
		return Objects.equals(this.contextUpdates, other.contextUpdates) && 
				Objects.equals(this.emitExpression, other.emitExpression) && 
				Objects.equals(this.emitPredicate, other.emitPredicate);
	}

	@Override
	public String toString() {
		return "ProcessorActions{contextUpdates=" + contextUpdates + ", emitExpression=" + emitExpression + ", emitPredicate=" + emitPredicate + '}';
	}

}
