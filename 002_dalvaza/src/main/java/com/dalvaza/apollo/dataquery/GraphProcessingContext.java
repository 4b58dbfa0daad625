package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds variable definitions in three scopes: global, node and path. Each list starts empty and
 * can be replaced by null through the setters.
 */
public class GraphProcessingContext {

    List<VariableDefinition> globalVariables = new ArrayList<>();
    List<VariableDefinition> nodeVariables = new ArrayList<>();
    List<VariableDefinition> pathVariables = new ArrayList<>();

    public GraphProcessingContext() {
        super();
    }

    public GraphProcessingContext(GraphProcessingContext other) {
        super();
        // A null list stays null and null elements stay null. Every other definition is
        // deep-copied through copy(), so the copy's lists can be edited without changing the
        // source. The node and path lists follow the same rule.
        if(other.getGlobalVariables() != null) {
            this.globalVariables = new ArrayList<>();
            for(VariableDefinition next : other.getGlobalVariables()) {
                this.globalVariables.add( next != null ? next.copy() : null );
            }
        } else {
            this.globalVariables = null;
        }
        if(other.getNodeVariables() != null) {
            this.nodeVariables = new ArrayList<>();
            for(VariableDefinition next : other.getNodeVariables()) {
                this.nodeVariables.add( next != null ? next.copy() : null );
            }
        } else {
            this.nodeVariables = null;
        }
        if(other.getPathVariables() != null) {
            this.pathVariables = new ArrayList<>();
            for(VariableDefinition next : other.getPathVariables()) {
                this.pathVariables.add( next != null ? next.copy() : null );
            }
        } else {
            this.pathVariables = null;
        }
    }

    /**
     * Get the value of globalVariables.
     *
     * @return the value of globalVariables.
     */
    public List<VariableDefinition> getGlobalVariables() {
        return this.globalVariables;
    }

    /**
     * Set the value of globalVariables.
     *
     * @param globalVariables the new value of globalVariables.
     */
    public void setGlobalVariables(List<VariableDefinition> globalVariables) {
        // Keeps the caller's list itself rather than a copy, so changes through either reference
        // are visible to both. The other list setters and with-setters do the same.
        this.globalVariables = globalVariables;
    }

    /**
     * Get the value of nodeVariables.
     *
     * @return the value of nodeVariables.
     */
    public List<VariableDefinition> getNodeVariables() {
        return this.nodeVariables;
    }

    /**
     * Set the value of nodeVariables.
     *
     * @param nodeVariables the new value of nodeVariables.
     */
    public void setNodeVariables(List<VariableDefinition> nodeVariables) {
        this.nodeVariables = nodeVariables;
    }

    /**
     * Get the value of pathVariables.
     *
     * @return the value of pathVariables.
     */
    public List<VariableDefinition> getPathVariables() {
        return this.pathVariables;
    }

    /**
     * Set the value of pathVariables.
     *
     * @param pathVariables the new value of pathVariables.
     */
    public void setPathVariables(List<VariableDefinition> pathVariables) {
        this.pathVariables = pathVariables;
    }

    public GraphProcessingContext copy() {
        return new GraphProcessingContext(this);
    }

    /**
     * Fluent setter for globalVariables.
     *
     * @param globalVariables the new values of globalVariables.
     * @return this.
     */
    public GraphProcessingContext withGlobalVariables(VariableDefinition... globalVariables) {
        // Builds a fresh list in argument order. No arguments give an empty list, and an explicit
        // null array throws NullPointerException in the loop.
        this.globalVariables = new ArrayList<>();
        for(VariableDefinition nextglobalVariables : globalVariables) {
            this.globalVariables.add(nextglobalVariables);
        }
        return this;
    }
    /**
     * Fluent setter for globalVariables.
     *
     * @param globalVariables the new value of globalVariables.
     * @return this.
     */
    public GraphProcessingContext withGlobalVariables(List<VariableDefinition> globalVariables) {
        // Unlike the varargs form, this stores the given list as is, including null.
        this.globalVariables = globalVariables;
        return this;
    }

    /**
     * Fluent setter for nodeVariables.
     *
     * @param nodeVariables the new values of nodeVariables.
     * @return this.
     */
    public GraphProcessingContext withNodeVariables(VariableDefinition... nodeVariables) {
        this.nodeVariables = new ArrayList<>();
        for(VariableDefinition nextnodeVariables : nodeVariables) {
            this.nodeVariables.add(nextnodeVariables);
        }
        return this;
    }
    /**
     * Fluent setter for nodeVariables.
     *
     * @param nodeVariables the new value of nodeVariables.
     * @return this.
     */
    public GraphProcessingContext withNodeVariables(List<VariableDefinition> nodeVariables) {
        this.nodeVariables = nodeVariables;
        return this;
    }

    /**
     * Fluent setter for pathVariables.
     *
     * @param pathVariables the new values of pathVariables.
     * @return this.
     */
    public GraphProcessingContext withPathVariables(VariableDefinition... pathVariables) {
        this.pathVariables = new ArrayList<>();
        for(VariableDefinition nextpathVariables : pathVariables) {
            this.pathVariables.add(nextpathVariables);
        }
        return this;
    }
    /**
     * Fluent setter for pathVariables.
     *
     * @param pathVariables the new value of pathVariables.
     * @return this.
     */
    public GraphProcessingContext withPathVariables(List<VariableDefinition> pathVariables) {
        this.pathVariables = pathVariables;
        return this;
    }

    @Override
    public int hashCode() {
        // An empty list hashes to 1, so a fresh context gives ((31 + 1) * 31 + 1) * 31 + 1 =
        // 30784. Three null lists give 29791. A null list is therefore never equal to an empty
        // one, and element order matters.
        return Objects.hash(
            this.globalVariables,
            this.nodeVariables,
            this.pathVariables
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class match is required before comparing the lists, so a subclass instance
        // never compares equal.
        if (getClass() != obj.getClass()) {
          return false;
        }
        final GraphProcessingContext other = (GraphProcessingContext) obj;
        return java.util.Objects.equals(this.globalVariables, other.globalVariables)
            && java.util.Objects.equals(this.nodeVariables, other.nodeVariables)
            && java.util.Objects.equals(this.pathVariables, other.pathVariables);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GraphProcessingContext{");
        sb.append("globalVariables=").append(this.globalVariables);
        sb.append(", nodeVariables=").append(this.nodeVariables);
        sb.append(", pathVariables=").append(this.pathVariables);
        sb.append("}");
        return sb.toString();
    }

}
