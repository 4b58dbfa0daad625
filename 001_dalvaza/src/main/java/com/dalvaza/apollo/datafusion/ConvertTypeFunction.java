/*
 * Abstract root of the text conversion functions. Subclasses supply copy() and dispatch through
 * accept to a Visitor that has one method per conversion kind. The class holds no state, so its
 * hashCode is the constant 41, and equals accepts any object of exactly the same class.
 */
package com.dalvaza.apollo.datafusion;

public abstract class ConvertTypeFunction {

    public ConvertTypeFunction() {}

    /**
     * Has nothing to copy, because this class declares no fields.
     */
    public ConvertTypeFunction(ConvertTypeFunction o) {
    }

    public abstract ConvertTypeFunction copy();

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode() {
        return 41 ;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ConvertTypeFunction{" + '}';
    }

    /**
     * Six methods, one for each conversion class. Adding a conversion kind means adding a method
     * here, and every implementing visitor must then provide it.
     */
    public static interface Visitor<T> {
        public T visitConvertStringToBoolean(ConvertStringToBoolean value);
        public T visitConvertStringToDate(ConvertStringToDate value);
        public T visitConvertStringToDateTime(ConvertStringToDateTime value);
        public T visitConvertStringToDecimal(ConvertStringToDecimal value);
        public T visitConvertStringToFloat(ConvertStringToFloat value);
        public T visitConvertStringToInteger(ConvertStringToInteger value);
    }

}
