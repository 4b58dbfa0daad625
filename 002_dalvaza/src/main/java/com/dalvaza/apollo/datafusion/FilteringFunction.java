/*
 * Abstract base for filtering functions. Each subclass supplies copy and routes accept to the
 * matching method of the nested Visitor, which has one method per concrete function kind. The base
 * holds no state, so equals here only checks that both objects have the same concrete class, and
 * hashCode is the constant 61. Subclasses extend both by combining them with their own fields. The
 * copy constructor does nothing and exists so subclass copy constructors can pass their source to
 * super.
 */
package com.dalvaza.apollo.datafusion;

public abstract class FilteringFunction
{

    public FilteringFunction() {}

    public FilteringFunction(FilteringFunction filteringFunction) {}

    public abstract FilteringFunction copy();

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode()
    {
        // A constant is enough because there is no state at this level. Any two instances of one
        // class are equal here, so they must share a hash.
        return 61;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        // The exact-class check stops two different function kinds from comparing equal just
        // because both lack fields.
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "FilteringFunction{" + '}';
    }

    /**
     * Adding a function kind means adding a method here, and every visitor implementation must
     * then provide it.
     */
    public interface Visitor<T>
    {

        T visitAfter(After after);

        T visitBefore(Before before);

        T visitBetween(Between between);

        T visitBetweenTemporals(BetweenTemporals betweenTemporals);

        T visitContains(Contains contains);

        T visitDateEquals(DateEquals dateEquals);

        T visitDoesNotEndWith(DoesNotEndWith doesNotEndWith);

        T visitDoesNotStartWith(DoesNotStartWith doesNotStartWith);

        T visitEarliest(Earliest earliest);

        T visitEndsWith(EndsWith endsWith);

        T visitEquals(Equals equals);

        T visitExpressionFilteringFunction(ExpressionFilteringFunction expressionFilteringFunction);

        T visitGreaterThan(GreaterThan greaterThan);

        T visitIn(In in);

        T visitIsNotIn(IsNotIn isNotIn);

        T visitIsNotNull(IsNotNull isNotNull);

        T visitIsNull(IsNull isNull);

        T visitLatest(Latest latest);

        T visitLessThan(LessThan lessThan);

        T visitNotEquals(NotEquals notEquals);

        T visitStartsWith(StartsWith startsWith);
    }
}
