package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Base class of the prefix handlers, which manage prefixed filters.
 */
public abstract class PrefixHandler {
    String id;
    /**
     * Defaults to EQUALS. The setters may store null, which equals and hashCode both accept.
     */
    PrefixHandlerOperator operator = PrefixHandlerOperator.EQUALS;


    public PrefixHandler() {
    }

    /**
     * Shares the id string and the operator value, with no deep copy.
     */
    public PrefixHandler(PrefixHandler copy) {
        id = copy.getId();
        operator = copy.getOperator();
    }

    /**
     * Get Identifier of the prefixed attribute
     * 
     * @return Identifier of the prefixed attribute
     */
    public String getId() {
        return id;
    }

    /**
     * Set Identifier of the prefixed attribute
     * 
     * @param id Identifier of the prefixed attribute
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get Operator to use.
     * 
     * @return Operator to use.
     */
    public PrefixHandlerOperator getOperator() {
        return operator;
    }

    /**
     * Set Operator to use.
     * 
     * @param operator Operator to use.
     */
    public void setOperator(PrefixHandlerOperator operator) {
        this.operator = operator;
    }

    /**
     * Create a deep copy of this handler.
     * 
     * @return the copy.
     */
    public abstract PrefixHandler copy();

    /**
     * Set Identifier of the prefixed attribute
     * 
     * @param id Identifier of the prefixed attribute
     * @return This object, for chaining.
     */
    public PrefixHandler withId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Set Operator to use.
     * 
     * @param operator Operator to use.
     * @return This object, for chaining.
     */
    public PrefixHandler withOperator(PrefixHandlerOperator operator) {
        this.operator = operator;
        return this;
    }

    /**
     * Dispatch to the matching visitor method.
     * 
     * @param visitor the visitor.
     * @return the visitor's result.
     */
    public abstract <T> T accept(Visitor<T> visitor);

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Root of the hash. No super call, because Object's identity hash would give equal
        // handlers different hashes.
        return Objects.hash(id, operator);
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Needs an exact class match, so handlers of different subclasses with the same id and
        // operator are never equal.
        if (getClass() != o.getClass()) {
            return false;
        }
        final PrefixHandler other = (PrefixHandler)o;
        return Objects.equals(id, other.id)
            && Objects.equals(operator, other.operator);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "PrefixHandler{"
            + "id=" + id
            + ", operator=" + operator
            + "}";
    }

    /**
     * Visitor interface.
     */
    public static interface Visitor<T> {
        /**
         * One method per concrete handler. Adding a handler subclass needs a new method here and
         * in every implementation.
         */
        public T visitDatePrefixHandler(DatePrefixHandler p);
        public T visitFullTextPrefixHandler(FullTextPrefixHandler p);
        public T visitNumericPrefixHandler(NumericPrefixHandler p);
        public T visitTemplateExpressionPrefixHandler(TemplateExpressionPrefixHandler p);
        public T visitTemplateUQLPrefixHandler(TemplateUQLPrefixHandler p);
    }

}
