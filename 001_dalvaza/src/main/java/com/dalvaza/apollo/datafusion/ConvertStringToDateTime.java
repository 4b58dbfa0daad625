package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Convert a textual input value to a dateTime value,
 * using the given {@link DateTimeFormat}.
 *
 */
public class ConvertStringToDateTime extends TextConvertTypeFunction {

    /**
     * The dateTime format: {@link DateTimeFormat}.
     */
    DateTimeFormat format;

    /**
     * Constructor.
     */
    public ConvertStringToDateTime() {
        // The format starts null.
        super();
    }

    /**
     * Constructor.
     *
     * @param convertTypeFunction a {@link TextConvertTypeFunction}
     */
    public ConvertStringToDateTime(TextConvertTypeFunction convertTypeFunction) {
        // Only superclass state is taken here, and the format stays null.
        super(convertTypeFunction);
    }

    /**
     * Constructor.
     *
     * @param convertTypeFunction a {@link ConvertTypeFunction}
     */
    public ConvertStringToDateTime(ConvertTypeFunction convertTypeFunction) {
        super(convertTypeFunction);
    }

    /**
     * Constructor.
     *
     * @param convertStringToDateTime a {@link ConvertStringToDateTime}
     */
    public ConvertStringToDateTime(ConvertStringToDateTime convertStringToDateTime) {
        super(convertStringToDateTime);
        // The format is duplicated through its copy(), and a null format stays null. The copy
        // therefore holds no reference to the source's format.
        this.format = convertStringToDateTime.getFormat() != null ? convertStringToDateTime.getFormat().copy() : null;
    }

    /**
     * Gets format.
     *
     * @return the format
     */
    public DateTimeFormat getFormat() {
        return format;
    }

    /**
     * Sets format.
     *
     * @param format the format
     */
    public void setFormat(DateTimeFormat format) {
        // The reference is stored as given, so later changes to that format object show through
        // here.
        this.format = format;
    }

    /**
     * Copies a {@link ConvertStringToDateTime} instance.
     *
     * @return a {@link ConvertStringToDateTime} instance
     */
    @Override
    public ConvertStringToDateTime copy() {

        return new ConvertStringToDateTime(this);
    }

    /**
     * Sets the value of format field.
     *
     * @param format the format to be set
     * @return this object
     */
    public ConvertStringToDateTime withFormat(DateTimeFormat format) {
        // This stores the format the same way the setter does, null included.
        this.format = format;
        return this;
    }

    /**
     * Accepts the {@link ConvertTypeFunction.Visitor}.
     *
     * @param visitor the {@link ConvertTypeFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(ConvertTypeFunction.Visitor<T> visitor) {
        // Both visitor kinds dispatch to visitConvertStringToDateTime.
        return visitor.visitConvertStringToDateTime(this);
    }

    /**
     * Accepts the {@link TextConvertTypeFunction.Visitor}.
     *
     * @param visitor the {@link TextConvertTypeFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(TextConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToDateTime(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link ConvertStringToDateTime}.
     *
     */
    @Override
    public int hashCode() {
        // The hash is 61 * super.hashCode() + Objects.hash(format). A null format makes the second
        // term 31.
        int hash = 61 * super.hashCode() + Objects.hash(this.format);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link ConvertStringToDateTime} together.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class comparison means this never equals a ConvertStringToDate with an
            // equal-looking format.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ConvertStringToDateTime other = (ConvertStringToDateTime) obj;
        return Objects.equals(this.format, other.format);
    }

    /**
     * To string is implemented for {@link ConvertStringToDateTime} class.
     *
     */
    @Override
    public String toString() {
        // Only the format is printed; state held by the superclass is left out.
        return "ConvertStringToDateTime{"
                + "format=" + format
                + '}';
    }
}
