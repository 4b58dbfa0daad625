/*
 * Describes a semantic type that carries the name of a referenced class as a plain string, on top
 * of the shared SemanticType contract of copying, visitor dispatch, equality and hashing.
 * Instances are mutable: withReferencedClass changes this object and returns it, so a caller that
 * needs an independent value must call copy first.
 */
package com.dalvaza.apollo.expression.semantictype;

import java.util.Objects;

public class ItemReference extends SemanticType {
  String referencedClass;

  public ItemReference() {
  }

  /**
   * The SemanticType constructor copies nothing from the base, so referencedClass stays null after
   * this constructor.
   */
  public ItemReference(SemanticType base) {
    super(base);
  }

  public ItemReference(ItemReference base) {
    super(base);
    this.referencedClass = base.getReferencedClass();
  }

  public String getReferencedClass() {
    return referencedClass;
  }

  public void setReferencedClass(String referencedClass) {
    this.referencedClass = referencedClass;
  }

  public ItemReference copy() {
    return new ItemReference(this);
  }

  public ItemReference withReferencedClass(String referencedClass) {
    this.referencedClass = referencedClass;
    return this;
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitItemReference(this);
  }

  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(referencedClass);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    ItemReference other = (ItemReference) obj;

    return Objects.equals(referencedClass, other.referencedClass);
  }

  public String toString() {
    return "ItemReference{" + "referencedClass=" + referencedClass + '}';
  }
}
