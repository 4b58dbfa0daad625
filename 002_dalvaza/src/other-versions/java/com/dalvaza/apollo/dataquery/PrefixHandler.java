package com.dalvaza.apollo.dataquery;

/**
 * Defines how a given user-query prefix should be handled.
 * 
 */
public abstract class PrefixHandler {
    /**
     * Alias this prefix should be bound to.
     * 
     */
    
    String id;
    /**
     * How the prefix should be interpreted.
     * 
     */
    
    com.dalvaza.apollo.dataquery.PrefixHandlerOperator operator = com.dalvaza.apollo.dataquery.PrefixHandlerOperator.EQUALS;
    
    /**
     * Constructs a new instance.
     * 
     */
    
    public PrefixHandler() {
        super();
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *           (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public PrefixHandler(final com.dalvaza.apollo.dataquery.PrefixHandler _o) {
        // Chains to Object, so the EQUALS default is overwritten by _o's operator, even when that
        // operator is null.
        super();
        id = _o.getId();
        operator = _o.getOperator();
    }
    
    public String getId() {
        return id;
    }
    
    /**
     * Assigns a new value to the {@code id} attribute.
     * @param id
     *     the new value to assign (see {@link #getId}) 
     */
    
    public void setId(final String id) {
        this.id = id;
    }
    
    public com.dalvaza.apollo.dataquery.PrefixHandlerOperator getOperator() {
        return operator;
    }
    
    /**
     * Assigns a new value to the {@code operator} attribute.
     * @param operator
     *     the new value to assign (see {@link #getOperator}) 
     */
    
    public void setOperator(final com.dalvaza.apollo.dataquery.PrefixHandlerOperator operator) {
        this.operator = operator;
    }
    
    /**
     * Returns a deep copy of this instance.
     * 
     * @return
     *     the copy
     */
    
    public abstract PrefixHandler copy();
    
    /**
     * Alias this prefix should be bound to.
     * 
     * @param id
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public PrefixHandler withId(final String id) {
        // Returns PrefixHandler, so chained calls lose the subclass type unless a subclass
        // overrides this method.
        this.id = id;
        return this;
    }
    
    /**
     * Assigns a new value to the {@code operator} attribute.
     * @param operator
     *     the new value to assign (see {@link #getOperator}) 
     */
    
    public PrefixHandler withOperator(final com.dalvaza.apollo.dataquery.PrefixHandlerOperator operator) {
        this.operator = operator;
        return this;
    }
    
    /**
     * Each concrete handler calls its own method on Visitor.
     */
    public abstract <T >T accept(final Visitor<T> visitor);
    
    public int hashCode() {
        // Example: with id and operator both null, this gives 31*(31*1+0)+0 = 961.
        return java.util.Objects.hash(id, operator);
    }
    
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so two handlers of different subclasses never compare equal,
        // even with the same id and operator.
        if (getClass()!= obj.getClass()) {
            return false;
        }
        final com.dalvaza.apollo.dataquery.PrefixHandler o = ((com.dalvaza.apollo.dataquery.PrefixHandler) obj);
        return (java.util.Objects.equals(id, o.id)&&java.util.Objects.equals(operator, o.operator));
    }
    
    public String toString() {
        return "PrefixHandler" +"{"+"id"+"="+ this.id+", "+"operator"+"="+ this.operator+"}";
    }
    
    /**
     * One visit method per concrete handler type. accept picks the method for the runtime class.
     */
    public interface Visitor<T >{


        public T visitCustomPrefixHandler(com.dalvaza.apollo.dataquery.CustomPrefixHandler visited);

        public T visitDatePrefixHandler(com.dalvaza.apollo.dataquery.DatePrefixHandler visited);

        public T visitFullTextPrefixHandler(com.dalvaza.apollo.dataquery.FullTextPrefixHandler visited);

        public T visitNumericPrefixHandler(com.dalvaza.apollo.dataquery.NumericPrefixHandler visited);

        public T visitTemplateExpressionPrefixHandler(com.dalvaza.apollo.dataquery.TemplateExpressionPrefixHandler visited);

        public T visitTemplateUQLPrefixHandler(com.dalvaza.apollo.dataquery.TemplateUQLPrefixHandler visited);

    }

}
