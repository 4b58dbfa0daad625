/*
 * Describes an item value by two optional strings, a class name and an index unit, on top of what
 * DataType carries. Instances start empty and are filled through setters or the chained
 * with-methods, which change and return the same object. copy() gives a new instance through the
 * copy constructor. Visitors reach it through accept. Equality and hashing cover the inherited
 * part plus both strings.
 */
package com.dalvaza.apollo.expression.type;

import java.util.Objects;

public class ItemType extends DataType {

  String fullyQualifiedClassName;

  String indexUnit;

  public ItemType() {}

  /**
   * Takes only what DataType's constructor takes from any base, so both strings stay null. Java
   * picks overloads at compile time, so a base declared as DataType uses this constructor even
   * when it is an ItemType at run time.
   */
  public ItemType(DataType base) {
    super(base);
  }

  public ItemType(ItemType base) {
    super(base);
    this.fullyQualifiedClassName = base.getFullyQualifiedClassName();
    this.indexUnit = base.getIndexUnit();
  }

  public String getFullyQualifiedClassName() {
    return fullyQualifiedClassName;
  }

  public void setFullyQualifiedClassName(String fullyQualifiedClassName) {
    this.fullyQualifiedClassName = fullyQualifiedClassName;
  }

  public String getIndexUnit() {
    return indexUnit;
  }

  public void setIndexUnit(String indexUnit) {
    this.indexUnit = indexUnit;
  }

  @Override
  public ItemType copy() {
    return new ItemType(this);
  }

  public ItemType withFullyQualifiedClassName(String fullyQualifiedClassName) {
    this.fullyQualifiedClassName = fullyQualifiedClassName;
    return this;
  }

  public ItemType withIndexUnit(String indexUnit) {
    this.indexUnit = indexUnit;
    return this;
  }

  @Override
  public ItemType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitItemType(this);
  }

  @Override
  public int hashCode() {
    // Example: with both strings null, Objects.hash gives 31*(31*1+0)+0 = 961, so the result is 61
    // times the inherited hash plus 961.
    return 61 * super.hashCode() + Objects.hash(fullyQualifiedClassName, indexUnit);
  }

  @Override
  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "EqualsDoesntCheckParameterClass"})
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // We explicitly discard not null expected in case of inheritance.
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final ItemType other = (ItemType) obj;
    return Objects.equals(this.fullyQualifiedClassName, other.fullyQualifiedClassName) && Objects.equals(this.indexUnit, other.indexUnit);
  }

  @Override
  public String toString() {
    return "ItemType{" + "alias=" + alias + ", fullyQualifiedClassName=" + fullyQualifiedClassName + ", indexUnit=" + indexUnit + '}';
  }

}
