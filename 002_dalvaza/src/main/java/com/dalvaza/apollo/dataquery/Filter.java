package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Filters the intermediary result set using an expression.
 */
public class Filter extends Operator {

    /**
     * The expression used by the filter.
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
     * @param filter
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public Filter(Filter filter) {
        // The parent copies the Operator part; this class then copies its own fields.
        super(filter);
        this.expression = filter.getExpression();
        // Input and output are duplicated through their own copy(), so the copied operator does
        // not share them; null stays null.
        this.input = (filter.getInput() != null)? filter.getInput().copy() : null;
        this.output = (filter.getOutput() != null)? filter.getOutput().copy() : null;
    }

    /**
     * Creates an instance from another one.
     * Only the fields of the {@code Operator} type are initialized.
     *
     * @param operator
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public Filter(Operator operator) {
        // Only the Operator fields come from the argument; expression, input and output stay null.
        super(operator);
    }

    /**
     * Creates an instance of {@code Filter}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public Filter() {
    }

    @Override
    public Filter copy() {
        // The copy keeps the Filter type, so no cast is needed.
        return new Filter(this);
    }



    /**
     * Gets the value of the {@code expression} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     The expression used by the filter.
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
     *     The expression used by the filter.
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
     * Sets the value of the {@code expression} field of the {@code Filter} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param expression
     *     The expression used by the filter.
     * @return
     *     The instance.
     */
    public Filter withExpression(String expression) {
        this.expression = expression;
        return this;
    }

    /**
     * Sets the value of the {@code input} field of the {@code Filter} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param input
     *     Results (i.e. facts stored in the intermediary results) available as input by the operator.
     * @return
     *     The instance.
     */
    public Filter withInput(OperatorInput input) {
        // The input object is stored by reference; it is not copied.
        this.input = input;
        return this;
    }

    /**
     * Sets the value of the {@code output} field of the {@code Filter} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param output
     *     Results (i.e. facts stored in the intermediary results) generated as output by the operator.
     * @return
     *     The instance.
     */
    public Filter withOutput(OperatorOutput output) {
        // The output object is stored by reference; it is not copied.
        this.output = output;
        return this;
    }



    /**
     * The three overrides below only narrow the return type, so chaining keeps returning Filter.
     */
    @Override
    public Filter withDescription(String description) {
        super.withDescription(description);
        return this;
    }

    @Override
    public Filter withId(String id) {
        super.withId(id);
        return this;
    }

    @Override
    public Filter withStyle(Style style) {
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
        // Forwards to the visitor method for Filter.
        return visitor.visitFilter(this);
    }


    @Override
    public int hashCode() {
        // The parent hash is weighted by 61 and combined with expression, input and output,
        // matching the fields compared in equals.
        return 61*super.hashCode() + Objects.hash(this.expression, this.input, this.output);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match: a Filter is never equal to another Operator subtype such as
            // Distinct, even with the same field values.
            return false;
        }
        if (!super.equals(obj)) {
            // Inherited fields are compared by the parent first, before the cast.
            return false;
        }
        final Filter other = (Filter) obj;
        // Any of the three fields may be null; a null on both sides counts as equal.
        return Objects.equals(this.expression, other.expression) && Objects.equals(this.input, other.input) && Objects.equals(this.output, other.output);
    }

    @Override
    public String toString() {
        return "Filter{" + "description=" + this.description + ", expression=" + this.expression + ", id=" + this.id + ", input=" + this.input + ", output=" + this.output + ", style=" + this.style + '}';
    }


}
