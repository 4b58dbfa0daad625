/*
 * Represents a numeric filter that matches values greater than a stored Value, with an orEqualsTo
 * flag that starts as true. Its accept overloads plug it into two visitor hierarchies. The copy
 * constructor deep-copies the Value, so the copy is independent of the source. Equality and
 * hashing combine the inherited state with both fields, while toString shows only the two fields.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Matches values greater than 'value'
 */
public class GreaterThan extends NumericFilteringFunction {
   /**
    * A Boolean, so it can be set to null; equals and hashCode handle that case through Objects.
    */
   Boolean orEqualsTo = true;
   Value value;
    
   public GreaterThan() {}
          
   public GreaterThan(NumericFilteringFunction other) {
      // Field initializers run after super(other), so an instance built here has orEqualsTo true
      // and value null, whatever the source held.
      super(other);
   }

   public GreaterThan(FilteringFunction other) {
      super(other);
   }

   public GreaterThan(GreaterThan other) {
      super(other); 
      this.orEqualsTo = other.isOrEqualsTo();
      // Uses Value.copy(), so later changes to the source value do not show through; a null value
      // stays null.
      this.value = other.getValue() != null ? other.getValue().copy() : null;
   }
    
   public Boolean isOrEqualsTo() {
      return this.orEqualsTo;
   }
    
   public void setOrEqualsTo(Boolean orEqualsTo) {
      this.orEqualsTo = orEqualsTo;
   }
    
   public Value getValue() {
      return this.value;
   }
    
   public void setValue(Value value) {
      this.value = value;
   }
    
   @Override
   public GreaterThan copy() {
      return new GreaterThan(this);
   }
    
   
   public GreaterThan withOrEqualsTo(Boolean orEqualsTo) {
      this.orEqualsTo = orEqualsTo;
      return this;
   }
   
   
   public GreaterThan withValue(Value value) {
      this.value = value;
      return this;
   }
   
    
   @Override
   public <T> T accept(FilteringFunction.Visitor<T> visitor) {         
      return visitor.visitGreaterThan(this);        
   } 
   
   /**
    * The overload that runs depends on the static type of the visitor passed; both call
    * visitGreaterThan.
    */
   @Override
   public <T> T accept(NumericFilteringFunction.Visitor<T> visitor) {         
      return visitor.visitGreaterThan(this);        
   } 

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      hash = 61 * hash + Objects.hash(this.orEqualsTo, this.value);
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
      final GreaterThan other = (GreaterThan) obj;
      if (!Objects.equals(this.orEqualsTo, other.orEqualsTo)) {
         return false;
      }
      return Objects.equals(this.value, other.value);
   }

   @Override
   public String toString() {
      return "GreaterThan{" + "orEqualsTo=" + orEqualsTo + ", value=" + value + '}';
   }
   
   
    
    
}
