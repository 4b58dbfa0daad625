/*
 * Holds one number as a nullable Double in the value hierarchy, with copying, chained setting,
 * dispatch to visitNumericValue from both visitor kinds, and equality and hashing that add the
 * number to the base class's.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * A number.
 */
public class NumericValue extends PrimitiveValue {
    Double value;

    public NumericValue() {}

    public NumericValue(Value other) {
        super(other);
    }

    /**
     * Copies the base, then shares the Double, which is immutable, so a later setValue on either
     * object leaves the other unchanged.
     */
    public NumericValue(NumericValue other) {
        super(other);
        this.value = other.getValue();
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public NumericValue copy() {
        return new NumericValue(this);
    }

    public NumericValue withValue(Double value) {
        this.value = value;
        return this;
    }

    @Override
    public <T> T accept(PrimitiveValue.Visitor<T> visitor) {
        return visitor.visitNumericValue(this);
    }

    @Override
    public <T> T accept(Value.Visitor<T> visitor) {
        return visitor.visitNumericValue(this);
    }

    @Override
    public int hashCode() {
        return 61 * super.hashCode() + Objects.hash(value);
    }

    @Override
    public boolean equals(Object obj) {
        // Double.equals counts NaN equal to NaN but 0.0 unequal to -0.0; the cast below is reached
        // only after super.equals accepts obj.
        if (!super.equals(obj)) {
            return false;
        }
        return Objects.equals(value, ((NumericValue) obj).value);
    }

    @Override
    public String toString() {
        return "NumericValue{value=" + value + "}";
    }
}
