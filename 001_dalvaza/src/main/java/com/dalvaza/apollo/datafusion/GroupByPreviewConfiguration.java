/*
 * Holds the state for previewing a grouping: a list of filter values and a ResultSet from the
 * dataquery package, plus the path inherited from OperationConfiguration. copy() produces a new
 * filter-value list and a copied ResultSet, whereas the set and with methods store the references
 * they are given. It reaches OperationConfiguration visitors through
 * visitGroupByPreviewConfiguration. equals compares the path through the superclass before the
 * list and the result set.
 */
package com.dalvaza.apollo.datafusion;

import com.dalvaza.apollo.dataquery.ResultSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupByPreviewConfiguration extends OperationConfiguration {
   /**
    * Has no initializer, so it stays null until set or copied, and toString then prints null.
    */
   List<String> filterValue;
   ResultSet resultSet;
    
   public GroupByPreviewConfiguration() {}
          
   public GroupByPreviewConfiguration(OperationConfiguration other) {
      super(other);
   }

   public GroupByPreviewConfiguration(GroupByPreviewConfiguration other) {
      super(other); 
      if(other.getFilterValue()!=null) {
         // Strings are immutable, so copying the elements into a new list fully separates the
         // copy.
         this.filterValue = new ArrayList<>();
         for(String i: other.getFilterValue()) {
            this.filterValue.add(i);
         }
      } else {
         this.filterValue = null;
      }
      // Relies on ResultSet.copy(); a null result set stays null.
      this.resultSet = other.getResultSet() != null ? other.getResultSet().copy() : null;
   }
    
   public List<String> getFilterValue() {
      return this.filterValue;
   }
    
   public void setFilterValue(List<String> filterValue) {
      this.filterValue = filterValue;
   }
    
   public ResultSet getResultSet() {
      return this.resultSet;
   }
    
   public void setResultSet(ResultSet resultSet) {
      this.resultSet = resultSet;
   }
    
   @Override
   public GroupByPreviewConfiguration copy() {
      return new GroupByPreviewConfiguration(this);
   }
   
   /**
    * The varargs form always builds a new list; with no arguments, the result is an empty list.
    */
   public GroupByPreviewConfiguration withFilterValue(String... filterValue) {
      this.filterValue = new ArrayList<>();
      for(String i: filterValue) {
         this.filterValue.add(i);
      }
      return this;
   }
   
   /**
    * Stores the caller's list directly, so later edits to that list change this configuration.
    */
   public GroupByPreviewConfiguration withFilterValue(List<String> filterValue) {
      this.filterValue = filterValue;
      return this;
   }
    
   
   public GroupByPreviewConfiguration withResultSet(ResultSet resultSet) {
      this.resultSet = resultSet;
      return this;
   }
   
    
   /**
    * Overridden to return this type, so the chain can continue with withFilterValue or
    * withResultSet.
    */
   public GroupByPreviewConfiguration withPath(String path) {
      super.withPath(path);
      return this;
   }
    
   @Override
   public <T> T accept(OperationConfiguration.Visitor<T> visitor) {         
      return visitor.visitGroupByPreviewConfiguration(this);        
   } 

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      // With both fields null, Objects.hash(null, null) is 961, so the result is 61 times the
      // inherited hash plus 961.
      hash = 61 * hash + Objects.hash(this.filterValue, this.resultSet);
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
      final GroupByPreviewConfiguration other = (GroupByPreviewConfiguration) obj;
      if (!Objects.equals(this.filterValue, other.filterValue)) {
         return false;
      }
      return Objects.equals(this.resultSet, other.resultSet);
   }

   @Override
   public String toString() {
      return "GroupByPreviewConfiguration{" + "filterValue=" + filterValue + ", path=" + path + ", resultSet=" + resultSet + '}';
   }
   
   
    
    
}
