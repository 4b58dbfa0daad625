/*
 * Reports a shared graph name together with a message string. Both fields start null and are plain
 * strings, so copy() yields an independent instance. equals, hashCode and toString cover exactly
 * these two fields.
 */
package com.dalvaza.apollo.dataquery.contentassist;

import java.util.Objects;

public class UndefinedSharedGraph {

    String graphName;
    String message;

    public UndefinedSharedGraph() {
    }

    /**
     * r must be non-null. Both values are immutable strings and are shared as they are.
     */
    public UndefinedSharedGraph(UndefinedSharedGraph r) {
        this.graphName = r.getGraphName();
        this.message = r.getMessage();
    }

    public String getGraphName() {
        return this.graphName;
    }

    public void setGraphName(String graphName) {
        this.graphName = graphName;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UndefinedSharedGraph copy() {
        return new UndefinedSharedGraph(this);
    }

    /**
     * The with* methods set a field on this instance and return it for chaining. They do not
     * create a new object.
     */
    public UndefinedSharedGraph withGraphName(String graphName) {
        this.graphName = graphName;
        return this;
    }

    public UndefinedSharedGraph withMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(graphName, message);
    }

    @Override
    public boolean equals(Object x) {
        if (x == null) {
            return false;
        }
        // Requires the exact same class, so subclass instances are never equal to this one.
        if (getClass() != x.getClass()) {
            return false;
        }
        final UndefinedSharedGraph other = (UndefinedSharedGraph) x;
        return Objects.equals(this.graphName, other.graphName)
                && Objects.equals(this.message, other.message);
    }

    @Override
    public String toString() {
        return "UndefinedSharedGraph{"
        +   "graphName=" + graphName
        +   ", message=" + message
        +   "}";
    }

}
