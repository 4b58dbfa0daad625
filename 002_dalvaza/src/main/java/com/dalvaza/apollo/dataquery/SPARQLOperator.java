/*
 * Mutable operator node that adds a query string, an index unit name, a list of graph URI strings
 * and an output descriptor to what MetaOperator holds. Each with-method changes this instance and
 * returns it, so calls can be chained. copy() goes through the copy constructor. Both accept
 * overloads send either visitor type to visitSPARQLOperator. equals and hashCode cover the
 * inherited fields plus these four.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SPARQLOperator extends MetaOperator {
	public SPARQLOperator() { 
	}
	
	/**
	 * Takes over only what the superclass copy constructor copies, so the four fields declared
	 * here stay null; the Operator overload below behaves the same way.
	 */
	public SPARQLOperator(MetaOperator copy) {
		super(copy);
	}
	
	public SPARQLOperator(Operator copy) {
		super(copy);
	}
	
	public SPARQLOperator(SPARQLOperator copy) {
		super(copy);
		this.indexUnit = copy.getIndexUnit();
		// The URI list is rebuilt entry by entry so the copy and the source never share one list,
		// and a null list stays null instead of becoming empty.
		if (copy.getOntologyGraphURIs() != null) {
			this.ontologyGraphURIs = new ArrayList<String>();
			for (String indexUnit: copy.getOntologyGraphURIs()) {
				this.ontologyGraphURIs.add(indexUnit);
			}
		} else {
			this.ontologyGraphURIs = null;
		}
		// Only the output is copied through its own copy(); indexUnit and query are strings and
		// are shared as they are.
		this.output = copy.getOutput() != null ? copy.getOutput().copy() : null;
		this.query = copy.getQuery();
	}
	
	String indexUnit;
	List<String> ontologyGraphURIs;
	OperatorOutput output;
	String query;
	
	public String getIndexUnit() {
		return indexUnit;
	}
	
	public void setIndexUnit(String indexUnit) {
		this.indexUnit = indexUnit;
	}
	
	public List<String> getOntologyGraphURIs() {
		return ontologyGraphURIs;
	}
	
	public void setOntologyGraphURIs(List<String> ontologyGraphURIs) {
		this.ontologyGraphURIs = ontologyGraphURIs;
	}
	
	public OperatorOutput getOutput() {
		return output;
	}
	
	public void setOutput(OperatorOutput output) {
		this.output = output;
	}
	
	public String getQuery() {
		return query;
	}
	
	public void setQuery(String query) {
		this.query = query;
	}
	
	@Override
	public SPARQLOperator copy() {
		return new SPARQLOperator(this);
	}
	
	public SPARQLOperator withIndexUnit(String indexUnit) {
		this.indexUnit = indexUnit;
		return this;
	}
	
	/**
	 * Always installs a fresh list, so a call with no arguments leaves an empty list rather than
	 * null, while a null array makes the for-each throw NullPointerException.
	 */
	public SPARQLOperator withOntologyGraphURIs(String... ontologyGraphURIs) {
		this.ontologyGraphURIs = new ArrayList<String>();
		for (String ontologyGraphURI: ontologyGraphURIs) {
			this.ontologyGraphURIs.add(ontologyGraphURI);
		}
		return this;
	}
	
	/**
	 * Keeps the caller's list itself, so later changes through either reference show in both.
	 */
	public SPARQLOperator withOntologyGraphURIs(List<String> ontologyGraphURIs) {
		this.ontologyGraphURIs = ontologyGraphURIs;
		return this;
	}
	
	public SPARQLOperator withOutput(OperatorOutput output) {
		this.output = output;
		return this;
	}
	
	public SPARQLOperator withQuery(String query) {
		this.query = query;
		return this;
	}
	
	@Override
	public SPARQLOperator withDescription(String description) {
		super.withDescription(description);
		return this;
	}
	
	@Override
	public SPARQLOperator withId(String id) {
		super.withId(id);
		return this;
	}
	
	@Override
	public SPARQLOperator withStyle(Style style) {
		super.withStyle(style);
		return this;
	}
	
	@Override
	public <T> T accept(MetaOperator.Visitor<T> visitor) {
		return visitor.visitSPARQLOperator(this);
	}
	
	@Override
	public <T> T accept(Operator.Visitor<T> visitor) {
		return visitor.visitSPARQLOperator(this);
	}
	
	@Override
	public int hashCode() {
		return 61 * super.hashCode() + Objects.hash(indexUnit, ontologyGraphURIs, output, query);
	}
	
	@Override
	public boolean equals(Object obj) {
		// The exact class check keeps this from equalling a subclass instance and makes the cast
		// safe; super.equals checks inherited fields before the own ones are compared.
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final SPARQLOperator other = (SPARQLOperator)obj;
		return Objects.equals(this.indexUnit, other.indexUnit) && Objects.equals(this.ontologyGraphURIs, other.ontologyGraphURIs) && Objects.equals(this.output, other.output) && Objects.equals(this.query, other.query);
	}
	
	@Override
	public String toString() {
		return "SPARQLOperator{description=" + description + ", id=" + id + ", indexUnit=" + indexUnit + ", ontologyGraphURIs=" + ontologyGraphURIs + ", output=" + output + ", query=" + query + ", style=" + style + "}";
	}
}
