package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Abstract base for the strategies named in Visitor, IterateOverListStrategy and RangeStrategy.
 * keepOrder defaults to true.
 */
public abstract class GeneratorStrategy {

    Boolean keepOrder = true;

    public GeneratorStrategy() {
        super();
    }

    public GeneratorStrategy(GeneratorStrategy other) {
        super();
        this.keepOrder = other.isKeepOrder();
    }

    /**
     * Get the value of keepOrder.
     *
     * @return the value of keepOrder.
     */
    public Boolean isKeepOrder() {
        return this.keepOrder;
    }

    /**
     * Set the value of keepOrder.
     *
     * @param keepOrder the new value of keepOrder.
     */
    public void setKeepOrder(Boolean keepOrder) {
        this.keepOrder = keepOrder;
    }

    /**
     * Each subclass must return a full copy of itself. Generator's copy constructor relies on this
     * for its deep copy.
     */
    public abstract GeneratorStrategy copy();

    /**
     * Fluent setter for keepOrder.
     *
     * @param keepOrder the new value of keepOrder.
     * @return this.
     */
    public GeneratorStrategy withKeepOrder(Boolean keepOrder) {
        this.keepOrder = keepOrder;
        return this;
    }

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode() {
        return Objects.hash(
            this.keepOrder
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // This check makes instances of two different subclasses unequal even when keepOrder
        // matches.
        if (getClass() != obj.getClass()) {
          return false;
        }
        final GeneratorStrategy other = (GeneratorStrategy) obj;
        return java.util.Objects.equals(this.keepOrder, other.keepOrder);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratorStrategy{");
        sb.append("keepOrder=").append(this.keepOrder);
        sb.append("}");
        return sb.toString();
    }

    public interface Visitor<T> {
        T visitIterateOverListStrategy(IterateOverListStrategy other);
        T visitRangeStrategy(RangeStrategy other);
    }

}
