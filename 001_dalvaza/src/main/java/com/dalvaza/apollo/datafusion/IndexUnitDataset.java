package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * Input fields are mapped on corresponding Business fields in the Datamodel class.
 * Some technical fields could be added in the dataset if withTechnicalFields parameter is true.
 */
public class IndexUnitDataset extends Dataset {
   /**
    * Defaults to false, but as a Boolean it can be set to null. datamodelClass, indexUnit and
    * withTechnicalFields are the fields of Dataset.
    */
   Boolean onlyAlphaNumCharacterInFieldName = false;
    
   public IndexUnitDataset() {}
          
   /**
    * Only the superclass fields are taken from other.
    */
   public IndexUnitDataset(Dataset other) {
      super(other);
   }

   public IndexUnitDataset(IndexUnitDataset other) {
      // Every field here is a String or a Boolean, and neither can change, so copying the
      // references gives an independent copy.
      super(other); 
      this.onlyAlphaNumCharacterInFieldName = other.isOnlyAlphaNumCharacterInFieldName();
   }
    
   /**
    * Returns the stored Boolean. If it was set to null, unboxing it to boolean throws
    * NullPointerException.
    */
   public Boolean isOnlyAlphaNumCharacterInFieldName() {
      return this.onlyAlphaNumCharacterInFieldName;
   }
    
   public void setOnlyAlphaNumCharacterInFieldName(Boolean onlyAlphaNumCharacterInFieldName) {
      this.onlyAlphaNumCharacterInFieldName = onlyAlphaNumCharacterInFieldName;
   }
    
   @Override
   public IndexUnitDataset copy() {
      return new IndexUnitDataset(this);
   }
    
   
   public IndexUnitDataset withDatamodelClass(String datamodelClass) {
      this.datamodelClass = datamodelClass;
      return this;
   }
   
   
   public IndexUnitDataset withIndexUnit(String indexUnit) {
      this.indexUnit = indexUnit;
      return this;
   }
   
   
   public IndexUnitDataset withOnlyAlphaNumCharacterInFieldName(Boolean onlyAlphaNumCharacterInFieldName) {
      this.onlyAlphaNumCharacterInFieldName = onlyAlphaNumCharacterInFieldName;
      return this;
   }
   
   
   public IndexUnitDataset withWithTechnicalFields(Boolean withTechnicalFields) {
      this.withTechnicalFields = withTechnicalFields;
      return this;
   }
   
    
   @Override
   public <T> T accept(Dataset.Visitor<T> visitor) {         
      return visitor.visitIndexUnitDataset(this);        
   } 

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      // Mixes in the flag that equals compares beyond the superclass fields, so equal instances get
      // equal hashes.
      hash = 61 * hash + Objects.hash(this.onlyAlphaNumCharacterInFieldName);
      return hash;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }
      // Requires the exact same class, then checks the superclass fields and the flag declared
      // here.
      if (getClass() != obj.getClass()) {
         return false;
      }
      if (!super.equals(obj)) {
         return false;
      }
      final IndexUnitDataset other = (IndexUnitDataset) obj;
      return Objects.equals(this.onlyAlphaNumCharacterInFieldName, other.onlyAlphaNumCharacterInFieldName);
   }

   @Override
   public String toString() {
      return "IndexUnitDataset{" + "datamodelClass=" + datamodelClass + ", indexUnit=" + indexUnit + ", onlyAlphaNumCharacterInFieldName=" + onlyAlphaNumCharacterInFieldName + ", withTechnicalFields=" + withTechnicalFields + '}';
   }
   
   
    
    
}
