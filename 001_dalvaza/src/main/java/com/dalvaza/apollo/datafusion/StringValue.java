/*
 * Holds one nullable text in the value hierarchy, with copying, chained setting, dispatch to
 * visitStringValue from both visitor kinds, and equality and hashing that add the text to the base
 * class's.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * A text value.
 */
public class StringValue extends PrimitiveValue {
    String value;

    public StringValue() {}

    /**
     * Takes only the base's state; value stays null.
     */
    public StringValue(Value other) {
        super(other);
    }

    public StringValue(StringValue other) {
        super(other);
        // Sharing the String is enough for a copy, since strings are immutable.
        this.value = other.getValue();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public StringValue copy() {
        return new StringValue(this);
    }

    public StringValue withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public <T> T accept(PrimitiveValue.Visitor<T> visitor) {
        return visitor.visitStringValue(this);
    }

    @Override
    public <T> T accept(Value.Visitor<T> visitor) {
        return visitor.visitStringValue(this);
    }

    @Override
    public int hashCode() {
        // A null text adds Objects.hash(null), which is 31.
        return 61 * super.hashCode() + Objects.hash(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // The comparison is exact and case-sensitive: "a" and "A" make unequal values.
        return Objects.equals(value, ((StringValue) obj).value);
    }

    @Override
    public String toString() {
        return "StringValue{value=" + value + "}";
    }
}
