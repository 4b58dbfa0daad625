package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Validation error reporting that an operator is not a group operator.
 */
public class NotAGroupOperatorError extends ActionValidationError {
    String operatorId;
    String operatorPath;


    public NotAGroupOperatorError() {
    }

    /**
     * Copies only the base error state. operatorId and operatorPath stay null.
     */
    public NotAGroupOperatorError(ActionValidationError copy) {
        super(copy);
    }

    public NotAGroupOperatorError(NotAGroupOperatorError copy) {
        super(copy);
        // Both fields are immutable strings, so sharing the references gives an independent copy.
        operatorId = copy.getOperatorId();
        operatorPath = copy.getOperatorPath();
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
     * Get path to the operator
     * 
     * @return path to the operator
     */
    public String getOperatorPath() {
        return operatorPath;
    }

    /**
     * Set path to the operator
     * 
     * @param operatorPath path to the operator
     */
    public void setOperatorPath(String operatorPath) {
        this.operatorPath = operatorPath;
    }

    /** {@inheritDoc} */
    @Override
    public NotAGroupOperatorError copy() {
        return new NotAGroupOperatorError(this);
    }

    /**
     * Set Operator id
     * 
     * @param operatorId Operator id
     * @return This object, for chaining.
     */
    public NotAGroupOperatorError withOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    /**
     * Set path to the operator
     * 
     * @param operatorPath path to the operator
     * @return This object, for chaining.
     */
    public NotAGroupOperatorError withOperatorPath(String operatorPath) {
        this.operatorPath = operatorPath;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitNotAGroupOperatorError(this);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // With both fields null, Objects.hash gives 961, so the result is 61 * base hash + 961.
        hash = 61 * hash + Objects.hash(operatorId, operatorPath);
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Needs an exact class match. An OperatorNotInProcessingGraphError with the same
        // operatorId is still not equal.
        if (getClass() != o.getClass()) {
            return false;
        }
        // Base error fields are compared before this class's own fields.
        if (!super.equals(o)) {
            return false;
        }
        final NotAGroupOperatorError other = (NotAGroupOperatorError)o;
        return Objects.equals(operatorId, other.operatorId)
            && Objects.equals(operatorPath, other.operatorPath);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "NotAGroupOperatorError{"
            + "operatorId=" + operatorId
            + ", operatorPath=" + operatorPath
            + "}";
    }

}
