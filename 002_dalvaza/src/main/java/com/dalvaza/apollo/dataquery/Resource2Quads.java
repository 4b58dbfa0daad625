package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Operator that expands an RDF resource, named by field or described by expression, into quads,
 * optionally with entailment.
 */
public class Resource2Quads extends Operator {
    /**
     * Whether entailment should be made.
     */
    Boolean entailment;
    /**
     * Optional expression describing the source data to expand on.
     */
    String expression;
    /**
     * Name if the RDF resource to expand on.
     */
    String field;
    /**
     * Index unit of the index to analyze.
     */
    String indexUnit;
    /**
     * Input of the operator.
     */
    OperatorInput input;
    /**
     * Output of the operator.
     */
    OperatorOutput output;

    public Resource2Quads() {
    }
    public Resource2Quads(Operator o) {
        super(o);
    }
    /**
     * Strings and the Boolean are immutable and can be shared; only input and output are
     * deep-copied.
     */
    public Resource2Quads(Resource2Quads c) {
        super(c);
        entailment = c.isEntailment();
        expression = c.getExpression();
        field = c.getField();
        indexUnit = c.getIndexUnit();
        input = c.getInput() != null ? c.getInput().copy()  : null;
        output = c.getOutput() != null ? c.getOutput().copy()  : null;
    }
    /**
     * entailment has no default, so this returns null until it is set. Unboxing it in a condition
     * then throws NullPointerException.
     */
    public Boolean isEntailment() {
        return entailment;
    }
    /**
     * Set the value of attribute 'entailment'.
     * @param entailment Whether entailment should be made.
     */
    public void setEntailment(Boolean entailment) {
        this.entailment = entailment;
    }
    public String getExpression() {
        return expression;
    }
    /**
     * Set the value of attribute 'expression'.
     * @param expression Optional expression describing the source data to expand on.
     */
    public void setExpression(String expression) {
        this.expression = expression;
    }
    public String getField() {
        return field;
    }
    /**
     * Set the value of attribute 'field'.
     * @param field Name if the RDF resource to expand on.
     */
    public void setField(String field) {
        this.field = field;
    }
    public String getIndexUnit() {
        return indexUnit;
    }
    /**
     * Set the value of attribute 'index_unit'.
     * @param indexUnit Index unit of the index to analyze.
     */
    public void setIndexUnit(String indexUnit) {
        this.indexUnit = indexUnit;
    }
    public OperatorInput getInput() {
        return input;
    }
    /**
     * Set the value of attribute 'input'.
     * @param input Input of the operator.
     */
    public void setInput(OperatorInput input) {
        this.input = input;
    }
    public OperatorOutput getOutput() {
        return output;
    }
    /**
     * Set the value of attribute 'output'.
     * @param output Output of the operator.
     */
    public void setOutput(OperatorOutput output) {
        this.output = output;
    }
    @Override
    public Resource2Quads copy() {
        return new Resource2Quads(this);
    }
    /**
     * null, false and true stay three distinct values for equals and hashCode.
     */
    public Resource2Quads withEntailment(Boolean entailment) {
        this.entailment = entailment;
        return this;
    }
    public Resource2Quads withExpression(String expression) {
        this.expression = expression;
        return this;
    }
    public Resource2Quads withField(String field) {
        this.field = field;
        return this;
    }
    public Resource2Quads withIndexUnit(String indexUnit) {
        this.indexUnit = indexUnit;
        return this;
    }
    public Resource2Quads withInput(OperatorInput input) {
        this.input = input;
        return this;
    }
    public Resource2Quads withOutput(OperatorOutput output) {
        this.output = output;
        return this;
    }
    public Resource2Quads withDescription(String description) {
        super.withDescription(description);
        return this;
    }
    public Resource2Quads withId(String id) {
        super.withId(id);
        return this;
    }
    public Resource2Quads withStyle(Style style) {
        super.withStyle(style);
        return this;
    }
    @Override
    public <T> T accept(Operator.Visitor<T> visitor) {
        return visitor.visitResource2Quads(this);
    }
    @Override
    public int hashCode() {
        // Covers every field that equals compares, plus the Operator hash, so the two stay
        // consistent.
        return 61 * super.hashCode()
         + Objects.hash(entailment, expression, field, indexUnit, input, output );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // The exact class is compared, so only another Resource2Quads can be equal.
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final Resource2Quads other = (Resource2Quads)obj;
        return Objects.equals(this.entailment, other.entailment) 
            && Objects.equals(this.expression, other.expression) 
            && Objects.equals(this.field, other.field) 
            && Objects.equals(this.indexUnit, other.indexUnit) 
            && Objects.equals(this.input, other.input) 
            && Objects.equals(this.output, other.output);
    }

    @Override
    public String toString() {
        // Fields are listed in alphabetical order, inherited description, id and style included.
        return "Resource2Quads{"
                        + "description=" + description
                        + ", entailment=" + entailment
                        + ", expression=" + expression
                        + ", field=" + field
                        + ", id=" + id
                        + ", indexUnit=" + indexUnit
                        + ", input=" + input
                        + ", output=" + output
                        + ", style=" + style
                    + "}";
    }
}
