/*
 * Gathers the result of a validation: a runnable flag, a list of TypeHint entries and a list of
 * ValidationIssue entries. Both lists start empty. copy() makes a deep copy in which each hint and
 * issue is copied through its own copy(). The with* methods change this instance and return it.
 * equals and hashCode compare all three fields, and the lists are compared element by element in
 * order.
 */
package com.dalvaza.apollo.dataquery.validation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ValidationResponse {

    /**
     * Boxed, so null stands apart from false and must be checked before unboxing.
     */
    Boolean runnable;
    List<TypeHint> typeHints = new ArrayList<>();
    List<ValidationIssue> validationIssues = new ArrayList<>();

    public ValidationResponse() {
    }

    /**
     * Both lists are copied the same way: a null list stays null, null entries stay null, and
     * every other entry is replaced by its copy(). Editing hints or issues in the copy therefore
     * leaves r unchanged.
     */
    public ValidationResponse(ValidationResponse r) {
        this.runnable = r.isRunnable();
        if (r.getTypeHints() != null) {
            this.typeHints = new ArrayList<>();
            for (TypeHint x : r.getTypeHints()) {
                this.typeHints.add(x != null ? x.copy() : null);
            }
        } else {
            this.typeHints = null;
        }
        if (r.getValidationIssues() != null) {
            this.validationIssues = new ArrayList<>();
            for (ValidationIssue x : r.getValidationIssues()) {
                this.validationIssues.add(x != null ? x.copy() : null);
            }
        } else {
            this.validationIssues = null;
        }
    }

    public Boolean isRunnable() {
        return this.runnable;
    }

    public void setRunnable(Boolean runnable) {
        this.runnable = runnable;
    }

    public List<TypeHint> getTypeHints() {
        return this.typeHints;
    }

    public void setTypeHints(List<TypeHint> typeHints) {
        this.typeHints = typeHints;
    }

    public List<ValidationIssue> getValidationIssues() {
        return this.validationIssues;
    }

    public void setValidationIssues(List<ValidationIssue> validationIssues) {
        this.validationIssues = validationIssues;
    }

    public ValidationResponse copy() {
        return new ValidationResponse(this);
    }

    public ValidationResponse withRunnable(Boolean runnable) {
        this.runnable = runnable;
        return this;
    }

    /**
     * The varargs forms build new lists from the arguments. For example, withTypeHints(h1, h2)
     * yields a two-element list in that order.
     */
    public ValidationResponse withTypeHints(TypeHint... typeHints) {
        this.typeHints = new ArrayList<>();
        for (TypeHint x : typeHints) {
            this.typeHints.add(x);
        }
        return this;
    }

    /**
     * The list forms store the caller's list as it is, so it is shared with whoever passed it.
     */
    public ValidationResponse withTypeHints(List<TypeHint> typeHints) {
        this.typeHints = typeHints;
        return this;
    }

    public ValidationResponse withValidationIssues(ValidationIssue... validationIssues) {
        this.validationIssues = new ArrayList<>();
        for (ValidationIssue x : validationIssues) {
            this.validationIssues.add(x);
        }
        return this;
    }

    public ValidationResponse withValidationIssues(List<ValidationIssue> validationIssues) {
        this.validationIssues = validationIssues;
        return this;
    }

    @Override
    public int hashCode() {
        // The lists are hashed by content, so adding an issue after the response is placed in a
        // hash-based set or map changes its hash.
        return Objects.hash(runnable, typeHints, validationIssues);
    }

    @Override
    public boolean equals(Object x) {
        if (x == null) {
            return false;
        }
        if (getClass() != x.getClass()) {
            return false;
        }
        final ValidationResponse other = (ValidationResponse) x;
        return Objects.equals(this.runnable, other.runnable)
                && Objects.equals(this.typeHints, other.typeHints)
                && Objects.equals(this.validationIssues, other.validationIssues);
    }

    @Override
    public String toString() {
        return "ValidationResponse{"
        +   "runnable=" + runnable
        +   ", typeHints=" + typeHints
        +   ", validationIssues=" + validationIssues
        +   "}";
    }

}
