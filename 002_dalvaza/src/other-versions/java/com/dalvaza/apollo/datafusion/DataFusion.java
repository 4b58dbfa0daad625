package com.dalvaza.apollo.datafusion;

import com.dalvaza.apollo.dataquery.DataQueryOutput;

import java.util.Objects;

/**
 * A DataFusion is composed of an input dataset, a recipe, and an output query description.It will
 * transform a dataset into another by applying a series of operations to columns or rows of a
 * dataset.
 */
public class DataFusion {
  Dataset dataset;
  String name;
  DataQueryOutput output;
  Recipe recipe;

  public DataFusion() {}

  /**
   * Deep copy: dataset, output and recipe go through their own copy(), so edits on one side do not
   * reach the other. Null parts stay null; name is an immutable String and can be shared.
   */
  public DataFusion(DataFusion dataFusion) {
    this.dataset = dataFusion.getDataset() != null ? dataFusion.getDataset().copy() : null;
    this.name = dataFusion.getName();
    this.output = dataFusion.getOutput() != null ? dataFusion.getOutput().copy() : null;
    this.recipe = dataFusion.getRecipe() != null ? dataFusion.getRecipe().copy() : null;
  }

  /** The input source table */
  public Dataset getDataset() {
    return dataset;
  }

  public void setDataset(Dataset dataset) {
    this.dataset = dataset;
  }

  /** Datafusion name */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The output description */
  public DataQueryOutput getOutput() {
    return output;
  }

  public void setOutput(DataQueryOutput output) {
    this.output = output;
  }

  /** The recipe to be applied to the rows. */
  public Recipe getRecipe() {
    return recipe;
  }

  public void setRecipe(Recipe recipe) {
    this.recipe = recipe;
  }

  public DataFusion copy() {
    return new DataFusion(this);
  }

  /**
   * Stores the given object itself, not a copy, so later changes to it show through here. Only the
   * copy constructor copies nested objects.
   */
  public DataFusion withDataset(Dataset newValue) {
    this.dataset = newValue;
    return this;
  }

  public DataFusion withName(String newValue) {
    this.name = newValue;
    return this;
  }

  public DataFusion withOutput(DataQueryOutput newValue) {
    this.output = newValue;
    return this;
  }

  public DataFusion withRecipe(Recipe newValue) {
    this.recipe = newValue;
    return this;
  }

  // Class boilerplate

  @Override
  public int hashCode() {
    // There is no superclass state to mix in. All four fields take part, in line with equals.
    return Objects.hash(dataset, name, output, recipe);
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) return false;
    // Exact class match, so subclasses never compare equal to a plain DataFusion.
    if (getClass() != other.getClass()) return false;
    final DataFusion otherObj = (DataFusion) other;
    return Objects.equals(this.dataset, otherObj.dataset)
        && Objects.equals(this.name, otherObj.name)
        && Objects.equals(this.output, otherObj.output)
        && Objects.equals(this.recipe, otherObj.recipe);
  }

  @Override
  public String toString() {
    return "DataFusion{"
        + "dataset="
        + dataset
        + ", name="
        + name
        + ", output="
        + output
        + ", recipe="
        + recipe
        + "}";
  }
}
