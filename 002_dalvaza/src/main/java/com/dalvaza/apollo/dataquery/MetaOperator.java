/*
 * Abstract base for operators that a MetaOperator.Visitor can visit. It adds no fields to
 * Operator, but re-declares copy and the with* methods with a MetaOperator return type.
 */
package com.dalvaza.apollo.dataquery;

/**
 * Base type for meta operators
 */
public abstract class MetaOperator extends Operator
{
   

    public MetaOperator(){}

    public MetaOperator(Operator operator){
        super(operator);
    }

    public MetaOperator(MetaOperator metaOperator){
        super(metaOperator);

    }

    @Override
    public abstract MetaOperator copy();

    @Override
    public MetaOperator withDescription(String description){
        super.withDescription(description);
        return this;
    }

    @Override
    public MetaOperator withId(String id){
        super.withId(id);
        return this;
    }

    @Override
    public MetaOperator withStyle(Style style){
        super.withStyle(style);
        return this;
    }


    /**
     * A second accept, alongside the Operator one, which subclasses implement by calling the
     * matching method of the interface below.
     */
    public abstract <T> T accept(MetaOperator.Visitor<T> visitor);

    @Override
    public int hashCode() {
        // Adds 79 to 61 times the parent hash, since there are no local fields to include.
        return 61 * super.hashCode() + 79;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        return true;
    }


    @Override
    public String toString() {
        return "MetaOperator" +"{description=" + this.description
               +", id=" + this.id
               +", style=" + this.style
               +"}";
    }

    /**
     * Has two visit methods, and any implementation must handle both.
     */
    public interface Visitor<T>{
            
        T visitMyMetaOperator(MyMetaOperator myMetaOperator);
        T visitSPARQLOperator(SPARQLOperator sparqlOperator);
    }
}
