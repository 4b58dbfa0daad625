package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Value object for a graph output. Equality and hash cover only linkTo, name and style.
 */
public class GraphOutput {

    String linkTo;
    String name;
    Style style;

    public GraphOutput() {
        super();
    }

    public GraphOutput(GraphOutput other) {
        super();
        this.linkTo = other.getLinkTo();
        this.name = other.getName();
        // The Style is deep-copied and the two Strings are shared. A null style stays null.
        this.style = ( other.getStyle() != null ? other.getStyle().copy() : null );
    }

    /**
     * Get the value of linkTo.
     *
     * @return the value of linkTo.
     */
    public String getLinkTo() {
        return this.linkTo;
    }

    /**
     * Set the value of linkTo.
     *
     * @param linkTo the new value of linkTo.
     */
    public void setLinkTo(String linkTo) {
        this.linkTo = linkTo;
    }

    /**
     * Get the value of name.
     *
     * @return the value of name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the value of name.
     *
     * @param name the new value of name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the value of style.
     *
     * @return the value of style.
     */
    public Style getStyle() {
        return this.style;
    }

    /**
     * Set the value of style.
     *
     * @param style the new value of style.
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    public GraphOutput copy() {
        return new GraphOutput(this);
    }

    /**
     * Fluent setter for linkTo.
     *
     * @param linkTo the new value of linkTo.
     * @return this.
     */
    public GraphOutput withLinkTo(String linkTo) {
        this.linkTo = linkTo;
        return this;
    }

    /**
     * Fluent setter for name.
     *
     * @param name the new value of name.
     * @return this.
     */
    public GraphOutput withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Fluent setter for style.
     *
     * @param style the new value of style.
     * @return this.
     */
    public GraphOutput withStyle(Style style) {
        // The given Style is kept by reference, not copied.
        this.style = style;
        return this;
    }

    @Override
    public int hashCode() {
        // Three null fields hash to 29791 (31 cubed). Changing the field order changes every hash.
        return Objects.hash(
            this.linkTo,
            this.name,
            this.style
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match: a subclass instance is never equal, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
          return false;
        }
        final GraphOutput other = (GraphOutput) obj;
        return java.util.Objects.equals(this.linkTo, other.linkTo)
            && java.util.Objects.equals(this.name, other.name)
            && java.util.Objects.equals(this.style, other.style);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GraphOutput{");
        sb.append("linkTo=").append(this.linkTo);
        sb.append(", name=").append(this.name);
        sb.append(", style=").append(this.style);
        sb.append("}");
        return sb.toString();
    }

}
