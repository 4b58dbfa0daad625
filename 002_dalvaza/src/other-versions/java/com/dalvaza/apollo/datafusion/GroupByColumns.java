/*
 * Operation that names the columns to group by and holds an optional recipe of its own. It is
 * dispatched through the Operation visitor to visitGroupByColumns. The copy constructor builds a
 * new column list and copies the recipe deeply. The list-taking with method and the setters store
 * the caller's objects directly. The varargs with method builds a new list, and withDisabled only
 * narrows the return type for chained calls. Two instances are equal when they have the same
 * class, equal Operation state, equal column lists in the same order and equal recipes.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupByColumns extends Operation
{

    /**
     * The columns that must be distinct.
     */
    List<String> columns;

    /**
     * Separate from the recipe field in Aggregation. It is copied with copy in the copy
     * constructor and takes part in equals and hashCode.
     */
    Recipe recipe;

    public GroupByColumns() {}

    public GroupByColumns(Operation operation)
    {
        super(operation);
    }

    public GroupByColumns(GroupByColumns groupByColumns)
    {
        super(groupByColumns);
        // A null source list stays null, so equals between the copy and its source still holds.
        if (groupByColumns.getColumns() != null)
        {
            this.columns = new ArrayList<>();
            for (String columnsItem : groupByColumns.getColumns())
            {
                // The strings are shared rather than duplicated, which is enough because String is
                // immutable. Null entries are kept in place.
                this.columns.add(columnsItem);
            }
        }
        else
        {
            this.columns = null;
        }
        this.recipe = groupByColumns.getRecipe() != null ? groupByColumns.getRecipe().copy() : null;
    }

    public List<String> getColumns()
    {
        return this.columns;
    }

    public void setColumns(List<String> columns)
    {
        this.columns = columns;
    }

    public Recipe getRecipe()
    {
        return this.recipe;
    }

    public void setRecipe(Recipe recipe)
    {
        this.recipe = recipe;
    }

    @Override
    public GroupByColumns copy()
    {
        return new GroupByColumns(this);
    }

    public GroupByColumns withColumns(String... columns)
    {
        this.columns = new ArrayList<>();
        // Each call replaces the list, so withColumns("a").withColumns("b") leaves only b.
        for (String columnsItem : columns)
        {
            this.columns.add(columnsItem);
        }
        return this;
    }

    public GroupByColumns withColumns(List<String> columns)
    {
        // The caller's list is kept as is, so later changes to it change this operation's columns
        // and its hash.
        this.columns = columns;
        return this;
    }

    public GroupByColumns withRecipe(Recipe recipe)
    {
        this.recipe = recipe;
        return this;
    }

    @Override
    public GroupByColumns withDisabled(Boolean disabled)
    {
        super.withDisabled(disabled);
        return this;
    }

    @Override
    public <T> T accept(Visitor<T> visitor)
    {
        return visitor.visitGroupByColumns(this);
    }

    @Override
    public int hashCode()
    {
        int hash = super.hashCode();
        // The Operation hash is multiplied by 61, then the hash of columns and recipe is added.
        // Columns given as a and b hash differently from b and a, just as equals treats them as
        // different.
        return 61 * hash + Objects.hash(this.columns, this.recipe);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        final GroupByColumns other = (GroupByColumns) obj;
        return Objects.equals(this.columns, other.columns) && Objects.equals(this.recipe, other.recipe);
    }

    @Override
    public String toString()
    {
        // disabled is inherited from Operation and read here directly.
        return "GroupByColumns{" + "columns=" + this.columns + ", disabled=" + this.disabled + ", recipe=" + this.recipe + '}';
    }
}
