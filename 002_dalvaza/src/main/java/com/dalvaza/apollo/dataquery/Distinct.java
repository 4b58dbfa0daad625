package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * The {@code Distinct} operator is a technical operator that removes duplicate records.
 */
public class Distinct extends Operator {

    /**
     * Used by the {@code Distinct} operator that removes records which have the same value
     * for a given field. It specifies the field.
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
     * @param distinct
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public Distinct(Distinct distinct) {
        // The parent constructor copies the Operator part first; only the fields declared in this
        // class are handled below.
        super(distinct);
        this.expression = distinct.getExpression();
        // Input and output are copied through their own copy(), so the new operator never shares
        // them with the source; a null stays null.
        this.input = (distinct.getInput() != null)? distinct.getInput().copy() : null;
        this.output = (distinct.getOutput() != null)? distinct.getOutput().copy() : null;
    }

    /**
     * Creates an instance from another one.
     * Only the fields of the {@code Operator} type are initialized.
     *
     * @param operator
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public Distinct(Operator operator) {
        // Only the Operator fields are set here; expression, input and output stay null.
        super(operator);
    }

    /**
     * Creates an instance of {@code Distinct}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public Distinct() {
    }

    @Override
    public Distinct copy() {
        // Returns the Distinct type itself, so callers need no cast after copying.
        return new Distinct(this);
    }



    /**
     * Gets the value of the {@code expression} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     Used by the {@code Distinct} operator that removes records which have the same value
     *     for a given field. It specifies the field.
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
     *     Used by the {@code Distinct} operator that removes records which have the same value
     *     for a given field. It specifies the field.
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
     * Sets the value of the {@code expression} field of the {@code Distinct} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param expression
     *     Used by the {@code Distinct} operator that removes records which have the same value
     *     for a given field. It specifies the field.
     * @return
     *     The instance.
     */
    public Distinct withExpression(String expression) {
        this.expression = expression;
        return this;
    }

    /**
     * Sets the value of the {@code input} field of the {@code Distinct} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param input
     *     Results (i.e. facts stored in the intermediary results) available as input by the operator.
     * @return
     *     The instance.
     */
    public Distinct withInput(OperatorInput input) {
        // The object is stored as is, not copied, so the caller and this operator share it.
        this.input = input;
        return this;
    }

    /**
     * Sets the value of the {@code output} field of the {@code Distinct} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param output
     *     Results (i.e. facts stored in the intermediary results) generated as output by the operator.
     * @return
     *     The instance.
     */
    public Distinct withOutput(OperatorOutput output) {
        this.output = output;
        return this;
    }



    /**
     * Overridden only to narrow the return type, so a chain of with calls keeps a Distinct after
     * setting an inherited field.
     */
    @Override
    public Distinct withDescription(String description) {
        super.withDescription(description);
        return this;
    }

    @Override
    public Distinct withId(String id) {
        super.withId(id);
        return this;
    }

    @Override
    public Distinct withStyle(Style style) {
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
        // Double dispatch: the visitor reaches the method for the concrete type without instanceof
        // checks.
        return visitor.visitDistinct(this);
    }


    @Override
    public int hashCode() {
        // The parent hash is weighted by 61 so both the inherited fields and the fields declared
        // here count. This matches equals, which also checks the parent part.
        return 61*super.hashCode() + Objects.hash(this.expression, this.input, this.output);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing exact classes keeps equals symmetric between Operator subtypes: a Distinct is
        // only ever equal to another Distinct.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The Operator fields are compared by the parent before the cast below.
        if (!super.equals(obj)) {
            return false;
        }
        final Distinct other = (Distinct) obj;
        return Objects.equals(this.expression, other.expression) && Objects.equals(this.input, other.input) && Objects.equals(this.output, other.output);
    }

    @Override
    public String toString() {
        // Reads the inherited description, id and style fields directly instead of calling the
        // parent toString.
        return "Distinct{" + "description=" + this.description + ", expression=" + this.expression + ", id=" + this.id + ", input=" + this.input + ", output=" + this.output + ", style=" + this.style + '}';
    }


}
