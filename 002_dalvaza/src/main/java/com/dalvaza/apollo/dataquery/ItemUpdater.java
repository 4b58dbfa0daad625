/*
 * Holds the settings of an item builder that updates an incoming item's variables: a list of
 * VariableUpdate overrides and an expression string, on top of the state ItemBuilder keeps. Values
 * are filled through setters or chained with* calls, and duplicated through the copy constructor.
 * accept hands the object to an ItemBuilder visitor. equals and hashCode combine the ItemBuilder
 * part with these two fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A builder that updates the values of the variables held by an incoming item.
 * ItemUpdater extends the behaviour of {@link ItemBuilder} by providing two additional properties: {@link #attributeOverrides} and {@link #itemExpression}
 */
public class ItemUpdater extends ItemBuilder
{
   
    /**
     * List of overridden attributes.
     */
    List<VariableUpdate> attributeOverrides = new ArrayList<>();
    /**
     * An expression based on attributes that will be used to update the values of existing variables
     */
    String itemExpression;


    public ItemUpdater(){}

    /**
     * Copies only the ItemBuilder part, so attributeOverrides keeps its fresh empty list and
     * itemExpression stays null.
     */
    public ItemUpdater(ItemBuilder itemBuilder){
        super(itemBuilder);
    }

    public ItemUpdater(ItemUpdater itemUpdater){
        super(itemUpdater);
        // A null list stays null in the copy, and null entries stay null. Every other entry is
        // duplicated with its own copy(), so the new list is separate from the source's list.
        if (itemUpdater.getAttributeOverrides() != null) {
            this.attributeOverrides = new ArrayList<>();
            for (VariableUpdate variableUpdate : itemUpdater.getAttributeOverrides()) {
                this.attributeOverrides.add((variableUpdate != null ? (variableUpdate.copy()):null));
            }
        } else {
            this.attributeOverrides = null;
        }
        // The expression is an immutable String, so sharing the reference is enough.
        this.itemExpression = itemUpdater.getItemExpression();

    }

    public List<VariableUpdate> getAttributeOverrides(){
        return this.attributeOverrides;
    }

    public void setAttributeOverrides(List<VariableUpdate> attributeOverrides){
        this.attributeOverrides = attributeOverrides;
    }

    public String getItemExpression(){
        return this.itemExpression;
    }

    public void setItemExpression(String itemExpression){
        this.itemExpression = itemExpression;
    }

    @Override
    public ItemUpdater copy(){
        // Goes through the copy constructor, so the overrides list is rebuilt entry by entry as
        // described there.
        return new ItemUpdater(this);
    }

    /**
     * Replaces rather than appends, so any earlier overrides are dropped. Calling it with no
     * arguments leaves an empty list, and a null array throws NullPointerException when the loop
     * starts.
     */
    public ItemUpdater withAttributeOverrides(VariableUpdate... attributeOverrides){
        this.attributeOverrides = new ArrayList<>();
        for (VariableUpdate part : attributeOverrides) {
            this.attributeOverrides.add(part);
        }
        return this;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here; a null argument makes the field null.
     */
    public ItemUpdater withAttributeOverrides(List<VariableUpdate> attributeOverrides){
        this.attributeOverrides = attributeOverrides;
        return this;
    }

    public ItemUpdater withItemExpression(String itemExpression){
        this.itemExpression = itemExpression;
        return this;
    }


    @Override
    public <T> T accept(ItemBuilder.Visitor<T> visitor) {
            // Double dispatch: the visitor's visitItemUpdater receives this object with its
            // concrete type.
            return visitor.visitItemUpdater(this);
    }

    @Override
    public int hashCode() {
        // Objects.hash counts a null field as 0 while an empty list hashes to 1, so a null list
        // and an empty list give different hashes, just as they are unequal in equals.
        return 61 * super.hashCode() + Objects.hash(this.attributeOverrides, this.itemExpression);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // Comparing classes rather than using instanceof means an ItemUpdater never equals a plain
        // ItemBuilder or a subclass instance, even with matching values; the parent's fields are
        // checked before the two local ones.
        if (getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final ItemUpdater other = ((ItemUpdater)o);
        return (Objects.equals(this.attributeOverrides, other.attributeOverrides))
               && (Objects.equals(this.itemExpression, other.itemExpression));
    }


    @Override
    public String toString() {
        return "ItemUpdater" +"{attributeOverrides=" + this.attributeOverrides +", itemExpression=" + this.itemExpression +"}";
    }

}
