/*
 * Operation configuration that adds a ResultSet to the inherited path. copy, equals, hashCode and
 * toString account for both, and visitors dispatch to visitAggregatePreviewConfiguration.
 */
package com.dalvaza.apollo.datafusion;

import com.dalvaza.apollo.dataquery.ResultSet;

import java.util.Objects;

public class AggregatePreviewConfiguration extends OperationConfiguration {
  ResultSet resultSet;

  public AggregatePreviewConfiguration() {
  }

    /**
     * Takes only the inherited state; resultSet stays null.
     */
    public AggregatePreviewConfiguration(
       OperationConfiguration operationConfiguration) {
    super(operationConfiguration);
  }

  /**
   * The result set is copied through its own copy, so the clone does not share it. Null stays
   * null.
   */
  public AggregatePreviewConfiguration(
       AggregatePreviewConfiguration aggregatePreviewConfiguration) {
    super(aggregatePreviewConfiguration);
    this.resultSet = aggregatePreviewConfiguration.getResultSet() != null ? aggregatePreviewConfiguration.getResultSet().copy() : null;
  }

  public ResultSet getResultSet() {
    return resultSet;
  }

  public void setResultSet(
      ResultSet resultSet) {
    this.resultSet = resultSet;
  }

  
  @Override
  public AggregatePreviewConfiguration copy() {
    return new AggregatePreviewConfiguration(this);
  }
  
  /**
   * Sets the field on this instance and returns it; no copy is made.
   */
  public AggregatePreviewConfiguration withResultSet(ResultSet resultSet) {
    this.resultSet = resultSet;
    return this;
  }

  /**
   * Narrows the return type for chaining.
   */
  @Override
  public AggregatePreviewConfiguration withPath(String path) {
    super.withPath(path);
    return this;
  }
  
  
  @Override
  public <T> T accept(
      OperationConfiguration.Visitor<T> visitor) {
    return visitor.visitAggregatePreviewConfiguration(this);
  }

  public int hashCode() {
    final int prime = 61;
    return prime * super.hashCode() + Objects.hash(resultSet);
  }

  /**
   * Requires the exact same class, so a configuration of another subclass with equal fields is
   * still unequal.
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
    AggregatePreviewConfiguration other = (AggregatePreviewConfiguration) obj;
    return Objects.equals(resultSet, other.resultSet);
  }

  public String toString() {
    return "AggregatePreviewConfiguration{path=" + path + ", resultSet=" + resultSet + "}";
  }
}
