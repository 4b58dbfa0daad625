/*
 * Describes a generator strategy whose only setting of its own is a list expression, added to the
 * keepOrder flag held by GeneratorStrategy. Instances are built with setters or chained with*
 * calls, duplicated by copy, and handed to a GeneratorStrategy visitor by accept.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Make the associated operator duplicated into multiple flows, one per element of a given list
 */
public class IterateOverListStrategy extends GeneratorStrategy
{
   
    /**
     * An expression that must be a comma separated list.
     * The associated operator will be executed once per element of the given list.
     */
    String listExpression;


    public IterateOverListStrategy(){}

    /**
     * Takes over the GeneratorStrategy part only, so listExpression starts null.
     */
    public IterateOverListStrategy(GeneratorStrategy generatorStrategy){
        super(generatorStrategy);
    }

    public IterateOverListStrategy(IterateOverListStrategy iterateOverListStrategy){
        super(iterateOverListStrategy);
        // listExpression is a String, so the copy shares the same reference.
        this.listExpression = iterateOverListStrategy.getListExpression();

    }

    public String getListExpression(){
        return this.listExpression;
    }

    public void setListExpression(String listExpression){
        this.listExpression = listExpression;
    }

    @Override
    public IterateOverListStrategy copy(){
        return new IterateOverListStrategy(this);
    }

    public IterateOverListStrategy withListExpression(String listExpression){
        this.listExpression = listExpression;
        return this;
    }

    @Override
    public IterateOverListStrategy withKeepOrder(Boolean keepOrder){
        super.withKeepOrder(keepOrder);
        return this;
    }

    @Override
    public <T> T accept(GeneratorStrategy.Visitor<T> visitor) {
            return visitor.visitIterateOverListStrategy(this);
    }

    @Override
    public int hashCode() {
        // With a null listExpression, Objects.hash gives 31 (31 * 1 + 0), which is added to 61
        // times the parent hash.
        return 61 * super.hashCode() + Objects.hash(this.listExpression);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // An exact class match is required, and the inherited keepOrder is compared by
        // super.equals before the expression.
        if (getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final IterateOverListStrategy other = ((IterateOverListStrategy)o);
        return (Objects.equals(this.listExpression, other.listExpression));
    }


    @Override
    public String toString() {
        // keepOrder is read directly from the inherited field.
        return "IterateOverListStrategy" +"{keepOrder=" + this.keepOrder +", listExpression=" + this.listExpression +"}";
    }

}
