package com.dalvaza.apollo.datafusion;

/**
 * The steps a data fusion applies to its dataset. The base has no fields, so equals reduces to an
 * exact class match.
 */
public abstract class Recipe {

    public Recipe() {}

    public Recipe(Recipe other) {
    }

    public abstract Recipe copy();

    public interface Visitor<T> {
        T visitInlineRecipe(InlineRecipe inlineRecipe);
    }

    public abstract <T> T accept(Visitor<T> visitor);

    @Override
    public int hashCode() {
        return 59;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "Recipe{}";
    }
}
