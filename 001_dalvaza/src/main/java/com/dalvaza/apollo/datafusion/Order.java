package com.dalvaza.apollo.datafusion;

/**
 * How values are ordered. The base has no fields, so equals reduces to an exact class match.
 */
public abstract class Order {

    public Order() {}

    public Order(Order other) {
    }

    public abstract Order copy();

    public interface Visitor<T> {
        T visitCustomOrder(CustomOrder customOrder);
    }

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode() {
        return 53;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "Order{}";
    }
}
