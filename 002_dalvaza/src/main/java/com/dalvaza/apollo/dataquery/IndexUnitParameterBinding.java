/*
 * Binds a graph parameter name to a constant index unit value. The copy constructor gives the copy
 * its own Constant, while withIndexUnit and setIndexUnit keep the caller's object. accept routes
 * to the visitor's binding case, and equality covers the inherited state plus the constant.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class IndexUnitParameterBinding extends AbstractParameterBinding {
  Constant indexUnit;
  
  public IndexUnitParameterBinding() {
  }
  
  /**
   * Only the inherited state comes across; indexUnit stays null.
   */
  public IndexUnitParameterBinding(AbstractParameterBinding operator) {
    super(operator);
  }
  
  public IndexUnitParameterBinding(IndexUnitParameterBinding operator) {
    super(operator);
    
    // Copies the constant so that edits on either side stay apart; null stays null.
    this.indexUnit = (operator.getIndexUnit() != null) ? operator.getIndexUnit().copy() : null;
  }
  
  /**
   * @return the indexUnit
   */
  public Constant getIndexUnit() {
    return indexUnit;
  }
  /**
   * @param indexUnit the indexUnit to set
   */
  public void setIndexUnit(Constant indexUnit) {
    this.indexUnit = indexUnit;
  }
  
  public IndexUnitParameterBinding copy() {
    return new IndexUnitParameterBinding(this);
  }
  
  public IndexUnitParameterBinding withIndexUnit(Constant indexUnit) {
    this.indexUnit = indexUnit;
    return this;
  }
  
  public IndexUnitParameterBinding withGraphParameterName(String graphParameterName) {
    super.withGraphParameterName(graphParameterName);
    return this;
  }
  
  public <T> T accept(Visitor<T> v) {
    return v.visitIndexUnitParameterBinding(this);
  }
  
  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(indexUnit);
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IndexUnitParameterBinding other = (IndexUnitParameterBinding) o;
    // The comparison rests on Constant's own equals.
    return Objects.equals(indexUnit, other.indexUnit);
  }
  
  @Override
  public String toString() {
    return "IndexUnitParameterBinding{"
      + "graphParameterName=" + graphParameterName
      + ", indexUnit=" + indexUnit
      + "}";
  }
}
