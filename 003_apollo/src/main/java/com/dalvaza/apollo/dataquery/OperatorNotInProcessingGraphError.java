package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Validation error reporting that an operator is not in a processing graph.
 */
public class OperatorNotInProcessingGraphError extends ActionValidationError {
    String operatorId;
    String processingGraphPath;


    public OperatorNotInProcessingGraphError() {
    }

    /**
     * Copies only the base error state. operatorId and processingGraphPath stay null.
     */
    public OperatorNotInProcessingGraphError(ActionValidationError copy) {
        super(copy);
    }

    public OperatorNotInProcessingGraphError(OperatorNotInProcessingGraphError copy) {
        super(copy);
        // Both fields are immutable strings, so sharing the references gives an independent copy.
        operatorId = copy.getOperatorId();
        processingGraphPath = copy.getProcessingGraphPath();
    }

    /**
     * Get Operator id
     * 
     * @return Operator id
     */
    public String getOperatorId() {
        return operatorId;
    }

    /**
     * Set Operator id
     * 
     * @param operatorId Operator id
     */
    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Get path to processing graph
     * 
     * @return path to processing graph
     */
    public String getProcessingGraphPath() {
        return processingGraphPath;
    }

    /**
     * Set path to processing graph
     * 
     * @param processingGraphPath path to processing graph
     */
    public void setProcessingGraphPath(String processingGraphPath) {
        this.processingGraphPath = processingGraphPath;
    }

    /** {@inheritDoc} */
    @Override
    public OperatorNotInProcessingGraphError copy() {
        return new OperatorNotInProcessingGraphError(this);
    }

    /**
     * Set Operator id
     * 
     * @param operatorId Operator id
     * @return This object, for chaining.
     */
    public OperatorNotInProcessingGraphError withOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    /**
     * Set path to processing graph
     * 
     * @param processingGraphPath path to processing graph
     * @return This object, for chaining.
     */
    public OperatorNotInProcessingGraphError withProcessingGraphPath(String processingGraphPath) {
        this.processingGraphPath = processingGraphPath;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitOperatorNotInProcessingGraphError(this);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // With both fields null, Objects.hash gives 961. A base hash of 3 yields 61 * 3 + 961 =
        // 1144.
        hash = 61 * hash + Objects.hash(operatorId, processingGraphPath);
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            // Needs an exact class match. A NotAGroupOperatorError with the same operatorId is
            // still not equal.
            return false;
        }
        if (!super.equals(o)) {
            // Base error fields are compared before this class's own fields.
            return false;
        }
        final OperatorNotInProcessingGraphError other = (OperatorNotInProcessingGraphError)o;
        return Objects.equals(operatorId, other.operatorId)
            && Objects.equals(processingGraphPath, other.processingGraphPath);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "OperatorNotInProcessingGraphError{"
            + "operatorId=" + operatorId
            + ", processingGraphPath=" + processingGraphPath
            + "}";
    }

}
