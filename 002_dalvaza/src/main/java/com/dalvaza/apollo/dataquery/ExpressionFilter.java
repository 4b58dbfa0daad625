package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * A filter that removes records from the resultSet based on an expression.
 */
public class ExpressionFilter extends ResultSetPredicateCandidateFilter {

    /**
     * The expression used by the filter.
     */
    String expression;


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
    public ExpressionFilter(ExpressionFilter filter) {
        // The parent copies the filtering mode and update flag. The expression is an immutable
        // String and is reused as is.
        super(filter);
        this.expression = filter.getExpression();
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code expression} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param filter
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public ExpressionFilter(ResultSetPredicateCandidateFilter filter) {
        // Builds from the parent type: the expression stays null even if the argument is an
        // ExpressionFilter.
        super(filter);
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code expression} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param filter
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public ExpressionFilter(ViewFilter filter) {
        // Same for a plain ViewFilter: only its fields are copied.
        super(filter);
    }

    /**
     * Creates an instance of {@code ExpressionFilter}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public ExpressionFilter() {
    }

    @Override
    public ExpressionFilter copy() {
        // Calls the exact-type constructor so the expression is kept.
        return new ExpressionFilter(this);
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
     * Sets the value of the {@code expression} field of the {@code ExpressionFilter} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param expression
     *     The expression used by the filter.
     * @return
     *     The instance.
     */
    public ExpressionFilter withExpression(String expression) {
        this.expression = expression;
        return this;
    }

    /**
     * Both overrides only narrow the return type for chained calls.
     */
    @Override
    public ExpressionFilter withFilteringMode(FilteringMode filteringMode) {
        super.withFilteringMode(filteringMode);
        return this;
    }

    @Override
    public ExpressionFilter withUpdateResultSetPredicate(Boolean updateResultSetPredicate) {
        super.withUpdateResultSetPredicate(updateResultSetPredicate);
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
    public <T> T accept(ResultSetPredicateCandidateFilter.Visitor<T> visitor) {
        // The class sits in two visitor hierarchies. Each accept overload forwards to the visitor
        // method of the same name.
        return visitor.visitExpressionFilter(this);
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
    public <T> T accept(ViewFilter.Visitor<T> visitor) {
        // Same dispatch, for visitors typed on ViewFilter.
        return visitor.visitExpressionFilter(this);
    }


    @Override
    public int hashCode() {
        // Mixes the parent hash, weighted by 61, with the expression, matching equals.
        return 61*super.hashCode() + Objects.hash(this.expression);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class check: an ExpressionFilter never equals a FieldFilter or another
            // subtype, even with the same mode and flag.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ExpressionFilter other = (ExpressionFilter) obj;
        return Objects.equals(this.expression, other.expression);
    }

    @Override
    public String toString() {
        return "ExpressionFilter{" + "expression=" + this.expression + ", filteringMode=" + this.filteringMode + ", updateResultSetPredicate=" + this.updateResultSetPredicate + '}';
    }


}
