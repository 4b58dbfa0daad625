/*
 * Holds a row filter as a single expression string, together with the name, description and
 * disabled flag inherited from Operation. It hands itself to an Operation visitor through
 * visitFilterOnRow. The with methods change this instance and return it for chaining. copy()
 * builds a separate instance that shares the expression string, which is harmless because strings
 * are immutable.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * filter rows that cannot match the given expression
 */
public class FilterOnRow extends Operation {
   String expression;
    
   public FilterOnRow() {}
          
   public FilterOnRow(Operation other) {
      super(other);
   }

   public FilterOnRow(FilterOnRow other) {
      super(other); 
      // A plain reference copy is enough because String values cannot change.
      this.expression = other.getExpression();
   }
    
   public String getExpression() {
      return this.expression;
   }
    
   public void setExpression(String expression) {
      this.expression = expression;
   }
    
   @Override
   public FilterOnRow copy() {
      return new FilterOnRow(this);
   }
    
   
   public FilterOnRow withExpression(String expression) {
      this.expression = expression;
      return this;
   }
   
   
   public FilterOnRow withDescription(String description) {
      super.withDescription(description);
      return this;
   }
   
   
   public FilterOnRow withDisabled(Boolean disabled) {
      super.withDisabled(disabled);
      return this;
   }
   
   
   /**
    * Returns this rather than a new object, so chained calls modify the receiver.
    */
   public FilterOnRow withName(String name) {
      super.withName(name);
      return this;
   }
    
   @Override
   public <T> T accept(Operation.Visitor<T> visitor) {         
      return visitor.visitFilterOnRow(this);        
   } 

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      hash = 61 * hash + Objects.hash(this.expression);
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
      // Runs after the class test, so the cast below cannot fail.
      if (!super.equals(obj)) {
         return false;
      }
      final FilterOnRow other = (FilterOnRow) obj;
      return Objects.equals(this.expression, other.expression);
   }

   @Override
   public String toString() {
      return "FilterOnRow{" + "description=" + description + ", disabled=" + disabled + ", expression=" + expression + ", name=" + name + '}';
   }
   
   
    
    
}
