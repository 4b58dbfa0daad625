/*
 * String filter function whose rule is given as a list of Value patterns. It belongs to both the
 * general and the string filtering families and answers a visitor of either. Copying is deep: each
 * pattern is copied through its own copy method.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DoesNotEndWith extends StringFilteringFunction {

            /**
     * the pattern to compare with
     */
    List<Value> patterns = new ArrayList<>();

    public DoesNotEndWith(  ) {}

    /**
     * This constructor and the next take only inherited state from a more general filter, leaving
     * the pattern list empty.
     */
    public DoesNotEndWith(StringFilteringFunction __source) {
        super(__source);
    }

    public DoesNotEndWith(FilteringFunction __source) {
        super(__source);
    }

    /**
     * Each pattern is copied with Value.copy, null entries stay null, and a null list stays null,
     * so no Value object is shared with the source.
     */
    public DoesNotEndWith(DoesNotEndWith __source) {
        super(__source);
        if (__source.getPatterns()!= null) {
            this.patterns = new ArrayList<>();
            for (Value elt: __source.getPatterns()) {
                this.patterns .add(((elt!=null)?elt.copy():null));
            }
        } else { this.patterns = null;}
    }

            /**
         * the pattern to compare with
         * @return
        */
    public List<Value> getPatterns() {
        return this.patterns;
    }

            /**
         * the pattern to compare with
         * @param __value
        */

    public void setPatterns(List<Value> __value) {
        this.patterns= __value;
    }

    public DoesNotEndWith copy() {
        return new DoesNotEndWith(this);
    }

    /**
     * The given Values are added as they are, without copying, so they stay shared with the
     * caller.
     */
    public DoesNotEndWith withPatterns(Value ... __p) {
        this.patterns = new ArrayList<>();
        for (Value elt: __p) {
            this.patterns.add(elt);
        }
        return this;
    }

    public DoesNotEndWith withPatterns(List<Value> __value) {
        this.patterns = __value;
        return this;
    }

    /**
     * Two accept overloads let both a FilteringFunction visitor and a StringFilteringFunction
     * visitor reach visitDoesNotEndWith; which one runs depends on the compile-time type of the
     * visitor passed.
     */
    @Override
    public <T> T accept(FilteringFunction.Visitor<T> __visitor) {
        return __visitor.visitDoesNotEndWith(this);
    }

    @Override
    public <T> T accept(StringFilteringFunction.Visitor<T> __visitor) {
        return __visitor.visitDoesNotEndWith(this);
    }

    @Override
    public int hashCode() {
        int _h = super.hashCode();
        _h = _h*61 + Objects.hash(this.patterns);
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
        final DoesNotEndWith _o = (DoesNotEndWith) __other;
        return ( Objects.equals(patterns, _o.patterns));
      }

    @Override
    public String toString() {
        // Only the patterns appear; inherited fields are left out of the text.
        return "DoesNotEndWith{" + "patterns=" + this.patterns + '}';
    }
}
