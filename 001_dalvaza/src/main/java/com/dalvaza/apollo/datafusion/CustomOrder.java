/*
 * Describes an ordering given by an explicit list of string values, on top of whatever Order
 * holds. The list is copied into a fresh ArrayList when the object is copied, replaced by a new
 * list when built from varargs, and stored as given when passed as a List. Visitors reach it
 * through visitCustomOrder.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomOrder extends Order {
    /**
     * Position in the list is significant: equality uses List.equals, which is sensitive to order.
     */
    List<String> values;

    public CustomOrder() {}

    public CustomOrder(Order order){
        super(order);
    }

    public CustomOrder (CustomOrder o) {
        super(o);
        // Builds a new list holding the same strings, including any null entries, so later changes
        // to either list do not affect the other. A null list stays null.
        if (o.getValues() != null) {
            this.values = new ArrayList<>();
            for (String x : o.getValues()) {
                this.values.add(x);
            }
        } else {
            this.values = null;
        }
    }

    public List<String> getValues () {
        return this.values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    @Override
    public CustomOrder copy(){
        return new CustomOrder(this);
    }

    /**
     * Always replaces the field with a new list. Calling it with no arguments yields an empty
     * list, not null.
     */
    public CustomOrder withValues (String... values) {
        this.values = new ArrayList<>();
        for (String x : values) {
            this.values.add(x);
        }
        return this;
    }

    /**
     * Keeps the caller's list itself, so later changes made through that reference appear in this
     * object.
     */
    public CustomOrder withValues (List<String> values) {
        this.values = values;
        return this;
    }

    @Override
    public <T> T accept(Order.Visitor<T> visitor) {
        return visitor.visitCustomOrder(this);
    }

    @Override
    public int hashCode() {
        return 61 * super.hashCode() + Objects.hash(this.values);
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
        final CustomOrder other = (CustomOrder) obj;
        // For example, values [a, b] and [b, a] are not equal.
        return Objects.equals(this.values, other.values);
    }

    @Override
    public String toString() {
        return "CustomOrder{" + "values=" + this.values + '}';
    }

}
