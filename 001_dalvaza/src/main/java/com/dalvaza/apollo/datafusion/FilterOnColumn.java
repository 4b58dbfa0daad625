/*
 * Describes one column-level filter step as plain data: the inherited column name, description,
 * disabled flag and name, plus a FilteringFunction. The with methods build it fluently, and either
 * of two accept overloads dispatches it to a visitor. copy() gives the new instance its own
 * FilteringFunction, while the setter and withFilteringFunction store the reference they are
 * given. Equality and hashing cover the inherited fields and the filtering function.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Filters on column values.
 */
public class FilterOnColumn extends ColumnOperation {
   /**
    * Null until set; toString then prints null, and equals treats two null functions as equal
    * through Objects.equals.
    */
   FilteringFunction filteringFunction;
    
   public FilterOnColumn() {}
          
   public FilterOnColumn(ColumnOperation other) {
      super(other);
   }

   public FilterOnColumn(Operation other) {
      super(other);
   }

   public FilterOnColumn(FilterOnColumn other) {
      super(other); 
      // Deep-copies the function through its own copy(), so editing the copy's filter cannot reach
      // the source; a null function stays null.
      this.filteringFunction = other.getFilteringFunction()!=null ? other.getFilteringFunction().copy() : null;
   }
    
   public FilteringFunction getFilteringFunction() {
      return this.filteringFunction;
   }
    
   public void setFilteringFunction(FilteringFunction filteringFunction) {
      this.filteringFunction = filteringFunction;
   }
    
   @Override
   public FilterOnColumn copy() {
      return new FilterOnColumn(this);
   }
    
   
   public FilterOnColumn withFilteringFunction(FilteringFunction filteringFunction) {
      this.filteringFunction = filteringFunction;
      return this;
   }
   
   
   /**
    * Overridden only to narrow the return type, so chained calls keep access to the FilterOnColumn
    * methods.
    */
   public FilterOnColumn withColumnName(String columnName) {
      super.withColumnName(columnName);
      return this;
   }
   
   
   public FilterOnColumn withDescription(String description) {
      super.withDescription(description);
      return this;
   }
   
   
   public FilterOnColumn withDisabled(Boolean disabled) {
      super.withDisabled(disabled);
      return this;
   }
   
   
   public FilterOnColumn withName(String name) {
      super.withName(name);
      return this;
   }
    
   /**
    * The overload that runs depends on the static type of the visitor passed; both end in
    * visitFilterOnColumn.
    */
   @Override
   public <T> T accept(ColumnOperation.Visitor<T> visitor) {         
      return visitor.visitFilterOnColumn(this);        
   } 
   
   @Override
   public <T> T accept(Operation.Visitor<T> visitor) {         
      return visitor.visitFilterOnColumn(this);        
   } 

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      // With a null function, Objects.hash yields 31, so the result is 61 times the inherited hash
      // plus 31.
      hash = 61 * hash + Objects.hash(this.filteringFunction);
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
      final FilterOnColumn other = (FilterOnColumn) obj;
      return Objects.equals(this.filteringFunction, other.filteringFunction);
   }

   @Override
   public String toString() {
      return "FilterOnColumn{" + "columnName=" + columnName + ", description=" + description + ", disabled=" + disabled + ", filteringFunction=" + filteringFunction + ", name=" + name + '}';
   }
   
   
    
    
}
