package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Select values before given value.
 *
 */
public class Before extends TemporalFilteringFunction {

    /**
     * The input value.
     */
    Value value;

    /**
     * Constructor.
     */
    public Before() {
        // The value starts out null; nothing here sets it.
        super();
    }

    /**
     * Constructor.
     *
     * @param filteringFunction a {@link TemporalFilteringFunction}
     */
    public Before(TemporalFilteringFunction filteringFunction) {
        // Only the superclass state is taken from the argument, so value stays null.
        super(filteringFunction);
    }

    /**
     * Constructor.
     *
     * @param filteringFunction a {@link FilteringFunction}
     */
    public Before(FilteringFunction filteringFunction) {
        super(filteringFunction);
    }

    /**
     * Constructor.
     *
     * @param before a {@link Before}
     */
    public Before(Before before) {
        super(before);
        // A null value stays null. Otherwise the value is passed through its own copy() instead of
        // having the reference shared with the source.
        this.value = before.getValue() != null ? before.getValue().copy() : null;
    }

    /**
     * Gets value.
     *
     * @return the value
     */

    public Value getValue() {
        return value;
    }

    /**
     * Sets value.
     *
     * @param value the value
     */
    public void setValue(Value value) {
        // The given reference is stored as is, so later changes to that Value show through this
        // filter.
        this.value = value;
    }

    /**
     * Copies a {@link Before} instance.
     *
     * @return a {@link Before} instance
     */
    @Override
    public Before copy() {

        return new Before(this);
    }

    /**
     * Sets the value of value field.
     *
     * @param value the value to be set
     * @return this object
     */
    public Before withValue(Value value) {
        this.value = value;
        return this;
    }

    /**
     * Accepts the {@link FilteringFunction.Visitor}.
     *
     * @param visitor the {@link FilteringFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(FilteringFunction.Visitor<T> visitor) {
        // Both visitor kinds end in visitBefore, so a visitor can handle this class in one place.
        return visitor.visitBefore(this);
    }

    /**
     * Accepts the {@link TemporalFilteringFunction.Visitor}.
     *
     * @param visitor the {@link TemporalFilteringFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(TemporalFilteringFunction.Visitor<T> visitor) {
        return visitor.visitBefore(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link Before}.
     *
     */
    @Override
    public int hashCode() {
        // This must use the same fields as equals. With a null value, Objects.hash gives 31, so
        // the hash is 61 * super.hashCode() + 31.
        int hash = 61 * super.hashCode() + Objects.hash(this.value);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link Before} together.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals a Before, even with
        // the same value.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final Before other = (Before) obj;
        return Objects.equals(this.value, other.value);
    }

    /**
     * To string is implemented for {@link Before} class.
     *
     */
    @Override
    public String toString() {
        // Only value is printed; state held by the superclass is left out.
        return "Before{"
                + "value=" + value
                + '}';
    }
}
