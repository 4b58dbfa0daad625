/*
 * Operation that unions the current data with another dataset, held in a single nullable field,
 * besides the description, disabled flag and name kept by its parent. Copying duplicates the
 * dataset through its own copy(), while setDataset and withDataset keep the exact reference given.
 * Equality and hashing rely on Dataset's equals and hashCode for that field.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

/**
 * union operation.
 *
 */
public class Union extends Operation {
  Dataset dataset;

  public Union() {
    super();
  }

  public Union(final Operation operation) {
    super(operation);
  }

  public Union(final Union union) {
    super(union);
    // A null dataset stays null; otherwise the dataset's copy() is used, so the new Union does not
    // hold the source's dataset object.
    dataset = union.getDataset() != null ? union.getDataset().copy() : null;
  }

  /**
   * dataset for union operation.
   */
  public Dataset getDataset() {
    return dataset;
  }

  /**
   * @see #getDataset()
   */
  public void setDataset(final Dataset dataset) {
    this.dataset = dataset;
  }

  @Override
  public Union copy() {
    return new Union(this);
  }

  /**
   * @see #getDataset()
   */
  public Union withDataset(final Dataset dataset) {
    // Changes this Union and returns it. The dataset passed in is not copied, so the caller's
    // later changes to it show here.
    this.dataset = dataset;
    return this;
  }

  /**
   * @see Operation#getDescription()
   */
  @Override
  public Union withDescription(final String description) {
    super.withDescription(description);
    return this;
  }

  /**
   * @see Operation#getDisabled()
   */
  @Override
  public Union withDisabled(final Boolean disabled) {
    super.withDisabled(disabled);
    return this;
  }

  /**
   * @see AbstractItem#getName()
   */
  @Override
  public Union withName(final String name) {
    super.withName(name);
    return this;
  }

  @Override
  public <T> T accept(final Operation.Visitor<T> visitor) {
    // Dispatches to visitUnion, the only visitor entry this class offers.
    return visitor.visitUnion(this);
  }

  @Override
  public int hashCode() {
    return 61 * super.hashCode() + Objects.hash(dataset);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    final Union union = (Union)o;
    // Two unions with null datasets and equal parent state compare equal.
    return Objects.equals(dataset, union.dataset);
  }

  @Override
  public String toString() {
    return "Union{" + "dataset=" + dataset + ", description=" + description + ", disabled=" + disabled + ", name=" + name + '}';
  }
}
