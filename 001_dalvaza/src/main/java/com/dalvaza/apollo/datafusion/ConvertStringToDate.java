package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Convert a textual input value to a date value,
 * using the given {@link DateFormat}.
 *
 */
public class ConvertStringToDate extends TextConvertTypeFunction {

    /**
     * The date format: {@link DateFormat}.
     */
    DateFormat format;

    /**
     * Constructor.
     */
    public ConvertStringToDate() {
        // The format starts null.
        super();
    }

    /**
     * Constructor.
     *
     * @param convertTypeFunction a {@link TextConvertTypeFunction}
     */
    public ConvertStringToDate(TextConvertTypeFunction convertTypeFunction) {
        // Only superclass state is taken, so the format stays null.
        super(convertTypeFunction);
    }

    /**
     * Constructor.
     *
     * @param convertTypeFunction a {@link ConvertTypeFunction}
     */
    public ConvertStringToDate(ConvertTypeFunction convertTypeFunction) {
        super(convertTypeFunction);
    }

    /**
     * Constructor.
     *
     * @param convertStringToDate a {@link ConvertStringToDate}
     */
    public ConvertStringToDate(ConvertStringToDate convertStringToDate) {
        super(convertStringToDate);
        // The format is duplicated through its copy(). A null format stays null.
        this.format = convertStringToDate.getFormat() != null ? convertStringToDate.getFormat().copy() : null;
    }

    /**
     * Gets format.
     *
     * @return the format
     */
    public DateFormat getFormat() {
        return format;
    }

    /**
     * Sets format.
     *
     * @param format the format
     */
    public void setFormat(DateFormat format) {
        // The format is stored by reference, so the caller and this function share it.
        this.format = format;
    }

    /**
     * Copies a {@link ConvertStringToDate} instance.
     *
     * @return a {@link ConvertStringToDate} instance
     */
    @Override
    public ConvertStringToDate copy() {

        return new ConvertStringToDate(this);
    }

    /**
     * Sets the value of format field.
     *
     * @param format the format to be set
     * @return this object
     */
    public ConvertStringToDate withFormat(DateFormat format) {
        // This stores the reference as the setter does, and null is accepted.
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
        // Both visitor kinds dispatch to visitConvertStringToDate.
        return visitor.visitConvertStringToDate(this);
    }

    /**
     * Accepts the {@link TextConvertTypeFunction.Visitor}.
     *
     * @param visitor the {@link TextConvertTypeFunction.Visitor}
     * @return the given visitor return type
     */
    @Override
    public <T> T accept(TextConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToDate(this);
    }

    /**
     * Hash code of {@link Object} is implemented to compare two {@link ConvertStringToDate}.
     *
     */
    @Override
    public int hashCode() {
        // A null format gives Objects.hash 31, so the hash is 61 * super.hashCode() + 31.
        int hash = 61 * super.hashCode() + Objects.hash(this.format);
        return hash;
    }

    /**
     * Equals is implemented to compare two {@link ConvertStringToDate} together.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // The exact class check keeps this converter unequal to ConvertStringToDateTime, even
            // though both hold a format.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ConvertStringToDate other = (ConvertStringToDate) obj;
        return Objects.equals(this.format, other.format);
    }

    /**
     * To string is implemented for {@link ConvertStringToDate} class.
     *
     */
    @Override
    public String toString() {
        // Only the format is printed; superclass state is left out.
        return "ConvertStringToDate{"
                + "format=" + format
                + '}';
    }
}
