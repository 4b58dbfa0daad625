package com.dalvaza.apollo.datafusion;

/**
 * A value given as is: a boolean, a number, a text, a date or time, a time-zone offset. It has no
 * fields: equality and hashing are the base's.
 */
public abstract class PrimitiveValue extends Value {

    public PrimitiveValue() {}

    public PrimitiveValue(Value other) {
        super(other);
    }

    public PrimitiveValue(PrimitiveValue other) {
        super(other);
    }

    @Override
    public abstract PrimitiveValue copy();

    public interface Visitor<T> {
        T visitBooleanValue(BooleanValue booleanValue);

        T visitNumericValue(NumericValue numericValue);

        T visitStringValue(StringValue stringValue);

        T visitTemporalValue(TemporalValue temporalValue);

        T visitZoneOffsetValue(ZoneOffsetValue zoneOffsetValue);
    }

    public abstract <T> T accept(Visitor<T> visitor);
}
