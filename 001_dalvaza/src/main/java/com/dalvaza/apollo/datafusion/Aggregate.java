/*
 * Operation carrying a list of Aggregation entries. It supports deep copying, fluent setters that
 * keep the Aggregate type, visitor dispatch, and value equality over the list plus the superclass
 * fields.
 */
package com.dalvaza.apollo.datafusion;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Aggregate extends Operation {
  List<Aggregation> aggregations;

  public Aggregate() {
  }

    public Aggregate(
       Operation operation) {
    super(operation);
  }

  /**
   * Each aggregation is copied into a new list, so the clone shares neither list nor elements with
   * the source. Null elements stay null, and a null list stays null rather than becoming empty.
   */
  public Aggregate(
       Aggregate aggregate) {
    super(aggregate);
    if(aggregate.getAggregations() != null) {
      this.aggregations = new ArrayList<>();
      for(com.dalvaza.apollo.datafusion.Aggregation e: aggregate.getAggregations()) {
        this.aggregations.add(e != null ? e.copy() : null);
      }
    } else {
      this.aggregations = null;
    }
    
  }

  public List<Aggregation> getAggregations() {
    return aggregations;
  }

  public void setAggregations(
      List<Aggregation> aggregations) {
    this.aggregations = aggregations;
  }

  
  @Override
  public Aggregate copy() {
    return new Aggregate(this);
  }
  
  /**
   * Always builds a fresh list in argument order. Calling it with no arguments leaves an empty
   * list, not null.
   */
  public Aggregate withAggregations(Aggregation...aggregations) {
   this.aggregations = new ArrayList<>();
   for(Aggregation agg: aggregations) {
     this.aggregations.add(agg);     
   }
   return this;
  }
  
  /**
   * Stores the caller's list itself, so later changes to that list show through this Aggregate.
   */
  public Aggregate withAggregations(List<Aggregation> aggregations) {
   this.aggregations=aggregations; 
   
   return this;
  }

  /**
   * These overrides only narrow the return type, so chained calls keep the Aggregate type.
   */
  @Override
  public Aggregate withDescription(String description) {
    super.withDescription(description);
    return this;
  }
  
  
  @Override
  public Aggregate withDisabled(Boolean disabled) {
    super.withDisabled(disabled);
    return this;
  }
  
  @Override
  public Aggregate withName(String name) {
    super.withName(name);
    return this;
  }
  
  @Override
  public <T> T accept(
      Operation.Visitor<T> visitor) {
    return visitor.visitAggregate(this);
  }

  public int hashCode() {
    final int prime = 61;
    return prime * super.hashCode() + Objects.hash(aggregations);
  }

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
    Aggregate other = (Aggregate) obj;
    // List equality is order-sensitive: the same aggregations in a different order are not equal.
    return Objects.equals(aggregations, other.aggregations);
  }

  public String toString() {
    return "Aggregate{aggregations=" + aggregations + ", description=" + description + ", disabled=" + disabled + ", name=" + name + "}";
  }
}
