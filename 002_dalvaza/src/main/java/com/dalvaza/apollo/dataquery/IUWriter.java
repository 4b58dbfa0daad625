/*
 * Describes a data-query output that carries an item builder and the name of a target index unit,
 * on top of the inherited output settings. The fluent with* methods change this instance and
 * return it, so calls can be chained. copy() produces an instance with its own builder copy, and
 * accept hands the object to the visitor's IUWriter case. Equality and hashing combine the
 * inherited state with these two fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

@Deprecated
public class IUWriter extends DataQueryOutput {
  String targetIndexUnit;
  ItemBuilder builder;
  
  public IUWriter() {
  }
  
  /**
   * Only the inherited output state is taken from the argument; builder and targetIndexUnit stay
   * null.
   */
  public IUWriter(DataQueryOutput operator) {
    super(operator);
  }
  
  public IUWriter(IUWriter operator) {
    super(operator);
    
    // The builder is copied rather than shared, so later changes to the copy's builder do not
    // reach the source; a null builder stays null.
    this.builder = (operator.getBuilder() != null) ? operator.getBuilder().copy() : null;
    
    this.targetIndexUnit = operator.getTargetIndexUnit();
  }
  
  /**
   * @return the builder
   */
  public ItemBuilder getBuilder() {
    return builder;
  }
  /**
   * @param builder the builder to set
   */
  public void setBuilder(ItemBuilder builder) {
    this.builder = builder;
  }
  /**
   * @return the targetIndexUnit
   */
  public String getTargetIndexUnit() {
    return targetIndexUnit;
  }
  /**
   * @param targetIndexUnit the targetIndexUnit to set
   */
  public void setTargetIndexUnit(String targetIndexUnit) {
    this.targetIndexUnit = targetIndexUnit;
  }
  
  public IUWriter copy() {
    return new IUWriter(this);
  }
  
  public IUWriter withBuilder(ItemBuilder builder) {
    // Stores the given builder itself, not a copy, unlike the copy constructor.
    this.builder = builder;
    return this;
  }
  
  public IUWriter withTargetIndexUnit(String targetIndexUnit) {
    this.targetIndexUnit = targetIndexUnit;
    return this;
  }
  
  public IUWriter withDescription(String description) {
    super.withDescription(description);
    return this;
  }
  
  public IUWriter withEnabled(Boolean enabled) {
    super.withEnabled(enabled);
    return this;
  }
  
  public IUWriter withInputName(String inputName) {
    super.withInputName(inputName);
    return this;
  }
  
  public IUWriter withLinkToGraphOutput(String linkToGraphOutput) {
    super.withLinkToGraphOutput(linkToGraphOutput);
    return this;
  }
  
  public IUWriter withName(String name) {
    super.withName(name);
    return this;
  }
  
  /**
   * Double dispatch: whatever the visitor's IUWriter case returns is passed back as T.
   */
  public <T> T accept(Visitor<T> v) {
    return v.visitIUWriter(this);
  }
  
  @Override
  public int hashCode() {
    // Mixes 61 times the inherited hash with these fields; with both fields null, Objects.hash
    // contributes 31*31 = 961.
    return 61 * super.hashCode() + Objects.hash(builder, targetIndexUnit);
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    // Requires an exact class match, so an instance of a subclass never equals an IUWriter and
    // symmetry holds.
    if (getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IUWriter other = (IUWriter) o;
    return Objects.equals(builder, other.builder)
      && Objects.equals(targetIndexUnit, other.targetIndexUnit);
  }
  
  @Override
  public String toString() {
    return "IUWriter{"
      + "builder=" + builder
      + ", description=" + description
      + ", enabled=" + enabled
      + ", inputName=" + inputName
      + ", linkToGraphOutput=" + linkToGraphOutput
      + ", name=" + name
      + ", targetIndexUnit=" + targetIndexUnit
      + "}";
  }
}
