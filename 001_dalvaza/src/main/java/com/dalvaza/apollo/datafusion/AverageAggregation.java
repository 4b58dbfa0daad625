/*
 * Average aggregation with no fields of its own: column name, ignoreNull, name and recipe come
 * from its superclasses. It adds only a self-typed copy, self-typed fluent setters, and dispatch
 * to both Aggregation and ComparableAggregation visitors.
 */
package com.dalvaza.apollo.datafusion;

public class AverageAggregation extends ComparableAggregation {

  public AverageAggregation() {
  }

    public AverageAggregation(
       ComparableAggregation comparableAggregation) {
    super(comparableAggregation);
  }

    public AverageAggregation(
       Aggregation aggregation) {
    super(aggregation);
  }

  public AverageAggregation(
       AverageAggregation averageAggregation) {
    super(averageAggregation);
  }

  @Override
  public AverageAggregation copy() {
    return new AverageAggregation(this);
  }

  
  /**
   * The overrides narrow the return type, so a chain such as withName(...).withColumnName(...)
   * stays typed as AverageAggregation.
   */
  @Override
  public AverageAggregation withColumnName(String columnName) {
    super.withColumnName(columnName);
    return this;
  }
  
  @Override
  public AverageAggregation withIgnoreNull(Boolean ignoreNull) {
    super.withIgnoreNull(ignoreNull);
    return this;
  }  
  
  @Override
  public AverageAggregation withName(String name) {
    super.withName(name);
    return this;
  }

  @Override
  public AverageAggregation withRecipe(Recipe recipe) {
    super.withRecipe(recipe);
    return this;
  }
  
  @Override
  public <T> T accept(
      Aggregation.Visitor<T> visitor) {
    return visitor.visitAverageAggregation(this);
  }

  
  public <T> T accept(
      ComparableAggregation.Visitor<T> visitor) {
    return visitor.visitAverageAggregation(this);
  }
  
  /**
   * With no own fields, a fixed 29 is added, giving 61 * superHash + 29.
   */
  public int hashCode() {
    final int prime = 61;
    return prime * super.hashCode() + 29;
  }

  /**
   * Equality rests entirely on the exact-class check and the superclass comparison.
   */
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
    return true;
  }

  public String toString() {
    return "AverageAggregation{columnName=" + columnName + ", ignoreNull=" + ignoreNull + ", name=" + name + ", recipe=" + recipe + "}";
  }

}
