/*
 * Holds one sort key: an expression plus two flags, nullsLast and orderAsc, which are kept as
 * strings and both start as "true". Concrete kinds are reached through accept and the nested
 * Visitor, which has one method per kind, so code can act on the kind without instanceof checks.
 * Instances are mutable: the with methods change this object and return it for chaining, and the
 * copy constructor lets each subclass build an independent copy.
 */
package com.dalvaza.apollo.dataquery;

public abstract class Sorter
{
    String expression;
    /**
     * Kept as text, not a boolean. The default "true" holds until a setter or with method replaces
     * it, and that replacement may be null.
     */
    String nullsLast = "true";
    String orderAsc = "true";

    public Sorter()
    {
    }

    /**
     * Copying the three string references is enough, since strings cannot change. Subclasses call
     * this from their own copy constructors.
     */
    public Sorter(Sorter vtSorter)
    {
        this.expression = vtSorter.getExpression();
        this.nullsLast = vtSorter.getNullsLast();
        this.orderAsc = vtSorter.getOrderAsc();
    }

    public String getExpression()
    {
        return expression;
    }

    public void setExpression(String expression)
    {
        this.expression = expression;
    }

    public String getNullsLast()
    {
        return nullsLast;
    }

    public void setNullsLast(String nullsLast)
    {
        this.nullsLast = nullsLast;
    }

    public String getOrderAsc()
    {
        return orderAsc;
    }

    public void setOrderAsc(String orderAsc)
    {
        this.orderAsc = orderAsc;
    }

    public abstract Sorter copy();

    public Sorter withExpression(String expression)
    {
        this.expression = expression;
        return this;
    }

    public Sorter withNullsLast(String nullsLast)
    {
        this.nullsLast = nullsLast;
        return this;
    }

    public Sorter withOrderAsc(String orderAsc)
    {
        this.orderAsc = orderAsc;
        return this;
    }

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public String toString()
    {
        return "Sorter{" +
               "expression=" + expression +
               ", nullsLast=" + nullsLast +
               ", orderAsc=" + orderAsc +
               '}';
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(expression, nullsLast, orderAsc);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        // Because exact classes are compared, two sorters of different kinds with the same three
        // fields are never equal. Equal sorters still share a hash code, since hashCode uses the
        // same fields.
        if (getClass() != obj.getClass()) return false;
        final Sorter other = (Sorter) obj;
        return java.util.Objects.equals(this.expression, other.expression) &&
               java.util.Objects.equals(this.nullsLast, other.nullsLast) &&
               java.util.Objects.equals(this.orderAsc, other.orderAsc);
    }

    /**
     * Lists four kinds. An implementation must handle each of them, and accept in every subclass
     * picks the matching method.
     */
    public interface Visitor<T> {
        public T visitTreeSorter(TreeSorter vtSorter);
        public T visitValueSorter(ValueSorter vtSorter);
        public T visitDateSorter(DateSorter vtSorter);
        public T visitExplicitSorter(ExplicitSorter vtSorter);
    }
}
