/*
 * Holds a recipe as an ordered list of Operation objects given directly. copy() produces a deep
 * copy by calling copy() on each operation, so the result can be edited without touching the
 * source. The with and set methods store what they are given. Equality and hashing follow the
 * operation list in order, and a Recipe visitor receives it through visitInlineRecipe.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A recipe for which all operations are described inline
 */
public class InlineRecipe extends Recipe {
   /**
    * Starts as an empty list; only copying from an instance whose list is null makes it null.
    */
   List<Operation> operations = new ArrayList<>();
    
   public InlineRecipe() {}
          
   public InlineRecipe(Recipe other) {
      super(other);
   }

   public InlineRecipe(InlineRecipe other) {
      super(other); 
      if(other.getOperations()!=null) {
         this.operations = new ArrayList<>();
         for(Operation i: other.getOperations()) {
            // Calls each Operation's copy(), so nested structures such as a GroupByColumns recipe
            // are copied as far as their own copy methods go; null entries stay null.
            this.operations.add(i != null ? i.copy() : null);
         }
      } else {
         this.operations = null;
      }
   }
    
   public List<Operation> getOperations() {
      return this.operations;
   }
    
   public void setOperations(List<Operation> operations) {
      this.operations = operations;
   }
    
   @Override
   public InlineRecipe copy() {
      return new InlineRecipe(this);
   }
   
   /**
    * Copies the array into a new list but keeps the same Operation objects.
    */
   public InlineRecipe withOperations(Operation... operations) {
      this.operations = new ArrayList<>();
      for(Operation i: operations) {
         this.operations.add(i);
      }
      return this;
   }
   
   public InlineRecipe withOperations(List<Operation> operations) {
      this.operations = operations;
      return this;
   }
    
   
    
   @Override
   public <T> T accept(Recipe.Visitor<T> visitor) {         
      return visitor.visitInlineRecipe(this);        
   } 

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      hash = 61 * hash + Objects.hash(this.operations);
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
      final InlineRecipe other = (InlineRecipe) obj;
      // Two recipes with the same operations in a different order are not equal.
      return Objects.equals(this.operations, other.operations);
   }

   @Override
   public String toString() {
      return "InlineRecipe{" + "operations=" + operations + '}';
   }
   
   
    
    
}
