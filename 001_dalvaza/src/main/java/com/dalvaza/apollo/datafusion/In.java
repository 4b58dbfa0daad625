/*
 * Represents a filter that matches values equal to any entry of a Value list, which starts as an
 * empty list. Its copy constructor copies each Value and keeps null entries as null, while
 * withValues(List) and setValues keep the caller's list. It dispatches to visitIn on both the
 * collection visitor and the general filtering visitor.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Matches values which are equal to one of the given Values
 */
public class In extends CollectionFilteringFunction {
   /**
    * Starts empty rather than null; the copy constructor can still set it to null when the source
    * list is null.
    */
   List<Value> values = new ArrayList<>();
    
   public In() {}
          
   public In(CollectionFilteringFunction other) {
      super(other);
   }

   /**
    * Leaves values as a new empty list, because field initializers run after the super call.
    */
   public In(FilteringFunction other) {
      super(other);
   }

   public In(In other) {
      super(other); 
      if(other.getValues()!=null) {
         this.values = new ArrayList<>();
         for(Value i: other.getValues()) {
            // Each element gets its own copy, so editing a Value in the copy cannot change the
            // source; list order is preserved.
            this.values.add(i != null ? i.copy() : null);
         }
      } else {
         this.values = null;
      }
   }
    
   public List<Value> getValues() {
      return this.values;
   }
    
   public void setValues(List<Value> values) {
      this.values = values;
   }
    
   @Override
   public In copy() {
      return new In(this);
   }
   
   /**
    * Puts the arguments into a new list without copying the Value objects themselves.
    */
   public In withValues(Value... values) {
      this.values = new ArrayList<>();
      for(Value i: values) {
         this.values.add(i);
      }
      return this;
   }
   
   public In withValues(List<Value> values) {
      this.values = values;
      return this;
   }
    
   
    
   @Override
   public <T> T accept(CollectionFilteringFunction.Visitor<T> visitor) {         
      return visitor.visitIn(this);        
   } 
   
   @Override
   public <T> T accept(FilteringFunction.Visitor<T> visitor) {         
      return visitor.visitIn(this);        
   } 

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      hash = 61 * hash + Objects.hash(this.values);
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
      final In other = (In) obj;
      // List equality compares element by element in order, so the same values in a different
      // order are not equal.
      return Objects.equals(this.values, other.values);
   }

   @Override
   public String toString() {
      return "In{" + "values=" + values + '}';
   }
   
   
    
    
}
