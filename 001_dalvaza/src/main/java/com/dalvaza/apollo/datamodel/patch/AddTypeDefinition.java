/*
 * A data model patch that adds one TypeDefinition under the inherited pkg, dispatching to
 * visitAddTypeDefinition through accept. The copy constructor calls copy() on the type definition,
 * and equality and hashing combine pkg with that definition.
 */
package com.dalvaza.apollo.datamodel.patch;

import com.dalvaza.apollo.datamodel.api.TypeDefinition;

import java.util.Objects;

public class AddTypeDefinition extends DataModelPatch {
  TypeDefinition typeDefinition;

  public AddTypeDefinition() {}

  /**
   * Takes only pkg from the given patch; typeDefinition stays null.
   */
  public AddTypeDefinition(DataModelPatch origin) { super(origin); }

  public AddTypeDefinition(AddTypeDefinition origin) {
    super(origin);
    typeDefinition = origin.getTypeDefinition() != null ? origin.getTypeDefinition().copy() : null;
  }

  public TypeDefinition getTypeDefinition() {
    return typeDefinition;
  }

  public void setTypeDefinition(TypeDefinition _typeDefinition) {
    this.typeDefinition = _typeDefinition;
  }

  public AddTypeDefinition copy() {
    return new AddTypeDefinition(this);
  }

  public AddTypeDefinition withTypeDefinition(TypeDefinition _typeDefinition) {
    this.typeDefinition = _typeDefinition;
    return this;
  }

  @Override
  public AddTypeDefinition withPkg(String _pkg) {
    super.withPkg(_pkg);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitAddTypeDefinition(this);
  }

  @Override
  public int hashCode() {
    // With pkg and typeDefinition both null, each half hashes to 31, giving 61 * 31 + 31 = 1922.
    return 61 * super.hashCode() + Objects.hash(typeDefinition);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    AddTypeDefinition other = (AddTypeDefinition) obj;
    return Objects.equals(this.typeDefinition, other.typeDefinition);
  }

  @Override
  public String toString() {
    // Unlike the other patch classes here, this one prints pkg first.
    return "AddTypeDefinition{pkg=" + pkg
      + ", typeDefinition=" + typeDefinition
      + "}";
  }
}
