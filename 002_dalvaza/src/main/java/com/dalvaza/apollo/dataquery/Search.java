/*
 * Mutable search operator holding an expression, an index unit Constant, a list of annotation
 * names, an output descriptor, a scoring type and a search variable. With-methods mutate and
 * return the same instance for chaining. The copy constructor, reached through copy(), deep-copies
 * the nested objects and rebuilds the list. accept dispatches to visitSearch, and equals and
 * hashCode add these six fields to the inherited ones.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Search extends Operator {
	public Search() { 
	}
	
	/**
	 * Takes only inherited state: scoringType keeps TFIDF and every other own field stays null.
	 */
	public Search(Operator copy) {
		super(copy);
	}
	
	public Search(Search copy) {
		super(copy);
		this.expression = copy.getExpression();
		// indexUnit, output and variable are each copied through their own copy(), while null
		// values stay null; expression and scoringType are immutable and shared.
		this.indexUnit = copy.getIndexUnit() != null ? copy.getIndexUnit().copy() : null;
		// A new list is built so that edits to the copy's annotations never reach the source; a
		// null list stays null.
		if (copy.getMatchingAnnotation() != null) {
			this.matchingAnnotation = new ArrayList<String>();
			for (String matchingAnnotation: copy.getMatchingAnnotation()) {
				this.matchingAnnotation.add(matchingAnnotation);
			}
		} else {
			this.matchingAnnotation = null;
		}
		this.output = copy.getOutput() != null ? copy.getOutput().copy() : null;
		this.scoringType = copy.getScoringType();
		this.variable = copy.getVariable() != null ? copy.getVariable().copy() : null;
	}
	
	String expression;
	Constant indexUnit;
	List<String> matchingAnnotation;
	OperatorOutput output;
	/**
	 * Defaults to TFIDF, so a search scores with it unless another type is set.
	 */
	ScoringType scoringType = ScoringType.TFIDF;
	SearchVariable variable;
	
	public String getExpression() {
		return expression;
	}
	
	public void setExpression(String expression) {
		this.expression = expression;
	}
	
	public Constant getIndexUnit() {
		return indexUnit;
	}
	
	public void setIndexUnit(Constant indexUnit) {
		this.indexUnit = indexUnit;
	}
	
	public List<String> getMatchingAnnotation() {
		return matchingAnnotation;
	}
	
	public void setMatchingAnnotation(List<String> matchingAnnotation) {
		this.matchingAnnotation = matchingAnnotation;
	}
	
	public OperatorOutput getOutput() {
		return output;
	}
	
	public void setOutput(OperatorOutput output) {
		this.output = output;
	}
	
	public ScoringType getScoringType() {
		return scoringType;
	}
	
	public void setScoringType(ScoringType scoringType) {
		this.scoringType = scoringType;
	}
	
	public SearchVariable getVariable() {
		return variable;
	}
	
	public void setVariable(SearchVariable variable) {
		this.variable = variable;
	}
	
	@Override
	public Search copy() {
		return new Search(this);
	}
	
	public Search withExpression(String expression) {
		this.expression = expression;
		return this;
	}
	
	public Search withIndexUnit(Constant indexUnit) {
		this.indexUnit = indexUnit;
		return this;
	}
	
	/**
	 * Replaces the list with a fresh one, so an empty call gives an empty list, not null; a null
	 * array throws NullPointerException in the loop.
	 */
	public Search withMatchingAnnotation(String... matchingAnnotation) {
		this.matchingAnnotation = new ArrayList<String>();
		for (String matchingAnnotation_: matchingAnnotation) {
			this.matchingAnnotation.add(matchingAnnotation_);
		}
		return this;
	}
	
	/**
	 * Stores the given list itself, so it stays shared with the caller.
	 */
	public Search withMatchingAnnotation(List<String> matchingAnnotation) {
		this.matchingAnnotation = matchingAnnotation;
		return this;
	}
	
	public Search withOutput(OperatorOutput output) {
		this.output = output;
		return this;
	}
	
	public Search withScoringType(ScoringType scoringType) {
		this.scoringType = scoringType;
		return this;
	}
	
	public Search withVariable(SearchVariable variable) {
		this.variable = variable;
		return this;
	}
	
	@Override
	public Search withDescription(String description) {
		super.withDescription(description);
		return this;
	}
	
	@Override
	public Search withId(String id) {
		super.withId(id);
		return this;
	}
	
	@Override
	public Search withStyle(Style style) {
		super.withStyle(style);
		return this;
	}
	
	@Override
	public <T> T accept(Visitor<T> visitor) {
		return visitor.visitSearch(this);
	}
	
	@Override
	public int hashCode() {
		// Inherited hash times 61 plus Objects.hash of the six own fields, keeping equal searches
		// at equal hashes.
		return 61 * super.hashCode() + Objects.hash(expression, indexUnit, matchingAnnotation, output, scoringType, variable);
	}
	
	@Override
	public boolean equals(Object obj) {
		// The exact class check rejects subclasses before the cast, and super.equals must pass
		// before own fields are compared.
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final Search other = (Search)obj;
		return Objects.equals(this.expression, other.expression) && Objects.equals(this.indexUnit, other.indexUnit) && Objects.equals(this.matchingAnnotation, other.matchingAnnotation) && Objects.equals(this.output, other.output) && Objects.equals(this.scoringType, other.scoringType) && Objects.equals(this.variable, other.variable);
	}
	
	@Override
	public String toString() {
		return "Search{description=" + description + ", expression=" + expression + ", id=" + id + ", indexUnit=" + indexUnit + ", matchingAnnotation=" + matchingAnnotation + ", output=" + output + ", scoringType=" + scoringType + ", style=" + style + ", variable=" + variable + "}";
	}
}
