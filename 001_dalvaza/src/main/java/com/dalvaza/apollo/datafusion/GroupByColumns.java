/*
 * Describes a grouping step: the list of column names to group on and a Recipe to run on each
 * group, on top of the inherited name, description and disabled flag. copy() builds a new column
 * list and a copied Recipe. The with and set methods keep whatever list or Recipe they are given,
 * so callers that share a list see each other's changes. Equality and hashing compare the column
 * list in order and the recipe, alongside the inherited fields. An Operation visitor receives it
 * through visitGroupByColumns.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An operation which group the table against multiple columns and performs a sub recipe on each group
 */
public class GroupByColumns extends Operation {
   /**
    * Null unless set; the order of names matters because List equality is positional.
    */
   List<String> columns;
   Recipe recipe;
    
   public GroupByColumns() {}
          
   public GroupByColumns(Operation other) {
      super(other);
   }

   public GroupByColumns(GroupByColumns other) {
      super(other); 
      if(other.getColumns()!=null) {
         // A fresh list is needed because the source list may be changed later, even though the
         // strings themselves are immutable.
         this.columns = new ArrayList<>();
         for(String i: other.getColumns()) {
            this.columns.add(i);
         }
      } else {
         this.columns = null;
      }
      // Relies on Recipe.copy() for the nested recipe; a null recipe stays null.
      this.recipe = other.getRecipe() != null ? other.getRecipe().copy() : null;
   }
    
   public List<String> getColumns() {
      return this.columns;
   }
    
   public void setColumns(List<String> columns) {
      this.columns = columns;
   }
    
   public Recipe getRecipe() {
      return this.recipe;
   }
    
   public void setRecipe(Recipe recipe) {
      this.recipe = recipe;
   }
    
   @Override
   public GroupByColumns copy() {
      return new GroupByColumns(this);
   }
   
   /**
    * Builds a new list from the arguments; calling it with no arguments leaves an empty list, not
    * null.
    */
   public GroupByColumns withColumns(String... columns) {
      this.columns = new ArrayList<>();
      for(String i: columns) {
         this.columns.add(i);
      }
      return this;
   }
   
   public GroupByColumns withColumns(List<String> columns) {
      // Keeps the caller's list itself, not a copy.
      this.columns = columns;
      return this;
   }
    
   public GroupByColumns withRecipe(Recipe recipe) {
      this.recipe = recipe;
      return this;
   }
   
   
   public GroupByColumns withDescription(String description) {
      super.withDescription(description);
      return this;
   }
   
   
   public GroupByColumns withDisabled(Boolean disabled) {
      super.withDisabled(disabled);
      return this;
   }
   
   
   public GroupByColumns withName(String name) {
      super.withName(name);
      return this;
   }
    
   @Override
   public <T> T accept(Operation.Visitor<T> visitor) {         
      return visitor.visitGroupByColumns(this);        
   } 

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      hash = 61 * hash + Objects.hash(this.columns, this.recipe);
      return hash;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      if (!super.equals(obj)) {
         return false;
      }
      final GroupByColumns other = (GroupByColumns) obj;
      if (!Objects.equals(this.columns, other.columns)) {
         return false;
      }
      return Objects.equals(this.recipe, other.recipe);
   }

   @Override
   public String toString() {
      return "GroupByColumns{" + "columns=" + columns + ", description=" + description + ", disabled=" + disabled + ", name=" + name + ", recipe=" + recipe + '}';
   }
   
   
    
    
}
