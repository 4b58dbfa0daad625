/*
 * Describes a conversion of text into a floating-point value, with an optional FloatFormat next to
 * the state inherited from TextConvertTypeFunction. Instances are created empty, from a base
 * function, or by copying, then configured with setFormat or withFormat. Both visitor kinds
 * dispatch to visitConvertStringToFloat.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class ConvertStringToFloat extends TextConvertTypeFunction {
    /**
     * Null unless it is set. The constructors that take a base function leave it null.
     */
    FloatFormat format;

    public ConvertStringToFloat() {}

    public ConvertStringToFloat(TextConvertTypeFunction textConvertTypeFunction){
        super(textConvertTypeFunction);
    }

    public ConvertStringToFloat(ConvertTypeFunction convertTypeFunction){
        super(convertTypeFunction);
    }

    public ConvertStringToFloat (ConvertStringToFloat o) {
        super(o);
        // Gives the new instance its own copy of the format, made through copy(). Null is carried
        // over as null.
        this.format = (o.getFormat() != null ? o.getFormat().copy() : null);
    }

    public FloatFormat getFormat () {
        return this.format;
    }

    public void setFormat(FloatFormat format) {
        this.format = format;
    }

    @Override
    public ConvertStringToFloat copy(){
        return new ConvertStringToFloat(this);
    }

    /**
     * Keeps the caller's reference without copying it and returns this for chaining.
     */
    public ConvertStringToFloat withFormat (FloatFormat format) {
        this.format = format;
        return this;
    }

    @Override
    public <T> T accept(ConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToFloat(this);
    }

    @Override
    public <T> T accept(TextConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToFloat(this);
    }

    @Override
    public int hashCode() {
        // A null format contributes Objects.hash(null) = 31, giving 61 times the superclass hash
        // plus 31.
        return 61 * super.hashCode() + Objects.hash(this.format);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class check, so subclasses are never equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ConvertStringToFloat other = (ConvertStringToFloat) obj;
        return Objects.equals(this.format, other.format);
    }

    @Override
    public String toString() {
        return "ConvertStringToFloat{" + "format=" + this.format + '}';
    }

}
