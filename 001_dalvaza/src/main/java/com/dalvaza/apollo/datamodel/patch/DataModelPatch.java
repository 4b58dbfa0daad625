/*
 * Base type for changes to a data model. Each patch carries a package name, must supply its own
 * copy, and is handled through the nested Visitor, where accept picks the method that matches the
 * concrete patch class. Subclasses combine this class's equals and hashCode with their own fields.
 */
package com.dalvaza.apollo.datamodel.patch;

import java.util.Objects;

public abstract class DataModelPatch {
  String pkg;

  public DataModelPatch() {}

  public DataModelPatch(DataModelPatch origin) {
    pkg = origin.getPkg();
  }

  public String getPkg() {
    return pkg;
  }

  public void setPkg(String _pkg) {
    this.pkg = _pkg;
  }

  public abstract DataModelPatch copy();

  public DataModelPatch withPkg(String _pkg) {
    this.pkg = _pkg;
    return this;
  }

  public abstract<T> T accept(Visitor<T> visitor);

  @Override
  public int hashCode() {
    return Objects.hash(pkg);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    DataModelPatch other = (DataModelPatch) obj;
    return Objects.equals(this.pkg, other.pkg);
  }

  @Override
  public String toString() {
    return "DataModelPatch{pkg=" + pkg
      + "}";
  }

  /**
   * Adding a new DataModelPatch subclass means adding a method here, and every implementing
   * visitor must then provide it.
   */
  public interface Visitor<T> {
    T visitAddClassAttributeDefinition(AddClassAttributeDefinition patch);

    T visitAddTypeDefinition(AddTypeDefinition patch);

    T visitRemoveClassAttributeDefinition(RemoveClassAttributeDefinition patch);

    T visitRemoveTypeDefinition(RemoveTypeDefinition patch);

  }
}
