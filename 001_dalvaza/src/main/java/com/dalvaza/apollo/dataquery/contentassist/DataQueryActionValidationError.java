/*
 * Carries one validation error as a message plus a path of strings. The path has no initializer,
 * so a newly built instance holds a null path until withPath or setPath is called.
 */
package com.dalvaza.apollo.dataquery.contentassist;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataQueryActionValidationError {

    String errorMessage;
    List<String> path;

    public DataQueryActionValidationError() {
    }

    /**
     * Builds a new path list holding the same strings, so adding to or removing from the copy's
     * path does not affect r. A null path stays null.
     */
    public DataQueryActionValidationError(DataQueryActionValidationError r) {
        this.errorMessage = r.getErrorMessage();
        if (r.getPath() != null) {
            this.path = new ArrayList<>();
            for (String x : r.getPath()) {
                this.path.add(x);
            }
        } else {
            this.path = null;
        }
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<String> getPath() {
        return this.path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public DataQueryActionValidationError copy() {
        return new DataQueryActionValidationError(this);
    }

    public DataQueryActionValidationError withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Varargs form: copies the arguments into a new list. For example, withPath("a", "b") yields
     * the path [a, b].
     */
    public DataQueryActionValidationError withPath(String... path) {
        this.path = new ArrayList<>();
        for (String x : path) {
            this.path.add(x);
        }
        return this;
    }

    /**
     * The list form keeps the given list by reference rather than copying it.
     */
    public DataQueryActionValidationError withPath(List<String> path) {
        this.path = path;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorMessage, path);
    }

    @Override
    public boolean equals(Object x) {
        if (x == null) {
            return false;
        }
        if (getClass() != x.getClass()) {
            return false;
        }
        final DataQueryActionValidationError other = (DataQueryActionValidationError) x;
        // Paths compare with List.equals, so the same strings in a different order make two errors
        // unequal.
        return Objects.equals(this.errorMessage, other.errorMessage)
                && Objects.equals(this.path, other.path);
    }

    @Override
    public String toString() {
        return "DataQueryActionValidationError{"
        +   "errorMessage=" + errorMessage
        +   ", path=" + path
        +   "}";
    }

}
