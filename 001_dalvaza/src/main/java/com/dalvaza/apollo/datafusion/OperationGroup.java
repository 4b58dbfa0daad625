/*
 * An operation that nests a whole recipe, adding it to the base operation's fields and to copying,
 * equality, hashing and toString. The with methods are overridden only so that chained calls keep
 * the OperationGroup type.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * An operation that groups the operations of a sub recipe under one name.
 */
public class OperationGroup extends Operation {
    Recipe recipe;

    public OperationGroup() {}

    /**
     * Takes only the base operation's fields; recipe stays null.
     */
    public OperationGroup(Operation other) {
        super(other);
    }

    public OperationGroup(OperationGroup other) {
        super(other);
        // Copies the recipe deeply through Recipe.copy, so edits to the copy's recipe leave the
        // original untouched; a null recipe stays null.
        this.recipe = other.getRecipe() != null ? other.getRecipe().copy() : null;
    }

    /** The grouped operations. */
    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    @Override
    public OperationGroup copy() {
        return new OperationGroup(this);
    }

    public OperationGroup withRecipe(Recipe recipe) {
        // Stores the recipe as given and shares it with the caller, unlike the copy constructor.
        this.recipe = recipe;
        return this;
    }

    @Override
    public OperationGroup withDescription(String description) {
        super.withDescription(description);
        return this;
    }

    @Override
    public OperationGroup withDisabled(Boolean disabled) {
        super.withDisabled(disabled);
        return this;
    }

    @Override
    public OperationGroup withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public <T> T accept(Operation.Visitor<T> visitor) {
        return visitor.visitOperationGroup(this);
    }

    @Override
    public int hashCode() {
        // A null recipe adds Objects.hash(null), which is 31.
        return 61 * super.hashCode() + Objects.hash(recipe);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        return Objects.equals(recipe, ((OperationGroup) obj).recipe);
    }

    @Override
    public String toString() {
        return "OperationGroup{description=" + description + ", disabled=" + disabled + ", name=" + name + ", recipe=" + recipe + "}";
    }
}
