package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Aggregation function based on a model fitter.
 */
public class ModelFitterAggregationFunction extends AggregationFunction {
    ModelFitter fitter;


    public ModelFitterAggregationFunction() {
    }

    /**
     * Copies only the base function state. The fitter stays null.
     */
    public ModelFitterAggregationFunction(AggregationFunction copy) {
        super(copy);
    }

    public ModelFitterAggregationFunction(ModelFitterAggregationFunction copy) {
        super(copy);
        // The fitter is copied through its own copy(), so the copy and the source never share a
        // fitter.
        fitter = copy.getFitter() != null? copy.getFitter().copy() : null;
    }

    /**
     * Get model used to do the regression.
     * 
     * @return model used to do the regression.
     */
    public ModelFitter getFitter() {
        return fitter;
    }

    /**
     * Set model used to do the regression.
     * 
     * @param fitter model used to do the regression.
     */
    public void setFitter(ModelFitter fitter) {
        // Stores the given fitter by reference, with no copy.
        this.fitter = fitter;
    }

    /** {@inheritDoc} */
    @Override
    public ModelFitterAggregationFunction copy() {
        return new ModelFitterAggregationFunction(this);
    }

    /**
     * Set model used to do the regression.
     * 
     * @param fitter model used to do the regression.
     * @return This object, for chaining.
     */
    public ModelFitterAggregationFunction withFitter(ModelFitter fitter) {
        this.fitter = fitter;
        return this;
    }

    /**
     * Set the filter expression.
     * 
     * @param filterExpression the filter expression.
     * @return This object, for chaining.
     */
    @Override
    public ModelFitterAggregationFunction withFilterExpression(String filterExpression) {
        // Overridden only to narrow the return type, so chained calls keep this class.
        super.withFilterExpression(filterExpression);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitModelFitterAggregationFunction(this);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // With a null fitter, Objects.hash(fitter) is 31, so the result is 61 * base hash + 31.
        hash = 61 * hash + Objects.hash(fitter);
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
        final ModelFitterAggregationFunction other = (ModelFitterAggregationFunction)o;
        return Objects.equals(fitter, other.fitter);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // filterExpression is inherited from the base class.
        return "ModelFitterAggregationFunction{"
            + "filterExpression=" + filterExpression
            + ", fitter=" + fitter
            + "}";
    }

}
