package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Validation error reporting that a processing graph path does not denote a graph.
 */
public class NotAGraphError extends ActionValidationError {
    /**
     * Starts null, not empty, so readers must handle a null list until one is set.
     */
    List<Operator> operators;
    String processingGraphPath;


    public NotAGraphError() {
    }

    /**
     * Copies only the base error state. Operators and processingGraphPath stay null.
     */
    public NotAGraphError(ActionValidationError copy) {
        super(copy);
    }

    public NotAGraphError(NotAGraphError copy) {
        super(copy);
        // Deep copy: each operator is copied through its own copy(), in order. Null entries stay
        // null and a null list stays null.
        if (copy.getOperators() != null) {
            operators = new ArrayList<Operator>();
            for (Operator e : copy.getOperators()) {
                operators.add(e != null ? e.copy() : null);
            }
        } else {
            this.operators = null;
        }
        processingGraphPath = copy.getProcessingGraphPath();
    }

    /**
     * Get Operators of the processing graph.
     * 
     * @return Operators of the processing graph.
     */
    public List<Operator> getOperators() {
        return operators;
    }

    /**
     * Set Operators of the processing graph.
     * 
     * @param operators Operators of the processing graph.
     */
    public void setOperators(List<Operator> operators) {
        this.operators = operators;
    }

    /**
     * Get path to the processing graph
     * 
     * @return path to the processing graph
     */
    public String getProcessingGraphPath() {
        return processingGraphPath;
    }

    /**
     * Set path to the processing graph
     * 
     * @param processingGraphPath path to the processing graph
     */
    public void setProcessingGraphPath(String processingGraphPath) {
        this.processingGraphPath = processingGraphPath;
    }

    /** {@inheritDoc} */
    @Override
    public NotAGraphError copy() {
        return new NotAGraphError(this);
    }

    /**
     * Set Operators of the processing graph.
     * 
     * @param operators Operators of the processing graph.
     * @return This object, for chaining.
     */
    public NotAGraphError withOperators(Operator... operators) {
        // Builds a new list from the arguments. A null array throws NullPointerException.
        this.operators = new ArrayList<Operator>();
        for (Operator e : operators) {
            this.operators.add(e);
        }
        return this;
    }

    /**
     * Set Operators of the processing graph.
     * 
     * @param operators Operators of the processing graph.
     * @return This object, for chaining.
     */
    public NotAGraphError withOperators(List<Operator> operators) {
        // Keeps the caller's list itself, so later changes to it are seen here.
        this.operators = operators;
        return this;
    }

    /**
     * Set path to the processing graph
     * 
     * @param processingGraphPath path to the processing graph
     * @return This object, for chaining.
     */
    public NotAGraphError withProcessingGraphPath(String processingGraphPath) {
        this.processingGraphPath = processingGraphPath;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitNotAGraphError(this);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // With both fields null, Objects.hash gives 31 * 31 = 961. A base hash of 1 yields 61 +
        // 961 = 1022.
        hash = 61 * hash + Objects.hash(operators, processingGraphPath);
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            // Needs an exact class match, so another error type with the same fields is never
            // equal.
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final NotAGraphError other = (NotAGraphError)o;
        return Objects.equals(operators, other.operators)
            && Objects.equals(processingGraphPath, other.processingGraphPath);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "NotAGraphError{"
            + "operators=" + operators
            + ", processingGraphPath=" + processingGraphPath
            + "}";
    }

}
