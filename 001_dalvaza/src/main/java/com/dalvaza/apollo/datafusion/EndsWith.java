/*
 * Carries a list of Value patterns for a string filter and hands itself to visitEndsWith from
 * either filtering visitor. The copy constructor makes fully independent copies of the patterns;
 * the setters and withers keep the caller's objects.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EndsWith extends StringFilteringFunction {

            /**
     * the pattern to compare with
     */
    List<Value> patterns = new ArrayList<>();

    public EndsWith(  ) {}

    /**
     * This constructor and the next build from a more general filter type, copying only the
     * inherited part; patterns stays an empty list.
     */
    public EndsWith(StringFilteringFunction __source) {
        super(__source);
    }

    public EndsWith(FilteringFunction __source) {
        super(__source);
    }

    /**
     * Every Value is duplicated through its copy method, so changing a pattern in the copy leaves
     * the source untouched; a null list and null entries are kept as null.
     */
    public EndsWith(EndsWith __source) {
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

    public EndsWith copy() {
        return new EndsWith(this);
    }

    /**
     * Varargs form: starts a new list from the arguments, which are stored without copying.
     */
    public EndsWith withPatterns(Value ... __p) {
        this.patterns = new ArrayList<>();
        for (Value elt: __p) {
            this.patterns.add(elt);
        }
        return this;
    }

    /**
     * Accepts the caller's list as is, including null.
     */
    public EndsWith withPatterns(List<Value> __value) {
        this.patterns = __value;
        return this;
    }

    @Override
    public <T> T accept(FilteringFunction.Visitor<T> __visitor) {
        return __visitor.visitEndsWith(this);
    }

    @Override
    public <T> T accept(StringFilteringFunction.Visitor<T> __visitor) {
        return __visitor.visitEndsWith(this);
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
        // Exact class check, so an EndsWith never equals a DoesNotEndWith even when their patterns
        // are equal.
        if (getClass() != __other.getClass()) {
          return false;
        }
        if (!super.equals(__other)) {
          return false;
        }
        final EndsWith _o = (EndsWith) __other;
        return ( Objects.equals(patterns, _o.patterns));
      }

    @Override
    public String toString() {
        // Inherited fields are not part of the output.
        return "EndsWith{" + "patterns=" + this.patterns + '}';
    }
}
