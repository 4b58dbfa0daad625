package com.dalvaza.apollo.datafusion;

/**
 * Convert a textual input value to a boolean value.
 *
 */
public class ConvertStringToBoolean extends TextConvertTypeFunction {

    /**
     * Constructor.
     */
    public ConvertStringToBoolean() {
        super();
    }

    /**
     * Constructor.
     *
     * @param convertTypeFunction a {@link TextConvertTypeFunction}
     */
    public ConvertStringToBoolean(TextConvertTypeFunction convertTypeFunction) {
        // There are no fields of its own, so all state comes from the superclass.
        super(convertTypeFunction);
    }

    /**
     * Constructor.
     *
     * @param convertTypeFunction a {@link ConvertTypeFunction}
     */
    public ConvertStringToBoolean(ConvertTypeFunction convertTypeFunction) {
        super(convertTypeFunction);
    }

    /**
     * Constructor.
     *
     * @param convertStringToBoolean a {@link ConvertStringToBoolean}
     */
    public ConvertStringToBoolean(ConvertStringToBoolean convertStringToBoolean) {
        // With no fields of its own, the copy depends entirely on the superclass copying
        // constructor.
        super(convertStringToBoolean);
    }

    /**
     * Copies a {@link ConvertStringToBoolean} instance.
     *
     * @return a {@link ConvertStringToBoolean} instance
     */
    @Override
    public ConvertStringToBoolean copy() {

        return new ConvertStringToBoolean(this);
    }

    /**
     * Accepts the {@link ConvertTypeFunction.Visitor}.
     *
     * @param visitor the {@link ConvertTypeFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(ConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToBoolean(this);
    }

    /**
     * Accepts the {@link TextConvertTypeFunction.Visitor}.
     *
     * @param visitor the {@link TextConvertTypeFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(TextConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToBoolean(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link ConvertStringToBoolean}.
     *
     */
    @Override
    public int hashCode() {
        // With no fields, a constant 61 is added, so the hash is 61 * (super.hashCode() + 1). For
        // example, a superclass hash of 0 gives 61.
        int hash = 61 * super.hashCode() + 61;
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link ConvertStringToBoolean} together.
     *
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
        // Equality rests only on the exact class and the superclass state.
        return true;
    }

    /**
     * To string is implemented for {@link ConvertStringToBoolean} class.
     *
     */
    @Override
    public String toString() {
        // The output is fixed; superclass state is not printed.
        return "ConvertStringToBoolean{}";
    }
}
