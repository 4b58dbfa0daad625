/*
 * Filtering function holding a list of Value items, visited through visitEquals. Copies duplicate
 * each Value, and equality and hashing cover the list on top of the inherited state.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * a value must be one of the provided values
 */

public class Equals extends FilteringFunction {

    /**
     * Starts empty, not null, so a fresh instance can be read without a null check until a setter
     * stores null.
     */
    List<Value> values = new ArrayList<>();

    public Equals(  ) {}

    /**
     * Copies only the inherited filter state.
     */
    public Equals(FilteringFunction __source) {
        super(__source);
    }

    /**
     * Each Value is copied, so no item is shared with the source; a null list stays null.
     */
    public Equals(Equals __source) {
        super(__source);
        if (__source.getValues()!= null) {
            this.values = new ArrayList<>();
            for (Value elt: __source.getValues()) {
                this.values .add(((elt!=null)?elt.copy():null));
            }
        } else { this.values = null;}
    }

    public List<Value> getValues() {
        return this.values;
    }

    public void setValues(List<Value> __value) {
        this.values= __value;
    }

    public Equals copy() {
        return new Equals(this);
    }

    /**
     * Items passed here are stored as given, not copied.
     */
    public Equals withValues(Value ... __p) {
        this.values = new ArrayList<>();
        for (Value elt: __p) {
            this.values.add(elt);
        }
        return this;
    }

    public Equals withValues(List<Value> __value) {
        this.values = __value;
        return this;
    }

    @Override
    public <T> T accept(FilteringFunction.Visitor<T> __visitor) {
        return __visitor.visitEquals(this);
    }

    @Override
    public int hashCode() {
        int _h = super.hashCode();
        // Two instances with equal inherited state and equal lists get the same hash, because
        // List.hashCode depends only on the elements and their order.
        _h = _h*61 + Objects.hash(this.values);
        return _h;
    }

    @Override
    public boolean equals(Object __other) {
        if (__other == null) {
          return false;
        }
        if (getClass() != __other.getClass()) {
          return false;
        }
        if (!super.equals(__other)) {
          return false;
        }
        final Equals _o = (Equals) __other;
        return ( Objects.equals(values, _o.values));
      }

    @Override
    public String toString() {
        return "Equals{" + "values=" + this.values + '}';
    }
}
