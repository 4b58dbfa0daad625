/*
 * Marks the string type. Having no fields, it leaves all state to DataType and adds only its own
 * visitor entry, its copy and a class-based equals.
 */
package com.dalvaza.apollo.expression.type;

public class StringType extends DataType {

  public StringType() {}

  /**
   * Any DataType can seed it; only the parts that DataType's constructor takes are kept.
   */
  public StringType(DataType base) {
    super(base);
  }

  public StringType(StringType base) {
    super(base);
  }

  @Override
  public StringType copy() {
    return new StringType(this);
  }

  @Override
  public StringType withAlias(String alias) {
    super.withAlias(alias);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitStringType(this);
  }

  @Override
  public int hashCode() {
    // No fields of its own feed the hash, so two StringTypes hash alike whenever their DataType
    // hashes match.
    return 61 * super.hashCode() + 79;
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
    return "StringType{" + "alias=" + alias + '}';
  }

}
