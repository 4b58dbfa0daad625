/*
 * Holds the settings every input dataset kind shares: an optional datamodel class name, an index
 * unit name and a technical-fields flag, read and written through getters, setters and chaining
 * with-methods. Subclasses supply copy and accept, and accept calls the Visitor method for the
 * concrete kind, so callers branch on dataset type through a visitor. The copy constructor lets
 * subclass copies carry these three fields over, and equals, hashCode and toString are built from
 * the same fields.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/** The dataset in input of your apollo recipe. */
public abstract class Dataset {
  String datamodelClass;
  String indexUnit;
  /**
   * Boxed, so the setter or with-method can make it null even though it starts as false;
   * isWithTechnicalFields then returns null.
   */
  Boolean withTechnicalFields = false;

  public Dataset() {}

  public Dataset(Dataset dataset) {
    this.datamodelClass = dataset.getDatamodelClass();
    this.indexUnit = dataset.getIndexUnit();
    this.withTechnicalFields = dataset.isWithTechnicalFields();
  }

  /** The optional Java class with a specific datamodel. */
  public String getDatamodelClass() {
    return datamodelClass;
  }

  public void setDatamodelClass(String datamodelClass) {
    this.datamodelClass = datamodelClass;
  }

  /** The name of the index unit */
  public String getIndexUnit() {
    return indexUnit;
  }

  public void setIndexUnit(String indexUnit) {
    this.indexUnit = indexUnit;
  }

  public Boolean isWithTechnicalFields() {
    return withTechnicalFields;
  }

  public void setWithTechnicalFields(Boolean withTechnicalFields) {
    this.withTechnicalFields = withTechnicalFields;
  }

  public abstract Dataset copy();

  public interface Visitor<T> {
    T visitIndexUnitDataset(IndexUnitDataset indexUnitDataset);

    T visitQueryDataset(QueryDataset queryDataset);
  }

  public abstract <T> T accept(Visitor<T> visitor);

  /**
   * Changes this object and returns it instead of a new instance, so a chain edits the same
   * Dataset; call copy first to keep the original.
   */
  public Dataset withDatamodelClass(String newValue) {
    this.datamodelClass = newValue;
    return this;
  }

  public Dataset withIndexUnit(String newValue) {
    this.indexUnit = newValue;
    return this;
  }

  public Dataset withWithTechnicalFields(Boolean newValue) {
    this.withTechnicalFields = newValue;
    return this;
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    return Objects.hash(datamodelClass, indexUnit, withTechnicalFields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    // Needs an exact class match, so an IndexUnitDataset and a QueryDataset with the same fields
    // are never equal.
    if (getClass() != other.getClass()) return false;
    final Dataset otherObj = (Dataset) other;
    return Objects.equals(this.datamodelClass, otherObj.datamodelClass)
        && Objects.equals(this.indexUnit, otherObj.indexUnit)
        && Objects.equals(this.withTechnicalFields, otherObj.withTechnicalFields);
  }

  @Override
  public String toString() {
    return "Dataset{"
        + "datamodelClass="
        + datamodelClass
        + ", indexUnit="
        + indexUnit
        + ", withTechnicalFields="
        + withTechnicalFields
        + "}";
  }
}
