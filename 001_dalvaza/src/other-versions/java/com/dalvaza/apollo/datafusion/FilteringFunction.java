/*
 * Roots the filtering-function hierarchy: each concrete function implements copy() and accept. The
 * Visitor interface declares one method per kind of function, so code can handle every kind
 * without type checks. The class holds no state, so its copy constructor does nothing, equals
 * reduces to a class check and hashCode returns a constant.
 */
package com.dalvaza.apollo.datafusion;

/**
 * A function used to filter data according to their value
 */
abstract public class FilteringFunction {

   public FilteringFunction() {}
    
    
   public FilteringFunction(FilteringFunction other) {
   }
    
   abstract public FilteringFunction copy();

   /**
    * A new function type needs a new method here, which every Visitor implementation must then
    * provide.
    */
   public interface Visitor<T> {  
      
      T visitContains(Contains filteringFunction);
         
      T visitEquals(Equals filteringFunction);
         
      T visitLatest(Latest filteringFunction);
         
      T visitEarliest(Earliest filteringFunction);
         
      T visitBefore(Before filteringFunction);
         
      T visitAfter(After filteringFunction);
         
      T visitStartsWith(StartsWith filteringFunction);
         
      T visitIsNull(IsNull filteringFunction);
         
      T visitBetween(Between filteringFunction);
         
      T visitEndsWith(EndsWith filteringFunction);
         
      T visitIsNotNull(IsNotNull filteringFunction);
         
      T visitDoesNotStartWith(DoesNotStartWith filteringFunction);
         
      T visitIn(In filteringFunction);
         
      T visitGreaterThan(GreaterThan filteringFunction);
         
      T visitLessThan(LessThan filteringFunction);
         
      T visitDoesNotEndWith(DoesNotEndWith filteringFunction);
         
      T visitBetweenTemporals(BetweenTemporals filteringFunction);
         
      T visitNotEquals(NotEquals filteringFunction);
         
      T visitIsNotIn(IsNotIn filteringFunction);
         
      T visitExpressionFilteringFunction(ExpressionFilteringFunction filteringFunction);
         
   }

   /**
    * Implementations call the Visitor method for their own type; for example, GreaterThan calls
    * visitGreaterThan.
    */
   abstract public <T> T accept(Visitor<T> visitor);
   
   

   @Override
   public int hashCode() {
      // A fixed seed, so a subclass whose hashCode chain reaches this method starts from 61.
      int hash = 61;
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
      // With no fields, any two instances of the same class are equal at this level.
      return true;
   }

   @Override
   public String toString() {
      return "FilteringFunction{" + '}';
   }
   
}
