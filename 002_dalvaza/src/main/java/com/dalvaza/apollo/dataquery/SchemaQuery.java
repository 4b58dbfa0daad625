/*
 * Mutable operator node holding an expression, an index unit name, an output descriptor, a schema
 * element type and a variable name. With-methods mutate and return the same instance for chaining.
 * copy() makes an independent instance, and accept hands it to visitSchemaQuery. equals and
 * hashCode combine inherited state with these five fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class SchemaQuery extends Operator {
	public SchemaQuery() { 
	}
	
	/**
	 * Copies only inherited fields, so expression, indexUnit, output and variableName stay null
	 * while type keeps its CLASS_DEFINITION default, because field initializers run in every
	 * constructor.
	 */
	public SchemaQuery(Operator copy) {
		super(copy);
	}
	
	public SchemaQuery(SchemaQuery copy) {
		super(copy);
		this.expression = copy.getExpression();
		this.indexUnit = copy.getIndexUnit();
		// Only the output gets a deep copy; the strings and the enum value are immutable and can
		// be shared.
		this.output = copy.getOutput() != null ? copy.getOutput().copy() : null;
		this.type = copy.getType();
		this.variableName = copy.getVariableName();
	}
	
	String expression;
	String indexUnit;
	OperatorOutput output;
	/**
	 * Every new instance starts as CLASS_DEFINITION, not null, unless a setter or the SchemaQuery
	 * copy constructor replaces it.
	 */
	SchemaElementType type = SchemaElementType.CLASS_DEFINITION;
	String variableName;
	
	public String getExpression() {
		return expression;
	}
	
	public void setExpression(String expression) {
		this.expression = expression;
	}
	
	public String getIndexUnit() {
		return indexUnit;
	}
	
	public void setIndexUnit(String indexUnit) {
		this.indexUnit = indexUnit;
	}
	
	public OperatorOutput getOutput() {
		return output;
	}
	
	public void setOutput(OperatorOutput output) {
		this.output = output;
	}
	
	public SchemaElementType getType() {
		return type;
	}
	
	public void setType(SchemaElementType type) {
		this.type = type;
	}
	
	public String getVariableName() {
		return variableName;
	}
	
	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}
	
	@Override
	public SchemaQuery copy() {
		return new SchemaQuery(this);
	}
	
	public SchemaQuery withExpression(String expression) {
		this.expression = expression;
		return this;
	}
	
	public SchemaQuery withIndexUnit(String indexUnit) {
		this.indexUnit = indexUnit;
		return this;
	}
	
	public SchemaQuery withOutput(OperatorOutput output) {
		this.output = output;
		return this;
	}
	
	public SchemaQuery withType(SchemaElementType type) {
		this.type = type;
		return this;
	}
	
	public SchemaQuery withVariableName(String variableName) {
		this.variableName = variableName;
		return this;
	}
	
	@Override
	public SchemaQuery withDescription(String description) {
		super.withDescription(description);
		return this;
	}
	
	@Override
	public SchemaQuery withId(String id) {
		super.withId(id);
		return this;
	}
	
	@Override
	public SchemaQuery withStyle(Style style) {
		super.withStyle(style);
		return this;
	}
	
	@Override
	public <T> T accept(Visitor<T> visitor) {
		return visitor.visitSchemaQuery(this);
	}
	
	@Override
	public int hashCode() {
		// With h as the inherited hash, the result is 61*h plus Objects.hash over the five own
		// fields, so objects that equals accepts always produce the same value.
		return 61 * super.hashCode() + Objects.hash(expression, indexUnit, output, type, variableName);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Null and any other class, subclasses included, are rejected before the cast; inherited
		// fields are compared before the five own ones.
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final SchemaQuery other = (SchemaQuery)obj;
		return Objects.equals(this.expression, other.expression) && Objects.equals(this.indexUnit, other.indexUnit) && Objects.equals(this.output, other.output) && Objects.equals(this.type, other.type) && Objects.equals(this.variableName, other.variableName);
	}
	
	@Override
	public String toString() {
		return "SchemaQuery{description=" + description + ", expression=" + expression + ", id=" + id + ", indexUnit=" + indexUnit + ", output=" + output + ", style=" + style + ", type=" + type + ", variableName=" + variableName + "}";
	}
}
