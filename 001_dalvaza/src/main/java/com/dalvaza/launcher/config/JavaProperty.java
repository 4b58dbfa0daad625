/*
 * An argument kind that pairs the inherited name and multiple-occurrence flag with a single string
 * value, which stays null until set. copy, the typed with* overrides and accept follow the same
 * pattern as the other argument kinds, with visitors routed to visitJavaProperty.
 */
package com.dalvaza.launcher.config;

import java.util.Objects;

public class JavaProperty extends ProcessArgument {

    String value;

    public JavaProperty() {
    }

    /**
     * Takes only the name and flag from another argument kind, leaving value null.
     */
    public JavaProperty(ProcessArgument another) {
        super(another);
    }

    public JavaProperty(JavaProperty another) {
        super(another);
        this.value = another.getValue();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public JavaProperty copy() {
        return new JavaProperty(this);
    }

    public JavaProperty withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public JavaProperty withMultiOccurencies(Boolean multiOccurencies) {
        super.withMultiOccurencies(multiOccurencies);
        return this;
    }

    @Override
    public JavaProperty withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public <T> T accept(ProcessArgument.Visitor<T> visitor) {
        return visitor.visitJavaProperty(this);
    }

    /**
     * Folds the value into the base hash. A null value gives Objects.hash(value) = 31, so the
     * result is 61 times the base hash plus 31.
     */
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 61 * hash + Objects.hash(value);
        return hash;
    }

    /**
     * Two properties are equal only when class, name, flag and value all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final JavaProperty other = (JavaProperty) obj;
        return Objects.equals(this.value, other.value);
    }

    @Override
    public String toString() {
        return "JavaProperty{" +
               "multiOccurencies=" + multiOccurencies +
               ", name=" + name +
               ", value=" + value +
               "}";
    }
}
