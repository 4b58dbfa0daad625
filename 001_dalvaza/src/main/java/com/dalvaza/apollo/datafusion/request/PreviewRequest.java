/*
 * Holds the input for a preview: one ExecutionRequest and an ordered list of
 * OperationConfiguration entries. It offers bean accessors, fluent with-methods, a copy
 * constructor, and equals, hashCode and toString based on both fields. A copy is made through the
 * copy constructor, which calls copy() on the request and on each configuration, so the copy gets
 * its own list that later edits to the origin's list do not reach. The setters and the list-taking
 * with-method keep the caller's list itself, so any later change the caller makes to that list
 * shows up here.
 */
package com.dalvaza.apollo.datafusion.request;

import com.dalvaza.apollo.datafusion.OperationConfiguration;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PreviewRequest {
  ExecutionRequest executionRequest;
  List<OperationConfiguration> operationConfigurations;

  public PreviewRequest() {}

  /**
   * Null fields stay null in the copy, and null list entries are kept as null at the same
   * position. For example, a list of three with a null middle item copies to a list of three with
   * a null middle item.
   */
  public PreviewRequest(PreviewRequest origin) {
    executionRequest = origin.getExecutionRequest() != null ? origin.getExecutionRequest().copy() : null;

    if (origin.getOperationConfigurations() != null) {
      operationConfigurations = new ArrayList<OperationConfiguration>();
      for (OperationConfiguration item: origin.getOperationConfigurations()) {
        operationConfigurations.add(item != null ? item.copy() : null);
      }
    } else {
      operationConfigurations = null;
    }
  }

  public ExecutionRequest getExecutionRequest() {
    return executionRequest;
  }

  public void setExecutionRequest(ExecutionRequest _executionRequest) {
    this.executionRequest = _executionRequest;
  }

  public List<OperationConfiguration> getOperationConfigurations() {
    return operationConfigurations;
  }

  public void setOperationConfigurations(List<OperationConfiguration> _operationConfigurations) {
    this.operationConfigurations = _operationConfigurations;
  }

  public PreviewRequest copy() {
    return new PreviewRequest(this);
  }

  public PreviewRequest withExecutionRequest(ExecutionRequest _executionRequest) {
    this.executionRequest = _executionRequest;
    return this;
  }

  /**
   * Builds a new list from the varargs and replaces any earlier list. Calling it with no arguments
   * gives an empty list, while a null array makes the loop throw NullPointerException.
   */
  public PreviewRequest withOperationConfigurations(OperationConfiguration... _operationConfigurations) {
    operationConfigurations = new ArrayList<OperationConfiguration>();
    for (OperationConfiguration item: _operationConfigurations) {
      operationConfigurations.add(item);
    }
    return this;
  }

  public PreviewRequest withOperationConfigurations(List<OperationConfiguration> _operationConfigurations) {
    this.operationConfigurations = _operationConfigurations;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(executionRequest, operationConfigurations);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    PreviewRequest other = (PreviewRequest) obj;
    return Objects.equals(this.executionRequest, other.executionRequest)
      && Objects.equals(this.operationConfigurations, other.operationConfigurations);
  }

  @Override
  public String toString() {
    return "PreviewRequest{executionRequest=" + executionRequest
      + ", operationConfigurations=" + operationConfigurations
      + "}";
  }
}
