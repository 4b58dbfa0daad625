package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A linear regression.
 */
public class LinearRegressionFitter extends ModelFitter {
    /**
     * Starts as an empty list, not null, so a fitter built with no arguments has no inputs but a
     * usable list. The setters can still store null.
     */
    List<Feature> inputs = new ArrayList<Feature>();
    String output;


    public LinearRegressionFitter() {
    }

    /**
     * Copies only the base fitter state. Inputs stay an empty list and output stays null.
     */
    public LinearRegressionFitter(ModelFitter copy) {
        super(copy);
    }

    /**
     * Deep copy: each feature is copied through its own copy(), in the same order. Null entries
     * stay null and a null list stays null.
     */
    public LinearRegressionFitter(LinearRegressionFitter copy) {
        super(copy);
        if (copy.getInputs() != null) {
            inputs = new ArrayList<Feature>();
            for (Feature e : copy.getInputs()) {
                inputs.add(e != null ? e.copy() : null);
            }
        } else {
            this.inputs = null;
        }
        output = copy.getOutput();
    }

    /**
     * Get Input features.
     * 
     * @return Input features.
     */
    public List<Feature> getInputs() {
        return inputs;
    }

    /**
     * Set Input features.
     * 
     * @param inputs Input features.
     */
    public void setInputs(List<Feature> inputs) {
        this.inputs = inputs;
    }

    /**
     * Get Output feature.
     * 
     * @return Output feature.
     */
    public String getOutput() {
        return output;
    }

    /**
     * Set Output feature.
     * 
     * @param output Output feature.
     */
    public void setOutput(String output) {
        this.output = output;
    }

    /** {@inheritDoc} */
    @Override
    public LinearRegressionFitter copy() {
        return new LinearRegressionFitter(this);
    }

    /**
     * Set Input features.
     * 
     * @param inputs Input features.
     * @return This object, for chaining.
     */
    public LinearRegressionFitter withInputs(Feature... inputs) {
        // Builds a new list from the arguments, so later changes to the caller's array are not
        // seen. A null array throws NullPointerException.
        this.inputs = new ArrayList<Feature>();
        for (Feature e : inputs) {
            this.inputs.add(e);
        }
        return this;
    }

    /**
     * Set Input features.
     * 
     * @param inputs Input features.
     * @return This object, for chaining.
     */
    public LinearRegressionFitter withInputs(List<Feature> inputs) {
        // Keeps the caller's list itself, so later changes to it show up in equals and hashCode.
        this.inputs = inputs;
        return this;
    }

    /**
     * Set Output feature.
     * 
     * @param output Output feature.
     * @return This object, for chaining.
     */
    public LinearRegressionFitter withOutput(String output) {
        this.output = output;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitLinearRegressionFitter(this);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // With both fields null, Objects.hash gives 961, so a base hash of 2 yields 61 * 2 + 961 =
        // 1083. Overflow wraps silently.
        hash = 61 * hash + Objects.hash(inputs, output);
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Needs an exact class match, so a subclass is never equal to this class.
        if (getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final LinearRegressionFitter other = (LinearRegressionFitter)o;
        return Objects.equals(inputs, other.inputs)
            && Objects.equals(output, other.output);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "LinearRegressionFitter{"
            + "inputs=" + inputs
            + ", output=" + output
            + "}";
    }

}
