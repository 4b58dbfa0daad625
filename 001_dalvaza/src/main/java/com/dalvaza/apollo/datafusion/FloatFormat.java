/*
 * Holds the settings for formatting or reading floating-point numbers: a decimal separator that
 * starts as "." and a format string that starts as null. It has no superclass, so copy(), equals
 * and hashCode work from these two fields alone.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public class FloatFormat {
   /**
    * Overwritten by whatever the setter or withDecimalSeparator passes, including null.
    */
   String decimalSeparator = ".";
   String format;
    
   public FloatFormat() {}
          
   public FloatFormat(FloatFormat other) {
      this.decimalSeparator = other.getDecimalSeparator();
      this.format = other.getFormat();
   }
    
   public String getDecimalSeparator() {
      return this.decimalSeparator;
   }
    
   public void setDecimalSeparator(String decimalSeparator) {
      this.decimalSeparator = decimalSeparator;
   }
    
   public String getFormat() {
      return this.format;
   }
    
   public void setFormat(String format) {
      this.format = format;
   }
    
   public FloatFormat copy() {
      return new FloatFormat(this);
   }
    

   
   public FloatFormat withDecimalSeparator(String decimalSeparator) {
      this.decimalSeparator = decimalSeparator;
      return this;
   }   
   
   public FloatFormat withFormat(String format) {
      this.format = format;
      return this;
   }   
    

   @Override
   public int hashCode() {
      // For a fresh instance, Objects.hash(".", null) is 31 times (31 plus 46) plus 0, which is
      // 2387.
      return Objects.hash(this.decimalSeparator, this.format);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }
      // Requires an exact class match, so a subclass instance never equals a FloatFormat.
      if (getClass() != obj.getClass()) {
         return false;
      }
      final FloatFormat other = (FloatFormat) obj;
      if (!Objects.equals(this.decimalSeparator, other.decimalSeparator)) {
         return false;
      }
      return Objects.equals(this.format, other.format);
   }

   @Override
   public String toString() {
      return "FloatFormat{" + "decimalSeparator=" + decimalSeparator + ", format=" + format + '}';
   }
   
   
}
