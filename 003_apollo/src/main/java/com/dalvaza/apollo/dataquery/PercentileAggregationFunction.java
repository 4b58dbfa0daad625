package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Computes the given percentiles. The including and interpolated flags default to true.
 */
public class PercentileAggregationFunction extends AggregationFunction {
    String expression;
    /**
     * Boxed Boolean defaulting to true. A setter can store null, so readers of isIncluding must
     * handle null as well as false.
     */
    Boolean including = true;
    Boolean interpolated = true;

    /**
     * list of percentiles to compute
     */
    String percentiles;


    public PercentileAggregationFunction() {
    }

    /**
     * Copies only the base function state. Both flags stay true, and expression and percentiles
     * stay null.
     */
    public PercentileAggregationFunction(AggregationFunction copy) {
        super(copy);
    }

    public PercentileAggregationFunction(PercentileAggregationFunction copy) {
        super(copy);
        expression = copy.getExpression();
        // Boolean values are immutable, so sharing the reference is enough. A null flag is copied
        // as null.
        including = copy.isIncluding();
        interpolated = copy.isInterpolated();
        percentiles = copy.getPercentiles();
    }

    /**
     * Get Expression to evaluate.
     * 
     * @return Expression to evaluate.
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Set Expression to evaluate.
     * 
     * @param expression Expression to evaluate.
     */
    public void setExpression(String expression) {
        this.expression = expression;
    }

    /**
     * Get Including flag.
     * 
     * @return Including flag.
     */
    public Boolean isIncluding() {
        return including;
    }

    /**
     * Set Including flag.
     * 
     * @param including Including flag.
     */
    public void setIncluding(Boolean including) {
        // Accepts null, which equals then treats as different from both true and false.
        this.including = including;
    }

    /**
     * Get Interpolated flag.
     * 
     * @return Interpolated flag.
     */
    public Boolean isInterpolated() {
        return interpolated;
    }

    /**
     * Set Interpolated flag.
     * 
     * @param interpolated Interpolated flag.
     */
    public void setInterpolated(Boolean interpolated) {
        this.interpolated = interpolated;
    }

    /**
     * Get list of percentiles to compute
     * 
     * @return list of percentiles to compute
     */
    public String getPercentiles() {
        // A single string, not a parsed list. Its format is not checked here.
        return percentiles;
    }

    /**
     * Set list of percentiles to compute
     * 
     * @param percentiles list of percentiles to compute
     */
    public void setPercentiles(String percentiles) {
        this.percentiles = percentiles;
    }

    /** {@inheritDoc} */
    @Override
    public PercentileAggregationFunction copy() {
        return new PercentileAggregationFunction(this);
    }

    /**
     * Set Expression to evaluate.
     * 
     * @param expression Expression to evaluate.
     * @return This object, for chaining.
     */
    public PercentileAggregationFunction withExpression(String expression) {
        this.expression = expression;
        return this;
    }

    /**
     * Set Including flag.
     * 
     * @param including Including flag.
     * @return This object, for chaining.
     */
    public PercentileAggregationFunction withIncluding(Boolean including) {
        this.including = including;
        return this;
    }

    /**
     * Set Interpolated flag.
     * 
     * @param interpolated Interpolated flag.
     * @return This object, for chaining.
     */
    public PercentileAggregationFunction withInterpolated(Boolean interpolated) {
        this.interpolated = interpolated;
        return this;
    }

    /**
     * Set list of percentiles to compute
     * 
     * @param percentiles list of percentiles to compute
     * @return This object, for chaining.
     */
    public PercentileAggregationFunction withPercentiles(String percentiles) {
        this.percentiles = percentiles;
        return this;
    }

    /**
     * Set the filter expression.
     * 
     * @param filterExpression the filter expression.
     * @return This object, for chaining.
     */
    @Override
    public PercentileAggregationFunction withFilterExpression(String filterExpression) {
        // Overridden only to narrow the return type, so chained calls keep this class.
        super.withFilterExpression(filterExpression);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitPercentileAggregationFunction(this);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // With the defaults (null expression and percentiles, both flags true), Objects.hash gives
        // 2144673, since Boolean.TRUE hashes to 1231.
        hash = 61 * hash + Objects.hash(expression, including, interpolated, percentiles);
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final PercentileAggregationFunction other = (PercentileAggregationFunction)o;
        // Objects.equals(null, false) is false, so a cleared flag never matches an explicit false.
        return Objects.equals(expression, other.expression)
            && Objects.equals(including, other.including)
            && Objects.equals(interpolated, other.interpolated)
            && Objects.equals(percentiles, other.percentiles);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // filterExpression is inherited from the base class.
        return "PercentileAggregationFunction{"
            + "expression=" + expression
            + ", filterExpression=" + filterExpression
            + ", including=" + including
            + ", interpolated=" + interpolated
            + ", percentiles=" + percentiles
            + "}";
    }

}
