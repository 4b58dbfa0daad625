/*
 * Describes a conversion of text into a decimal value, with an optional DecimalFormat on top of
 * whatever TextConvertTypeFunction holds. An instance is built empty, from a base function, or by
 * copying another one, and is then configured with setFormat or the chaining withFormat. Visitors
 * of either ConvertTypeFunction or TextConvertTypeFunction reach it through
 * visitConvertStringToDecimal.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class ConvertStringToDecimal extends TextConvertTypeFunction {
    /**
     * Null when no format was given. The two constructors that take a base function also leave it
     * null.
     */
    DecimalFormat format;

    public ConvertStringToDecimal() {}

    public ConvertStringToDecimal(TextConvertTypeFunction textConvertTypeFunction){
        super(textConvertTypeFunction);
    }

    public ConvertStringToDecimal(ConvertTypeFunction convertTypeFunction){
        super(convertTypeFunction);
    }

    public ConvertStringToDecimal (ConvertStringToDecimal o) {
        super(o);
        // Copies the format through its own copy() so the two instances do not share it. A null
        // format stays null.
        this.format = (o.getFormat() != null ? o.getFormat().copy() : null);
    }

    public DecimalFormat getFormat () {
        return this.format;
    }

    public void setFormat(DecimalFormat format) {
        this.format = format;
    }

    @Override
    public ConvertStringToDecimal copy(){
        return new ConvertStringToDecimal(this);
    }

    /**
     * Stores the reference as given, without copying it, and returns this so calls can be chained.
     */
    public ConvertStringToDecimal withFormat (DecimalFormat format) {
        this.format = format;
        return this;
    }

    @Override
    public <T> T accept(ConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToDecimal(this);
    }

    @Override
    public <T> T accept(TextConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToDecimal(this);
    }

    @Override
    public int hashCode() {
        // With a null format, Objects.hash returns 31, so the result is 61 times the superclass
        // hash plus 31.
        return 61 * super.hashCode() + Objects.hash(this.format);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so an instance of a subclass never compares equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ConvertStringToDecimal other = (ConvertStringToDecimal) obj;
        return Objects.equals(this.format, other.format);
    }

    @Override
    public String toString() {
        return "ConvertStringToDecimal{" + "format=" + this.format + '}';
    }

}
