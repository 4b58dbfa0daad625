/*
 * Marks a column to be flattened and carries only the column name, description, disabled flag and
 * name it inherits. Its copy constructor, equality and hashing therefore defer to ColumnOperation
 * and add nothing of their own. It joins two visitor hierarchies and dispatches to
 * visitFlattenColumn on either visitor type.
 */
package com.dalvaza.apollo.datafusion;

/**
 * flatten the values of a column
 */
public class FlattenColumn extends ColumnOperation {
    
   public FlattenColumn() {}
          
   public FlattenColumn(ColumnOperation other) {
      super(other);
   }

   public FlattenColumn(Operation other) {
      super(other);
   }

   public FlattenColumn(FlattenColumn other) {
      super(other); 
   }
    
   @Override
   public FlattenColumn copy() {
      return new FlattenColumn(this);
   }
    
   
    
   
   
   public FlattenColumn withColumnName(String columnName) {
      super.withColumnName(columnName);
      return this;
   }
   
   
   public FlattenColumn withDescription(String description) {
      super.withDescription(description);
      return this;
   }
   
   
   public FlattenColumn withDisabled(Boolean disabled) {
      super.withDisabled(disabled);
      return this;
   }
   
   
   public FlattenColumn withName(String name) {
      super.withName(name);
      return this;
   }
    
   @Override
   public <T> T accept(ColumnOperation.Visitor<T> visitor) {         
      return visitor.visitFlattenColumn(this);        
   } 
   
   @Override
   public <T> T accept(Operation.Visitor<T> visitor) {         
      return visitor.visitFlattenColumn(this);        
   } 

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      // There are no own fields, so a fixed 41 is mixed in; with an inherited hash of h, the
      // result is 61 times h plus 41.
      hash = 61 * hash + 41;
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
      // Being the same class with equal inherited fields is all that decides equality.
      return true;
   }

   @Override
   public String toString() {
      return "FlattenColumn{" + "columnName=" + columnName + ", description=" + description + ", disabled=" + disabled + ", name=" + name + '}';
   }
   
   
    
    
}
