/*
 * Records one validation finding: a message, a Severity, a path of strings, a derivated flag, and
 * start and end line and column numbers. Every field is a boxed type or a reference, so any of
 * them can be null. A caller that unboxes isDerivated() or a position while it is null gets a
 * NullPointerException. The path starts as an empty list. copy() creates a new list with the same
 * strings and shares the other field values. equals and hashCode use all eight fields.
 */
package com.dalvaza.apollo.dataquery.validation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ValidationIssue {

    /**
     * Boxed Boolean, so the flag has three states: true, false and unset (null).
     */
    Boolean derivated;
    /**
     * Positions are stored exactly as given. Nothing in this class checks that start comes before
     * end or that the values are non-negative.
     */
    Integer endColumn;
    Integer endLine;
    String message;
    List<String> path = new ArrayList<>();
    Severity severity;
    Integer startColumn;
    Integer startLine;

    public ValidationIssue() {
    }

    /**
     * Copies every other field directly and the path into a new ArrayList, so the paths of the
     * copy and of r can be edited independently. A null path stays null.
     */
    public ValidationIssue(ValidationIssue r) {
        this.derivated = r.isDerivated();
        this.endColumn = r.getEndColumn();
        this.endLine = r.getEndLine();
        this.message = r.getMessage();
        if (r.getPath() != null) {
            this.path = new ArrayList<>();
            for (String x : r.getPath()) {
                this.path.add(x);
            }
        } else {
            this.path = null;
        }
        this.severity = r.getSeverity();
        this.startColumn = r.getStartColumn();
        this.startLine = r.getStartLine();
    }

    /**
     * Uses the is prefix but returns a Boolean, which may be null.
     */
    public Boolean isDerivated() {
        return this.derivated;
    }

    public void setDerivated(Boolean derivated) {
        this.derivated = derivated;
    }

    public Integer getEndColumn() {
        return this.endColumn;
    }

    public void setEndColumn(Integer endColumn) {
        this.endColumn = endColumn;
    }

    public Integer getEndLine() {
        return this.endLine;
    }

    public void setEndLine(Integer endLine) {
        this.endLine = endLine;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getPath() {
        return this.path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public Severity getSeverity() {
        return this.severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public Integer getStartColumn() {
        return this.startColumn;
    }

    public void setStartColumn(Integer startColumn) {
        this.startColumn = startColumn;
    }

    public Integer getStartLine() {
        return this.startLine;
    }

    public void setStartLine(Integer startLine) {
        this.startLine = startLine;
    }

    public ValidationIssue copy() {
        return new ValidationIssue(this);
    }

    public ValidationIssue withDerivated(Boolean derivated) {
        this.derivated = derivated;
        return this;
    }

    public ValidationIssue withEndColumn(Integer endColumn) {
        this.endColumn = endColumn;
        return this;
    }

    public ValidationIssue withEndLine(Integer endLine) {
        this.endLine = endLine;
        return this;
    }

    public ValidationIssue withMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Replaces the path with a new list of the arguments. For example, withPath("a", "b") gives
     * [a, b], and withPath() gives an empty list.
     */
    public ValidationIssue withPath(String... path) {
        this.path = new ArrayList<>();
        for (String x : path) {
            this.path.add(x);
        }
        return this;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public ValidationIssue withPath(List<String> path) {
        this.path = path;
        return this;
    }

    public ValidationIssue withSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    public ValidationIssue withStartColumn(Integer startColumn) {
        this.startColumn = startColumn;
        return this;
    }

    public ValidationIssue withStartLine(Integer startLine) {
        this.startLine = startLine;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal issues always share a hash.
        return Objects.hash(derivated, endColumn, endLine, message, path, severity, startColumn, startLine);
    }

    @Override
    public boolean equals(Object x) {
        if (x == null) {
            return false;
        }
        if (getClass() != x.getClass()) {
            return false;
        }
        final ValidationIssue other = (ValidationIssue) x;
        // All eight fields must match. Two issues that differ only by startColumn, say 3 against
        // 4, are not equal.
        return Objects.equals(this.derivated, other.derivated)
                && Objects.equals(this.endColumn, other.endColumn)
                && Objects.equals(this.endLine, other.endLine)
                && Objects.equals(this.message, other.message)
                && Objects.equals(this.path, other.path)
                && Objects.equals(this.severity, other.severity)
                && Objects.equals(this.startColumn, other.startColumn)
                && Objects.equals(this.startLine, other.startLine);
    }

    @Override
    public String toString() {
        return "ValidationIssue{"
        +   "derivated=" + derivated
        +   ", endColumn=" + endColumn
        +   ", endLine=" + endLine
        +   ", message=" + message
        +   ", path=" + path
        +   ", severity=" + severity
        +   ", startColumn=" + startColumn
        +   ", startLine=" + startLine
        +   "}";
    }

}
