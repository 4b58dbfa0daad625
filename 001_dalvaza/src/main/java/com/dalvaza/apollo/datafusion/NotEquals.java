package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Keeps the values that are equal to none of the given values.
 */
public class NotEquals extends FilteringFunction {
    List<Value> values = new ArrayList<>();

    public NotEquals() {}

    public NotEquals(FilteringFunction other) {
        super(other);
    }

    /**
     * Deep copy: each value is copied, null entries stay null and a null list stays null.
     */
    public NotEquals(NotEquals other) {
        super(other);
        if (other.getValues() != null) {
            this.values = new ArrayList<>();
            for (Value value : other.getValues()) {
                this.values.add(value != null ? value.copy() : null);
            }
        } else {
            this.values = null;
        }
    }

    public List<Value> getValues() {
        return values;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }

    @Override
    public NotEquals copy() {
        return new NotEquals(this);
    }

    /** Stores the given values in a new list, without copying them. */
    public NotEquals withValues(Value... values) {
        this.values = new ArrayList<>(Arrays.asList(values));
        return this;
    }

    public NotEquals withValues(List<Value> values) {
        this.values = values;
        return this;
    }

    @Override
    public <T> T accept(FilteringFunction.Visitor<T> visitor) {
        return visitor.visitNotEquals(this);
    }

    @Override
    public int hashCode() {
        return 61 * super.hashCode() + Objects.hash(values);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        return Objects.equals(values, ((NotEquals) obj).values);
    }

    @Override
    public String toString() {
        return "NotEquals{values=" + values + "}";
    }
}
