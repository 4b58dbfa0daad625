package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * boolean property datafusion supports.
 *
 */
public class BooleanValue extends PrimitiveValue {

    /**
     * The boolean value.
     */
    Boolean value;

    /**
     * Constructor.
     */
    public BooleanValue() {
        // The value starts null, which is distinct from false.
        super();
    }

    /**
     * Constructor.
     *
     * @param primitiveValue a {@link PrimitiveValue}
     */
    public BooleanValue(PrimitiveValue primitiveValue) {
        super(primitiveValue);
    }

    /**
     * Constructor.
     *
     * @param value a {@link Value}
     */
    public BooleanValue(Value value) {
        super(value);
    }

    /**
     * Constructor.
     *
     * @param value the {@link BooleanValue} instance
     */
    public BooleanValue(BooleanValue value) {
        super(value);
        // Boolean is immutable, so sharing the reference is enough for a copy.
        this.value = value.isValue();
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public Boolean isValue() {
        // The result may be null. Unboxing it into a boolean then throws NullPointerException.
        return value;
    }

    /**
     * Sets value.
     *
     * @param value the value
     */
    public void setValue(Boolean value) {
        // Null is accepted and kept as a third state beside true and false.
        this.value = value;
    }

    /**
     * Copies a {@link BooleanValue} instance.
     *
     * @return a {@link BooleanValue} instance
     */
    @Override
    public BooleanValue copy() {

        return new BooleanValue(this);
    }

    /**
     * Sets the value of value field.
     *
     * @param value the value to be set
     * @return this object
     */
    public BooleanValue withValue(Boolean value) {
        this.value = value;
        return this;
    }

    /**
     * Accepts the {@link PrimitiveValue.Visitor}.
     *
     * @param visitor the {@link PrimitiveValue.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(PrimitiveValue.Visitor<T> visitor) {
        return visitor.visitBooleanValue(this);
    }

    /**
     * Accepts the {@link Value.Visitor}.
     *
     * @param visitor the {@link Value.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(Value.Visitor<T> visitor) {
        return visitor.visitBooleanValue(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link BooleanValue}.
     *
     */
    @Override
    public int hashCode() {
        // Objects.hash(value) is 31 plus the Boolean hash. For example, true gives 31 + 1231 =
        // 1262, false gives 31 + 1237 = 1268, and null gives 31.
        int hash = 61 * super.hashCode() + Objects.hash(this.value);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link BooleanValue} together.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison keeps a BooleanValue from ever equalling a different Value
        // subclass.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final BooleanValue other = (BooleanValue) obj;
        return Objects.equals(this.value, other.value);
    }

    /**
     * To string is implemented for {@link BooleanValue} class.
     *
     */
    @Override
    public String toString() {
        return "BooleanValue{"
                + "value=" + value
                + '}';
    }
}
