/*
 * Holds the same single referencedClass string as ItemReference, but as a separate class whose
 * accept dispatches to visitItemUriSemanticType. Copying, equality and hashing follow the same
 * pattern, and the with-method mutates this instance in place.
 */
package com.dalvaza.apollo.expression.semantictype;

import java.util.Objects;

public class ItemUriSemanticType extends SemanticType {
  String referencedClass;

  public ItemUriSemanticType() {
  }

  public ItemUriSemanticType(SemanticType base) {
    super(base);
  }

  public ItemUriSemanticType(ItemUriSemanticType base) {
    super(base);
    this.referencedClass = base.getReferencedClass();
  }

  public String getReferencedClass() {
    return referencedClass;
  }

  public void setReferencedClass(String referencedClass) {
    this.referencedClass = referencedClass;
  }

  public ItemUriSemanticType copy() {
    return new ItemUriSemanticType(this);
  }

  public ItemUriSemanticType withReferencedClass(String referencedClass) {
    this.referencedClass = referencedClass;
    return this;
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitItemUriSemanticType(this);
  }

  /**
   * With a null referencedClass the hash is 61 * 13 + Objects.hash(null) = 793 + 31 = 824, using
   * the base class's constant 13.
   */
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(referencedClass);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    // Because the classes must match, an ItemUriSemanticType never equals an ItemReference, even
    // when both name the same referenced class.
    if (getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    ItemUriSemanticType other = (ItemUriSemanticType) obj;

    return Objects.equals(referencedClass, other.referencedClass);
  }

  public String toString() {
    return "ItemUriSemanticType{" + "referencedClass=" + referencedClass + '}';
  }
}
