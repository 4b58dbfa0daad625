/*
 * Models a rank step among operators as a mutable data object: an input, an output, an output
 * expression, a list of sorters and a stable-order flag, on top of the fields Operator keeps. The
 * with... builders change the object in place and return this, so calls can be chained. copy()
 * goes through the copy constructor to give a copy whose nested objects are copied too. equals and
 * hashCode fold in Operator's own result, and accept hands the object to visitRank, so callers can
 * branch on operator type without casts.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Rank extends Operator {
    OperatorInput input;
    OperatorOutput output;
    String outputExpression;
    /**
     * Starts as an empty list, so a Rank from the no-argument constructor reports no sorters
     * rather than null; setSorters or withSorters(List) can still store null.
     */
    List<Sorter> sorters = new ArrayList<>();
    /**
     * Boxed flag that defaults to false, but the setter accepts null and isStableResultOrder then
     * returns null, so callers that unbox it must check first.
     */
    Boolean stableResultOrder = false;

    public Rank() {
    }

    /**
     * Copies only Operator's fields; the Rank fields keep their defaults of null input and output,
     * an empty sorter list and false.
     */
    public Rank(Operator superClassCopy) {
        super(superClassCopy);
    }

    public Rank(Rank parameter) {
        super(parameter);
        this.input = parameter.getInput() != null ? parameter.getInput().copy() : null;
        this.output = parameter.getOutput() != null ? parameter.getOutput().copy() : null;
        this.outputExpression = parameter.getOutputExpression();
        // A null list stays null and null entries stay null; every other sorter is replaced by its
        // own copy(), so editing the copy's sorters leaves the source untouched.
        if (parameter.getSorters() != null) {
            this.sorters = new ArrayList<>();
            for (Sorter elt : parameter.getSorters()) {
                this.sorters.add(elt != null ? elt.copy() : null);
            }
        } else {
            this.sorters = null;
        }
        this.stableResultOrder = parameter.isStableResultOrder();
    }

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

    public String getOutputExpression() {
        return outputExpression;
    }

    public void setOutputExpression(String outputExpression) {
        this.outputExpression = outputExpression;
    }

    public List<Sorter> getSorters() {
        return sorters;
    }

    public void setSorters(List<Sorter> sorters) {
        this.sorters = sorters;
    }

    public Boolean isStableResultOrder() {
        return stableResultOrder;
    }

    public void setStableResultOrder(Boolean stableResultOrder) {
        this.stableResultOrder = stableResultOrder;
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
     * Replaces the list with a fresh one holding the arguments in order, e.g. withSorters(a, b)
     * gives [a, b]; the sorters themselves are stored as given, not copied.
     */
    public Rank withSorters(Sorter... args) {
        this.sorters = new ArrayList<>();
        for (Sorter elt : args) {
            this.sorters.add(elt);
        }
        return this;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up in this Rank.
     */
    public Rank withSorters(List<Sorter> sorters) {
        this.sorters = sorters;
        return this;
    }

    public Rank withStableResultOrder(Boolean stableResultOrder) {
        this.stableResultOrder = stableResultOrder;
        return this;
    }

    @Override
    public Rank withDescription(String description) {
        super.withDescription(description);
        return this;
    }

    @Override
    public Rank withId(String id) {
        super.withId(id);
        return this;
    }

    @Override
    public Rank withStyle(Style style) {
        super.withStyle(style);
        return this;
    }

    @Override
    public <T> T accept(Operator.Visitor<T> visitor) {
        return visitor.visitRank(this);
    }

    @SuppressWarnings({"all"})
    @Override
    public int hashCode() {
        // Mixes Operator's hash with the five Rank fields; for example a super hash of 2
        // contributes 122, to which Objects.hash of the fields is added.
        return 61 * super.hashCode() + Objects.hash(input, output, outputExpression, sorters, stableResultOrder);
    }

    @SuppressWarnings({"all"})
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Needs an exact class match, so a Rank never equals an instance of a subclass, even with
        // the same fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final Rank that = (Rank) obj;
        return Objects.equals(input, that.input) &&
               Objects.equals(output, that.output) &&
               Objects.equals(outputExpression, that.outputExpression) &&
               Objects.equals(sorters, that.sorters) &&
               Objects.equals(stableResultOrder, that.stableResultOrder);
    }

    @SuppressWarnings({"all"})
    @Override
    public String toString() {
        return "Rank{" + "description=" + description + ", id=" + id + ", input=" + input + ", output=" + output + ", outputExpression=" + outputExpression + ", sorters=" + sorters + ", stableResultOrder=" + stableResultOrder + ", style=" + style + "}";
    }

}
