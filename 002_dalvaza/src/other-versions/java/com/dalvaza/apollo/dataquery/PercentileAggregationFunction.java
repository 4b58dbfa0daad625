package com.dalvaza.apollo.dataquery;

/**
 * Aggregation function defined by an expression and a percentiles string. Both are plain strings
 * kept as given, with no parsing in this class.
 */
public class PercentileAggregationFunction
    extends com.dalvaza.apollo.dataquery.AggregationFunction
{
    /**
     * Expression evaluated against documents.
     * 
     */
    
    String expression;
    /**
     * Percentiles to be computed.
     * 
     */
    
    String percentiles;
    
    /**
     * Constructs a new instance.
     * 
     */
    
    public PercentileAggregationFunction() {
        super();
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *         value to copy (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public PercentileAggregationFunction(final com.dalvaza.apollo.dataquery.AggregationFunction _o) {
        // Only inherited fields are copied; expression and percentiles stay null.
        super(_o);
    }
    
    /**
     * Constructs a new instance by copying fields from another instance.
     * 
     * @param _o
     *         value to copy (must not be {@code null})
     * @throws NullPointerException if {@code _o} is {@code null}
     */
    
    public PercentileAggregationFunction(final com.dalvaza.apollo.dataquery.PercentileAggregationFunction _o) {
        super(_o);
        // Strings are immutable, so sharing the references with _o is enough for a deep copy.
        expression = _o.getExpression();
        percentiles = _o.getPercentiles();
    }
    
    public String getExpression() {
        return expression;
    }
    
    /**
     * Assigns a new value to the {@code expression} attribute.
     * @param expression
     *     the new value to assign (see {@link #getExpression}) 
     */
    
    public void setExpression(final String expression) {
        this.expression = expression;
    }
    
    public String getPercentiles() {
        return percentiles;
    }
    
    /**
     * Assigns a new value to the {@code percentiles} attribute.
     * @param percentiles
     *     the new value to assign (see {@link #getPercentiles}) 
     */
    
    public void setPercentiles(final String percentiles) {
        this.percentiles = percentiles;
    }
    
    /**
     * Returns a deep copy of this instance.
     * 
     * @return
     *     the copy
     */
    
    public com.dalvaza.apollo.dataquery.PercentileAggregationFunction copy() {
        return new com.dalvaza.apollo.dataquery.PercentileAggregationFunction(this);
    }
    
    /**
     * Assigns a new value to the {@code expression} attribute.
     * @param expression
     *     the new value to assign (see {@link #getExpression}) 
     */
    
    public PercentileAggregationFunction withExpression(final String expression) {
        this.expression = expression;
        return this;
    }
    
    /**
     * Assigns a new value to the {@code percentiles} attribute.
     * @param percentiles
     *     the new value to assign (see {@link #getPercentiles}) 
     */
    
    public PercentileAggregationFunction withPercentiles(final String percentiles) {
        this.percentiles = percentiles;
        return this;
    }
    
    /**
     * Assigns a new value to the {@code filterExpression} attribute.
     * 
     * @param filterExpression
     *     the new value
     * @return
     *     a reference to this object
     */
    
    public PercentileAggregationFunction withFilterExpression(final String filterExpression) {
        // Returns this typed as the subclass, so chaining can continue with withExpression or
        // withPercentiles.
        super.withFilterExpression(filterExpression);
        return this;
    }
    
    public <T >T accept(final com.dalvaza.apollo.dataquery.AggregationFunction.Visitor<T> visitor) {
        return visitor.visitPercentileAggregationFunction(this);
    }
    
    public int hashCode() {
        // Example: with expression and percentiles both null, this is 61*super.hashCode()+961.
        return ((61 *super.hashCode())+ java.util.Objects.hash(expression, percentiles));
    }
    
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison. Inherited fields are compared by super.equals before the two own
        // fields.
        if (getClass()!= obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final com.dalvaza.apollo.dataquery.PercentileAggregationFunction o = ((com.dalvaza.apollo.dataquery.PercentileAggregationFunction) obj);
        return (java.util.Objects.equals(expression, o.expression)&&java.util.Objects.equals(percentiles, o.percentiles));
    }
    
    public String toString() {
        // filterExpression is the inherited field, listed in alphabetical order with the own
        // fields.
        return "PercentileAggregationFunction" +"{"+"expression"+"="+ this.expression+", "+"filterExpression"+"="+ this.filterExpression+", "+"percentiles"+"="+ this.percentiles+"}";
    }
}
