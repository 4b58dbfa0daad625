/*
 * A data model patch that names one type to remove, by typeName under the inherited pkg, and
 * routes itself to visitRemoveTypeDefinition through accept. Equality and hashing combine pkg with
 * the type name.
 */
package com.dalvaza.apollo.datamodel.patch;

import java.util.Objects;

public class RemoveTypeDefinition extends DataModelPatch {
  String typeName;

  public RemoveTypeDefinition() {}

  /**
   * Copies only pkg; typeName remains null.
   */
  public RemoveTypeDefinition(DataModelPatch origin) { super(origin); }

  public RemoveTypeDefinition(RemoveTypeDefinition origin) {
    super(origin);
    typeName = origin.getTypeName();
  }

  public String getTypeName() {
    return typeName;
  }

  public void setTypeName(String _typeName) {
    this.typeName = _typeName;
  }

  public RemoveTypeDefinition copy() {
    return new RemoveTypeDefinition(this);
  }

  public RemoveTypeDefinition withTypeName(String _typeName) {
    this.typeName = _typeName;
    return this;
  }

  @Override
  public RemoveTypeDefinition withPkg(String _pkg) {
    super.withPkg(_pkg);
    return this;
  }

  @Override
  public <T> T accept(Visitor<T> visitor) {
    return visitor.visitRemoveTypeDefinition(this);
  }

  @Override
  public int hashCode() {
    // With typeName null, the result is 61 times the pkg hash plus 31, because Objects.hash of one
    // null is 31.
    return 61 * super.hashCode() + Objects.hash(typeName);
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
    RemoveTypeDefinition other = (RemoveTypeDefinition) obj;
    return Objects.equals(this.typeName, other.typeName);
  }

  @Override
  public String toString() {
    return "RemoveTypeDefinition{pkg=" + pkg
      + ", typeName=" + typeName
      + "}";
  }
}
