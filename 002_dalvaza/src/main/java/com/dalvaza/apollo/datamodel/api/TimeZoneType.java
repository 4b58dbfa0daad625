/*
 * Carries one time-zone choice as an annotation, with copy and converting constructors, a
 * chainable setter, visitor dispatch for both annotation visitor interfaces, and equality that
 * adds the type to the parent's comparison.
 */
package com.dalvaza.apollo.datamodel.api;

import java.util.Objects;

/**
 * Apollo Datamodel: Annotation to configure the time zone used for date-time attributes.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public class TimeZoneType extends ApolloAnnotation {
    // Full variables
    /** Type of the time zone. */
    TimeZoneEnum type;

    // Full constructors
    public TimeZoneType() {
    }

    /**
     * Converting constructors take only the parent annotation state, and type stays null until it
     * is set.
     */
    public TimeZoneType(final ApolloAnnotation _original) {
        super(_original);
    }

    public TimeZoneType(final Annotation _original) {
        super(_original);
    }

    // Full copy constructors
    public TimeZoneType(final TimeZoneType _original) {
        // The enum constant is shared as is, since each enum value is a single instance.
        super(_original);
        this.type = _original.getType();
    }

    /**
     * @return Type of the time zone.
     */
    public TimeZoneEnum getType() {
        return type;
    }

    public void setType(final TimeZoneEnum type) {
        this.type = type;
    }

    @Override
    public TimeZoneType copy() {
        return new TimeZoneType(this);
    }

    // Full builder
    public TimeZoneType withType(final TimeZoneEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Both accept overloads route to visitTimeZoneType, so this node is handled the same way
     * whichever visitor interface the caller holds.
     */
    @Override
    public <T> T accept(final Annotation.Visitor<T> visitor) {
        return visitor.visitTimeZoneType(this);
    }

    @Override
    public <T> T accept(final ApolloAnnotation.Visitor<T> visitor) {
        return visitor.visitTimeZoneType(this);
    }

    @Override
    public int hashCode() {
        final int hash = super.hashCode();
        return 61 * hash + Objects.hash(type);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final TimeZoneType other = (TimeZoneType)obj;
        // Two annotations that both have a null type are equal here, as Objects.equals treats two
        // nulls as equal.
        return Objects.equals(type, other.type);
    }

    @Override
    public String toString() {
        return "TimeZoneType{type=" + type + "}";
    }
}
