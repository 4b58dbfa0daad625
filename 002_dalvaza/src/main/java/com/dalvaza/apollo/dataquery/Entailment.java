package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Entailment operator, used to compute subsumptions and equivalence classes on terms
 * (for example RDF inference such as "?a rdf:type ?c . ?c rdfs:subClassOf ?b" ==> "?a rdf:type ?b").
 */
public class Entailment extends Operator {

    /**
     * The expression defining the entailment to compute.
     */
    String expression;

    /**
     * Results (i.e. facts stored in the intermediary results) available as input by the operator.
     */
    OperatorInput input;

    /**
     * Results (i.e. facts stored in the intermediary results) generated as output by the operator.
     */
    OperatorOutput output;


    /**
     * Creates an instance from another one.
     * The values of the fields of the instance are not shared with the
     * the values of the fields of the object given as argument,
     * i.e. if a value is changed, the value is not changed for the
     * other object.
     *
     * @param entailment
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public Entailment(Entailment entailment) {
        // The Operator part is copied by the parent constructor before the fields declared here.
        super(entailment);
        this.expression = entailment.getExpression();
        // Input and output are duplicated through their own copy() so that editing one operator
        // leaves the other unchanged; null stays null.
        this.input = (entailment.getInput() != null)? entailment.getInput().copy() : null;
        this.output = (entailment.getOutput() != null)? entailment.getOutput().copy() : null;
    }

    /**
     * Creates an instance from another one.
     * Only the fields of the {@code Operator} type are initialized.
     *
     * @param operator
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public Entailment(Operator operator) {
        // Builds an Entailment from any operator: only the Operator fields are taken, and
        // expression, input and output stay null.
        super(operator);
    }

    /**
     * Creates an instance of {@code Entailment}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public Entailment() {
    }

    @Override
    public Entailment copy() {
        // The return type is narrowed to Entailment so a copy can be chained without a cast.
        return new Entailment(this);
    }



    /**
     * Gets the value of the {@code expression} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     The expression defining the entailment to compute.
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Sets the value of the {@code expression} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param expression
     *     The expression defining the entailment to compute.
     */
    public void setExpression(String expression) {
        this.expression = expression;
    }

    /**
     * Gets the value of the {@code input} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     Results (i.e. facts stored in the intermediary results) available as input by the operator.
     */
    public OperatorInput getInput() {
        return input;
    }

    /**
     * Sets the value of the {@code input} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param input
     *     Results (i.e. facts stored in the intermediary results) available as input by the operator.
     */
    public void setInput(OperatorInput input) {
        this.input = input;
    }

    /**
     * Gets the value of the {@code output} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     Results (i.e. facts stored in the intermediary results) generated as output by the operator.
     */
    public OperatorOutput getOutput() {
        return output;
    }

    /**
     * Sets the value of the {@code output} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param output
     *     Results (i.e. facts stored in the intermediary results) generated as output by the operator.
     */
    public void setOutput(OperatorOutput output) {
        this.output = output;
    }

    /**
     * Sets the value of the {@code expression} field of the {@code Entailment} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param expression
     *     The expression defining the entailment to compute.
     * @return
     *     The instance.
     */
    public Entailment withExpression(String expression) {
        this.expression = expression;
        return this;
    }

    /**
     * Sets the value of the {@code input} field of the {@code Entailment} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param input
     *     Results (i.e. facts stored in the intermediary results) available as input by the operator.
     * @return
     *     The instance.
     */
    public Entailment withInput(OperatorInput input) {
        // The given input is kept by reference, not copied.
        this.input = input;
        return this;
    }

    /**
     * Sets the value of the {@code output} field of the {@code Entailment} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param output
     *     Results (i.e. facts stored in the intermediary results) generated as output by the operator.
     * @return
     *     The instance.
     */
    public Entailment withOutput(OperatorOutput output) {
        this.output = output;
        return this;
    }



    /**
     * Narrows the return type of the inherited setter so chained calls stay on Entailment.
     */
    @Override
    public Entailment withDescription(String description) {
        super.withDescription(description);
        return this;
    }

    @Override
    public Entailment withId(String id) {
        super.withId(id);
        return this;
    }

    @Override
    public Entailment withStyle(Style style) {
        super.withStyle(style);
        return this;
    }

    /**
     * Dispatches the current instance to the corresponding {@code visit(X)} method of the given visitor.
     *
     * @param visitor
     *     The visitor.
     * @param <T>
     *     The return type for visitor operations.
     * @return
     *     The value returned by calling the corresponding {@code visit(X)} method of the given visitor.
     */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        // Dispatches to the visitor method for this exact type, so visitors do not need type
        // tests.
        return visitor.visitEntailment(this);
    }


    @Override
    public int hashCode() {
        // Mixes the parent hash, weighted by 61, with the three fields declared here. Instances
        // that are equal under equals therefore always get the same hash.
        return 61*super.hashCode() + Objects.hash(this.expression, this.input, this.output);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class must match: an Entailment never equals an instance of another Operator
        // subtype, even one with the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Inherited fields are checked by the parent first; the cast below only runs once the
        // classes are known to match.
        if (!super.equals(obj)) {
            return false;
        }
        final Entailment other = (Entailment) obj;
        // Each of the three fields may be null; two nulls count as equal.
        return Objects.equals(this.expression, other.expression) && Objects.equals(this.input, other.input) && Objects.equals(this.output, other.output);
    }

    @Override
    public String toString() {
        // Inherited fields are read directly here rather than through the parent toString.
        return "Entailment{" + "description=" + this.description + ", expression=" + this.expression + ", id=" + this.id + ", input=" + this.input + ", output=" + this.output + ", style=" + this.style + '}';
    }


}
