/*
 * Abstract base for aggregations, holding a name and an optional Recipe. Subclasses supply copy
 * and route themselves to the matching method of the nested Visitor.
 */
package com.dalvaza.apollo.datafusion;

import java.util.Objects;

public abstract class Aggregation {
  String name;
  Recipe recipe;

  public Aggregation() {
  }

  /**
   * The name string is shared as is. The recipe is deep copied through its own copy, and null
   * stays null.
   */
  public Aggregation(
       Aggregation aggregation) {
    this.name = aggregation.getName();
    this.recipe = aggregation.getRecipe() != null ? aggregation.getRecipe().copy() : null;
  }

  public String getName() {
    return name;
  }

  public void setName(
      String name) {
    this.name = name;
  }

  public Recipe getRecipe() {
    return recipe;
  }

  public void setRecipe(
      Recipe recipe) {
    this.recipe = recipe;
  }

  /**
   * Each subclass returns a copy built from itself, so copies keep their concrete kind.
   */
  public abstract com.dalvaza.apollo.datafusion.Aggregation copy();
  
  public Aggregation withName(String name) {
    this.name = name;
    return this;
  }  
  
  public Aggregation withRecipe(Recipe recipe) {
    this.recipe = recipe;
    return this;
  }

  public abstract <T> T accept(
      Visitor<T> visitor);

  public int hashCode() {
    return Objects.hash(name, recipe);
  }

  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // The exact-class check keeps a MinAggregation and a MaxAggregation with the same name and
    // recipe from comparing equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Aggregation other = (Aggregation) obj;
    return Objects.equals(name, other.name) && Objects.equals(recipe, other.recipe);
  }

  public String toString() {
    return "Aggregation{name=" + name + ", recipe=" + recipe + "}";
  }

  /**
   * Declares eleven visit methods. A new kind of aggregation needs a method here and an
   * implementation in every visitor.
   */
  public interface Visitor<T> {
    T visitAverageAggregation(
        AverageAggregation average);

    T visitCountAggregation(
        CountAggregation count);
    
    T visitCountDistinctAggregation(
        CountDistinctAggregation countDistinct);
    
    T visitMaxAggregation(
        MaxAggregation max);
    
    T visitMinAggregation(
        MinAggregation min);
    
    T visitSumAggregation(
        SumAggregation sum);
    
    T visitTakeFirstAggregation(
        TakeFirstAggregation takeFirst);

    T visitTakeFirstColumnValueAggregation(
        TakeFirstColumnValueAggregation takeFirstColumnValue);
    
    T visitTakeLastAggregation(
        TakeLastAggregation takeLast);

    T visitTakeLastColumnValueAggregation(
        TakeLastColumnValueAggregation takeLastColumnValue);
    
    T visitToListAggregation(
        ToListAggregation toList);
  }
}
