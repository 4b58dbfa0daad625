/*
 * Models a list type by the semantic type of its elements, nesting another SemanticType so that
 * types form a tree. The copy constructor copies the element through its own copy method, while
 * setElement and withElement store the given object as is, sharing it with the caller.
 */
package com.dalvaza.apollo.expression.semantictype;

import java.util.Objects;

public class ListSemanticType extends SemanticType {
  SemanticType element;

  public ListSemanticType() {
  }

  public ListSemanticType(SemanticType base) {
    super(base);
  }

  public ListSemanticType(ListSemanticType base) {
    super(base);
    // A null element is kept as null; any other element is deep-copied, so changing the copy's
    // element leaves the original unchanged.
    this.element = base.getElement() != null ? base.getElement().copy() : null;
  }

  public SemanticType getElement() {
    return element;
  }

  public void setElement(SemanticType element) {
    this.element = element;
  }

  public ListSemanticType copy() {
    return new ListSemanticType(this);
  }

  public ListSemanticType withElement(SemanticType element) {
    this.element = element;
    return this;
  }

  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitListSemanticType(this);
  }

  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(element);
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    if (!super.equals(obj)) return false;
    ListSemanticType other = (ListSemanticType) obj;

    return Objects.equals(element, other.element);
  }

  public String toString() {
    return "ListSemanticType{" + "element=" + element + '}';
  }
}
