/*
 * Carries the result of an introspection: a list of output metadata and a list of parameter
 * metadata. A new response starts with two empty, mutable lists. The copy constructor builds new
 * lists and copies each element through its copy(). Setters and the list forms of the with-methods
 * store the caller's list itself, so later edits to that list show through. Equality and hashing
 * compare both lists element by element, in order.
 */
package com.dalvaza.apollo.dataquery.introspection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IntrospectionResponse {


  List<ServiceOutputMetadata> outputs;
  List<DataQueryParameterMetadata> parameters;

  public IntrospectionResponse() {
    outputs = new ArrayList<>();
    parameters = new ArrayList<>();
  }

  public IntrospectionResponse(final IntrospectionResponse object) {
    // A null list stays null and null entries stay null in the copy. ServiceOutputMetadata.copy()
    // is abstract, so each output is copied as its own concrete subclass; for example, a
    // ResultSetMetadata becomes a new ResultSetMetadata.
    if (object.getOutputs() != null) {
      this.outputs = new ArrayList<>();
      for (final ServiceOutputMetadata element : object.getOutputs()) {
        this.outputs.add(element != null ? element.copy() : null);
      }
    } else {
      this.outputs = null;
    }
    if (object.getParameters() != null) {
      this.parameters = new ArrayList<>();
      for (final DataQueryParameterMetadata element : object.getParameters()) {
        this.parameters.add(element != null ? element.copy() : null);
      }
    } else {
      this.parameters = null;
    }
  }

  public IntrospectionResponse copy() {
    return new IntrospectionResponse(this);
  }


  public List<ServiceOutputMetadata> getOutputs() {
    return outputs;
  }

  public void setOutputs(final List<ServiceOutputMetadata> outputs) {
    this.outputs = outputs;
  }

  public List<DataQueryParameterMetadata> getParameters() {
    return parameters;
  }

  public void setParameters(final List<DataQueryParameterMetadata> parameters) {
    this.parameters = parameters;
  }


  /**
   * Replaces the whole list rather than appending to it, so calling withOutputs() with no
   * arguments clears any earlier outputs.
   */
  public IntrospectionResponse withOutputs(final ServiceOutputMetadata... elements) {
    this.outputs = new ArrayList<>();
    for (final ServiceOutputMetadata element : elements) {
      this.outputs.add(element);
    }
    return this;
  }

  public IntrospectionResponse withOutputs(final List<ServiceOutputMetadata> outputs) {
    this.outputs = outputs;
    return this;
  }

  public IntrospectionResponse withParameters(final DataQueryParameterMetadata... elements) {
    this.parameters = new ArrayList<>();
    for (final DataQueryParameterMetadata element : elements) {
      this.parameters.add(element);
    }
    return this;
  }

  public IntrospectionResponse withParameters(final List<DataQueryParameterMetadata> parameters) {
    this.parameters = parameters;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(outputs, parameters);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final IntrospectionResponse other = (IntrospectionResponse) obj;
    return Objects.equals(outputs, other.outputs) && Objects.equals(parameters, other.parameters);

  }

  @Override
  public String toString() {
    return "IntrospectionResponse{" + "outputs=" + outputs + ", parameters=" + parameters + '}';
  }

}
