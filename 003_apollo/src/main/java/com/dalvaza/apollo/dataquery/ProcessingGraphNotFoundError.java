package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Validation error reporting that a processing graph was not found.
 */
public class ProcessingGraphNotFoundError extends ActionValidationError {
    String path;


    public ProcessingGraphNotFoundError() {
    }

    /**
     * Copies only the base error state. path stays null.
     */
    public ProcessingGraphNotFoundError(ActionValidationError copy) {
        super(copy);
    }

    public ProcessingGraphNotFoundError(ProcessingGraphNotFoundError copy) {
        super(copy);
        // The path is an immutable string, so sharing the reference is enough.
        path = copy.getPath();
    }

    /**
     * Get Path of the processing graph.
     * 
     * @return Path of the processing graph.
     */
    public String getPath() {
        return path;
    }

    /**
     * Set Path of the processing graph.
     * 
     * @param path Path of the processing graph.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /** {@inheritDoc} */
    @Override
    public ProcessingGraphNotFoundError copy() {
        return new ProcessingGraphNotFoundError(this);
    }

    /**
     * Set Path of the processing graph.
     * 
     * @param path Path of the processing graph.
     * @return This object, for chaining.
     */
    public ProcessingGraphNotFoundError withPath(String path) {
        this.path = path;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitProcessingGraphNotFoundError(this);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // With a null path, Objects.hash(path) is 31, so the result is 61 * base hash + 31.
        hash = 61 * hash + Objects.hash(path);
        return hash;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            // Needs an exact class match, so a subclass is never equal to this class.
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ProcessingGraphNotFoundError other = (ProcessingGraphNotFoundError)o;
        return Objects.equals(path, other.path);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "ProcessingGraphNotFoundError{"
            + "path=" + path
            + "}";
    }

}
