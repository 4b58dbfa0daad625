/*
 * Transition variant that adds an index unit name, a list of annotation names, a search string and
 * a target search variable to StandardTransition. With-methods, including the overridden withTo,
 * return this same instance so chains keep this type. copy() rebuilds the list and deep-copies the
 * target variable. Both accept overloads call visitSearchTransition, and equals and hashCode
 * extend the inherited ones.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchTransition extends StandardTransition {
	public SearchTransition() { 
	}
	
	/**
	 * Copies only inherited state, leaving all four own fields null; the Transition overload below
	 * does the same.
	 */
	public SearchTransition(StandardTransition copy) {
		super(copy);
	}
	
	public SearchTransition(Transition copy) {
		super(copy);
	}
	
	public SearchTransition(SearchTransition copy) {
		super(copy);
		this.indexUnit = copy.getIndexUnit();
		// The annotation list is rebuilt rather than shared, and a null list stays null.
		if (copy.getMatchingAnnotation() != null) {
			this.matchingAnnotation = new ArrayList<String>();
			for (String matchingAnnotation: copy.getMatchingAnnotation()) {
				this.matchingAnnotation.add(matchingAnnotation);
			}
		} else {
			this.matchingAnnotation = null;
		}
		this.search = copy.getSearch();
		// The target variable is copied through SearchVariable.copy, which also copies its
		// ItemClass; indexUnit and search are strings and are shared.
		this.targetVariable = copy.getTargetVariable() != null ? copy.getTargetVariable().copy() : null;
	}
	
	String indexUnit;
	List<String> matchingAnnotation;
	String search;
	SearchVariable targetVariable;
	
	public String getIndexUnit() {
		return indexUnit;
	}
	
	public void setIndexUnit(String indexUnit) {
		this.indexUnit = indexUnit;
	}
	
	public List<String> getMatchingAnnotation() {
		return matchingAnnotation;
	}
	
	public void setMatchingAnnotation(List<String> matchingAnnotation) {
		this.matchingAnnotation = matchingAnnotation;
	}
	
	public String getSearch() {
		return search;
	}
	
	public void setSearch(String search) {
		this.search = search;
	}
	
	public SearchVariable getTargetVariable() {
		return targetVariable;
	}
	
	public void setTargetVariable(SearchVariable targetVariable) {
		this.targetVariable = targetVariable;
	}
	
	@Override
	public SearchTransition copy() {
		return new SearchTransition(this);
	}
	
	public SearchTransition withIndexUnit(String indexUnit) {
		this.indexUnit = indexUnit;
		return this;
	}
	
	/**
	 * Always a fresh list: an empty call gives an empty list, while a null array throws
	 * NullPointerException in the loop.
	 */
	public SearchTransition withMatchingAnnotation(String... matchingAnnotation) {
		this.matchingAnnotation = new ArrayList<String>();
		for (String matchingAnnotation_: matchingAnnotation) {
			this.matchingAnnotation.add(matchingAnnotation_);
		}
		return this;
	}
	
	/**
	 * Keeps the caller's list, so both sides see later edits.
	 */
	public SearchTransition withMatchingAnnotation(List<String> matchingAnnotation) {
		this.matchingAnnotation = matchingAnnotation;
		return this;
	}
	
	public SearchTransition withSearch(String search) {
		this.search = search;
		return this;
	}
	
	public SearchTransition withTargetVariable(SearchVariable targetVariable) {
		this.targetVariable = targetVariable;
		return this;
	}
	
	/**
	 * Overridden only to narrow the return type, so a chain can go on with SearchTransition
	 * methods after withTo.
	 */
	@Override
	public SearchTransition withTo(String to) {
		super.withTo(to);
		return this;
	}
	
	@Override
	public <T> T accept(StandardTransition.Visitor<T> visitor) {
		return visitor.visitSearchTransition(this);
	}
	
	@Override
	public <T> T accept(Transition.Visitor<T> visitor) {
		return visitor.visitSearchTransition(this);
	}
	
	@Override
	public int hashCode() {
		// 61 times the inherited hash plus Objects.hash of the four own fields, matching what
		// equals compares.
		return 61 * super.hashCode() + Objects.hash(indexUnit, matchingAnnotation, search, targetVariable);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Only exact SearchTransition instances can match; super.equals is checked before the own
		// fields.
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final SearchTransition other = (SearchTransition)obj;
		return Objects.equals(this.indexUnit, other.indexUnit) && Objects.equals(this.matchingAnnotation, other.matchingAnnotation) && Objects.equals(this.search, other.search) && Objects.equals(this.targetVariable, other.targetVariable);
	}
	
	@Override
	public String toString() {
		return "SearchTransition{indexUnit=" + indexUnit + ", matchingAnnotation=" + matchingAnnotation + ", search=" + search + ", targetVariable=" + targetVariable + ", to=" + to + "}";
	}
}
