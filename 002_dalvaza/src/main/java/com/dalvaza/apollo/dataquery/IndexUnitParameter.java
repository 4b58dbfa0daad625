/*
 * Holds a parameter whose extra state is a default index unit name, layered on the inherited
 * parameter fields. It offers chained setters, a copy constructor behind copy(), visitor dispatch,
 * and equality and hashing that cover the inherited state plus the default.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class IndexUnitParameter extends AbstractParameter {
  String defaultIndexUnit;
  
  public IndexUnitParameter() {
  }
  
  /**
   * Takes only the inherited state; defaultIndexUnit is left null.
   */
  public IndexUnitParameter(AbstractParameter operator) {
    super(operator);
  }
  
  public IndexUnitParameter(IndexUnitParameter operator) {
    super(operator);
    
    // Strings are immutable, so sharing the reference is enough for an independent copy.
    this.defaultIndexUnit = operator.getDefaultIndexUnit();
  }
  
  /**
   * @return the defaultIndexUnit
   */
  public String getDefaultIndexUnit() {
    return defaultIndexUnit;
  }
  /**
   * @param defaultIndexUnit the defaultIndexUnit to set
   */
  public void setDefaultIndexUnit(String defaultIndexUnit) {
    this.defaultIndexUnit = defaultIndexUnit;
  }
  
  public IndexUnitParameter copy() {
    return new IndexUnitParameter(this);
  }
  
  public IndexUnitParameter withDefaultIndexUnit(String defaultIndexUnit) {
    this.defaultIndexUnit = defaultIndexUnit;
    return this;
  }
  
  public IndexUnitParameter withName(String name) {
    super.withName(name);
    return this;
  }
  
  public <T> T accept(Visitor<T> v) {
    return v.visitIndexUnitParameter(this);
  }
  
  @Override
  public int hashCode() {
    // A null default adds Objects.hash(null) = 31 to 61 times the inherited hash.
    return 61 * super.hashCode() + Objects.hash(defaultIndexUnit);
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
    IndexUnitParameter other = (IndexUnitParameter) o;
    return Objects.equals(defaultIndexUnit, other.defaultIndexUnit);
  }
  
  @Override
  public String toString() {
    return "IndexUnitParameter{"
      + "defaultIndexUnit=" + defaultIndexUnit
      + ", name=" + name
      + "}";
  }
}
