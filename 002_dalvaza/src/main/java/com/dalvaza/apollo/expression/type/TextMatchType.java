/*
 * Marks a text-match type without fields of its own. Equality, hashing and copying depend on
 * DataType's state, and visitors reach it through visitTextMatchType.
 */
package com.dalvaza.apollo.expression.type;

public class TextMatchType extends DataType {

  public TextMatchType() {}

  public TextMatchType(DataType base) {
    super(base);
  }

  /**
   * copy() uses this constructor; nothing beyond the DataType part needs copying here.
   */
  public TextMatchType(TextMatchType base) {
    super(base);
  }

  @Override
  public TextMatchType copy() {
    return new TextMatchType(this);
  }

  @Override
  public TextMatchType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitTextMatchType(this);
  }

  @Override
  public int hashCode() {
    // Uses 67 like NullType; the two still never compare equal because equals checks the exact
    // class first.
    return 61 * super.hashCode() + 67;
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
    return true;
  }

  @Override
  public String toString() {
    return "TextMatchType{" + "alias=" + alias + '}';
  }

}
