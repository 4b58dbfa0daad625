/*
 * Configuration pairing the inherited path with a ResultSet. Deep copy, value equality, hashing
 * and toString cover both fields, and visitor dispatch goes to
 * visitAggregationPreviewConfiguration.
 */
package com.dalvaza.apollo.datafusion;

import com.dalvaza.apollo.dataquery.ResultSet;

import java.util.Objects;

public class AggregationPreviewConfiguration extends OperationConfiguration {
  ResultSet resultSet;

  public AggregationPreviewConfiguration() {
  }

    /**
     * Takes only the inherited state from the given configuration; resultSet is left null.
     */
    public AggregationPreviewConfiguration(
       OperationConfiguration operationConfiguration) {
    super(operationConfiguration);
  }

  /**
   * The result set is duplicated through its copy method, so edits to one instance never reach the
   * other. Null stays null.
   */
  public AggregationPreviewConfiguration(
       AggregationPreviewConfiguration aggregationPreviewConfiguration) {
    super(aggregationPreviewConfiguration);
    this.resultSet = aggregationPreviewConfiguration.getResultSet() != null ? aggregationPreviewConfiguration.getResultSet().copy() : null;
  }

  public ResultSet getResultSet() {
    return resultSet;
  }

  public void setResultSet(
      ResultSet resultSet) {
    this.resultSet = resultSet;
  }

  
  @Override
  public AggregationPreviewConfiguration copy() {
    return new AggregationPreviewConfiguration(this);
  }
  
  /**
   * Changes this object in place and returns it.
   */
  public AggregationPreviewConfiguration withResultSet(ResultSet resultSet) {
    this.resultSet = resultSet;
    return this;
  }

  @Override
  public AggregationPreviewConfiguration withPath(String path) {
    super.withPath(path);
    return this;
  }
  
  @Override
  public <T> T accept(
      OperationConfiguration.Visitor<T> visitor) {
    return visitor.visitAggregationPreviewConfiguration(this);
  }

  /**
   * The hash is 61 times the superclass hash plus the hash of resultSet, so equal objects hash
   * equally.
   */
  public int hashCode() {
    final int prime = 61;
    return prime * super.hashCode() + Objects.hash(resultSet);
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
    AggregationPreviewConfiguration other = (AggregationPreviewConfiguration) obj;
    return Objects.equals(resultSet, other.resultSet);
  }

  public String toString() {
    return "AggregationPreviewConfiguration{path=" + path + ", resultSet=" + resultSet + "}";
  }
}
