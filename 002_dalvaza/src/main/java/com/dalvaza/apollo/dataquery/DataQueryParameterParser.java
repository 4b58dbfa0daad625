/*
 * Abstract base for parameter parsers that holds no fields, so copy and visitor dispatch are left
 * to subclasses, and equality and hashing depend only on the runtime class.
 */
package com.dalvaza.apollo.dataquery;

public abstract class DataQueryParameterParser {

    public DataQueryParameterParser() {
    }

    public DataQueryParameterParser(DataQueryParameterParser original) {
    }

    /** Returns a copy of this object. */
    public abstract DataQueryParameterParser copy();

    /** Calls the right method of the given visitor. */
    public abstract <T> T accept(Visitor<T> visitor);

    public interface Visitor<T> {
        T visitExpressionParser(ExpressionParser expressionParser);

        T visitUQLParser(UQLParser uQLParser);

        T visitValueParser(ValueParser valueParser);
    }


    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which compares nothing but the runtime class.
        return 37;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // With no fields to compare, matching runtime classes make two parsers equal.
        return true;
    }


    @Override
    public String toString() {
        return "DataQueryParameterParser{" +

               '}';
    }
}
