/*
 * Temporal filter with no settings of its own: all its state is inherited, so copying, equality
 * and hashing defer to the superclass. It dispatches to visitEarliest from both the general and
 * the temporal filtering visitors.
 */
package com.dalvaza.apollo.datafusion;

/**
 * return the earliest time value
 */
public class Earliest extends TemporalFilteringFunction {

    public Earliest() {}

    public Earliest(TemporalFilteringFunction __source) {
        super(__source);
    }

    public Earliest(FilteringFunction __source) {
        super(__source);
    }

    public Earliest(Earliest __source) {
        super(__source);
    }

    public Earliest copy() {
        return new Earliest(this);
    }

    @Override
    public <T> T accept(FilteringFunction.Visitor<T> __visitor) {
        return __visitor.visitEarliest(this);
    }

    @Override
    public <T> T accept(TemporalFilteringFunction.Visitor<T> __visitor) {
        return __visitor.visitEarliest(this);
    }

    @Override
    public int hashCode() {
        int _h = super.hashCode();
        // With no own fields, a constant 73 is added: a super hash of 2 gives 2*61 + 73 = 195.
        _h = _h*61 + 73;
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
        // Passing the class check and the superclass check is enough, because Earliest adds no
        // fields.
        return true;
      }

    @Override
    public String toString() {
        return "Earliest{" + '}';
    }
}
