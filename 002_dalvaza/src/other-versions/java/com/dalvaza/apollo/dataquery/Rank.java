/*
 * An operator that ranks its input by an ordered list of Sorter objects and an output expression,
 * with input and output descriptors. Instances are mutable and are usually built by chaining
 * with-methods. copy() deep-copies through the copy constructor, so a copy can be edited without
 * touching the source. Equality and hashing combine the parent state with the four own fields.
 * accept() routes to visitRank for visitor-based processing.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Rank extends Operator {
    /**
     * Input of the operator.
     */
    OperatorInput input;
    /**
     * Output of the operator.
     */
    OperatorOutput output;
    /**
     * Expression to use to compute the rank.
     */
    String outputExpression;
    /**
     * List of sorters to use to rank the Input.
     */
    List<Sorter> sorters = new ArrayList<>();

    public Rank() {
    }
    /**
     * Field initializers still run, so a Rank built from a plain Operator starts with an empty,
     * not null, sorters list, and with null input, output and expression.
     */
    public Rank(Operator o) {
        super(o);
    }
    public Rank(Rank c) {
        super(c);
        input = c.getInput() != null ? c.getInput().copy()  : null;
        output = c.getOutput() != null ? c.getOutput().copy()  : null;
        outputExpression = c.getOutputExpression();
        // A null sorters list stays null in the copy; otherwise each Sorter is copied in order,
        // and null entries are kept as null.
        if (c.getSorters() != null) {
            // This replaces the empty list already made by the field initializer, so the copy
            // never shares a list with the source.
            sorters = new ArrayList<Sorter>();
            for (Sorter v: c.getSorters()) {
                sorters.add(v != null ? v.copy() : null);
            }
        } else {
            sorters = null;
        }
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
    public String getOutputExpression() {
        return outputExpression;
    }
    /**
     * Set the value of attribute 'output_expression'.
     * @param outputExpression Expression to use to compute the rank.
     */
    public void setOutputExpression(String outputExpression) {
        this.outputExpression = outputExpression;
    }
    public List<Sorter> getSorters() {
        return sorters;
    }
    /**
     * Set the value of attribute 'sorters'.
     * @param sorters List of sorters to use to rank the Input.
     */
    public void setSorters(List<Sorter> sorters) {
        // The list is stored as given, not copied, so later changes made by the caller show up in
        // this Rank; passing null makes sorters null.
        this.sorters = sorters;
    }
    @Override
    public Rank copy() {
        return new Rank(this);
    }
    public Rank withInput(OperatorInput input) {
        this.input = input;
        return this;
    }
    public Rank withOutput(OperatorOutput output) {
        this.output = output;
        return this;
    }
    public Rank withOutputExpression(String outputExpression) {
        this.outputExpression = outputExpression;
        return this;
    }
    /**
     * Builds a fresh ArrayList in argument order; called with no arguments it leaves an empty,
     * non-null list.
     */
    public Rank withSorters(Sorter... sorters) {
        this.sorters = new ArrayList<>();
        for (Sorter v: sorters) {
            this.sorters.add(v);
        }
        return this;
    }
    /**
     * Like setSorters, this keeps the caller's list itself, so the caller and this Rank share it.
     */
    public Rank withSorters(List<Sorter> sorters) {
        this.sorters = sorters;
        return this;
    }
    /**
     * Redeclared so chaining keeps the Rank type: the parent's return value is dropped and this is
     * returned as a Rank.
     */
    public Rank withDescription(String description) {
        super.withDescription(description);
        return this;
    }
    public Rank withId(String id) {
        super.withId(id);
        return this;
    }
    public Rank withStyle(Style style) {
        super.withStyle(style);
        return this;
    }
    @Override
    public <T> T accept(Operator.Visitor<T> visitor) {
        return visitor.visitRank(this);
    }
    @Override
    public int hashCode() {
        // List hashing depends on order, so the same sorters in a different order give a different
        // hash.
        return 61 * super.hashCode()
         + Objects.hash(input, output, outputExpression, sorters );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final Rank other = (Rank)obj;
        // Lists compare element by element in order, so sorters [a, b] and [b, a] make two Ranks
        // unequal, since sorter order defines the ranking.
        return Objects.equals(this.input, other.input) 
            && Objects.equals(this.output, other.output) 
            && Objects.equals(this.outputExpression, other.outputExpression) 
            && Objects.equals(this.sorters, other.sorters);
    }

    @Override
    public String toString() {
        // Inherited description, id and style are read directly from package-visible parent fields
        // and printed alongside the own fields.
        return "Rank{"
                        + "description=" + description
                        + ", id=" + id
                        + ", input=" + input
                        + ", output=" + output
                        + ", outputExpression=" + outputExpression
                        + ", sorters=" + sorters
                        + ", style=" + style
                    + "}";
    }
}
