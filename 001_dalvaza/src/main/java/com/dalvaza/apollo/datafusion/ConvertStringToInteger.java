/*
 * Describes a conversion of text into an integer. It adds no fields to TextConvertTypeFunction, so
 * copying, hashing and equality come entirely from the superclass plus a class check.
 */
package com.dalvaza.apollo.datafusion;

public class ConvertStringToInteger extends TextConvertTypeFunction {

    public ConvertStringToInteger() {}

    public ConvertStringToInteger(TextConvertTypeFunction textConvertTypeFunction){
        super(textConvertTypeFunction);
    }

    public ConvertStringToInteger(ConvertTypeFunction convertTypeFunction){
        super(convertTypeFunction);
    }

    public ConvertStringToInteger (ConvertStringToInteger o) {
        super(o);
    }

    @Override
    public ConvertStringToInteger copy(){
        return new ConvertStringToInteger(this);
    }

    @Override
    public <T> T accept(ConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToInteger(this);
    }

    @Override
    public <T> T accept(TextConvertTypeFunction.Visitor<T> visitor) {
        return visitor.visitConvertStringToInteger(this);
    }

    @Override
    public int hashCode() {
        // The constant 83 stands in for the missing fields. Two instances can differ in hash only
        // through the superclass part.
        return 61 * super.hashCode() + 83;
    }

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
        // With no fields of its own, equality rests only on the exact class and the superclass
        // comparison.
        return true;
    }

    @Override
    public String toString() {
        // Prints no inherited state, so two unequal instances can print the same text.
        return "ConvertStringToInteger{" + '}';
    }

}
