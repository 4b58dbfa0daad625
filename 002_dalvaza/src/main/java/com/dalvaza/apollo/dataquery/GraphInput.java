package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Value object for a graph input. Equality and hash cover only linkTo, style and type.
 */
public class GraphInput {

    String linkTo;
    Style style;
    String type;

    public GraphInput() {
        super();
    }

    public GraphInput(GraphInput other) {
        super();
        this.linkTo = other.getLinkTo();
        // Only style is deep-copied. linkTo and type are Strings, which are immutable, so sharing
        // them is harmless.
        this.style = ( other.getStyle() != null ? other.getStyle().copy() : null );
        this.type = other.getType();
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

    /**
     * Get the value of type.
     *
     * @return the value of type.
     */
    public String getType() {
        return this.type;
    }

    /**
     * Set the value of type.
     *
     * @param type the new value of type.
     */
    public void setType(String type) {
        this.type = type;
    }

    public GraphInput copy() {
        return new GraphInput(this);
    }

    /**
     * Fluent setter for linkTo.
     *
     * @param linkTo the new value of linkTo.
     * @return this.
     */
    public GraphInput withLinkTo(String linkTo) {
        this.linkTo = linkTo;
        return this;
    }

    /**
     * Fluent setter for style.
     *
     * @param style the new value of style.
     * @return this.
     */
    public GraphInput withStyle(Style style) {
        // Stores the given Style itself, so it is shared with the caller until copy() is used.
        this.style = style;
        return this;
    }

    /**
     * Fluent setter for type.
     *
     * @param type the new value of type.
     * @return this.
     */
    public GraphInput withType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public int hashCode() {
        // With all three fields null the hash is 29791 (31 cubed), so every empty input has the
        // same hash.
        return Objects.hash(
            this.linkTo,
            this.style,
            this.type
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance never compares equal.
        if (getClass() != obj.getClass()) {
          return false;
        }
        final GraphInput other = (GraphInput) obj;
        return java.util.Objects.equals(this.linkTo, other.linkTo)
            && java.util.Objects.equals(this.style, other.style)
            && java.util.Objects.equals(this.type, other.type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GraphInput{");
        sb.append("linkTo=").append(this.linkTo);
        sb.append(", style=").append(this.style);
        sb.append(", type=").append(this.type);
        sb.append("}");
        return sb.toString();
    }

}
