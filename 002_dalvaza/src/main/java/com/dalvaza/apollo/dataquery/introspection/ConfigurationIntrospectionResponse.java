/*
 * Bundles an introspection result: a metadata object, a list of query outputs and a list of
 * introspected parameters. Every field starts as null, so a fresh instance returns null from each
 * getter until something is set. The copy constructor makes a deep copy by calling copy() on the
 * metadata and on each list element, while the with- and set-methods store exactly what they are
 * given.
 */
package com.dalvaza.apollo.dataquery.introspection;

import com.dalvaza.apollo.dataquery.DataQueryOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConfigurationIntrospectionResponse {
  public ConfigurationIntrospectionResponse () {
  }

  /**
   * Null list entries stay null in the copy, so list sizes and positions match the source.
   */
  public ConfigurationIntrospectionResponse (ConfigurationIntrospectionResponse o) {
    metadata = o.getMetadata() != null ? o.getMetadata().copy() : null;
    if (o.getOutputs() != null) {
      this.outputs = new ArrayList<DataQueryOutput>();
      for (DataQueryOutput e : o.getOutputs()) {
        outputs.add(e != null ? e.copy() : null);
      }
    } else {
      this.outputs = null;
    }
    if (o.getParameters() != null) {
      this.parameters = new ArrayList<IntrospectedDataQueryParameter>();
      for (IntrospectedDataQueryParameter e : o.getParameters()) {
        parameters.add(e != null ? e.copy() : null);
      }
    } else {
      this.parameters = null;
    }
  }

  public IntrospectionResponse getMetadata() {
    return metadata;
  }

  public void setMetadata (IntrospectionResponse metadata) {
    this.metadata = metadata;
  }

  public List<DataQueryOutput> getOutputs() {
    return outputs;
  }

  public void setOutputs (List<DataQueryOutput> outputs) {
    this.outputs = outputs;
  }

  public List<IntrospectedDataQueryParameter> getParameters() {
    return parameters;
  }

  public void setParameters (List<IntrospectedDataQueryParameter> parameters) {
    this.parameters = parameters;
  }

  public ConfigurationIntrospectionResponse copy() {
    return new ConfigurationIntrospectionResponse(this);
  }

  public ConfigurationIntrospectionResponse withMetadata (IntrospectionResponse metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * The varargs form makes a new list but adds the given outputs as they are, without copying
   * them.
   */
  public ConfigurationIntrospectionResponse withOutputs (DataQueryOutput ...outputs) {
    this.outputs = new ArrayList<DataQueryOutput>();
    for (DataQueryOutput e : outputs) {
      this.outputs.add(e);
    }
    return this;
  }

  public ConfigurationIntrospectionResponse withOutputs (List<DataQueryOutput> outputs) {
    this.outputs = outputs;
    return this;
  }

  public ConfigurationIntrospectionResponse withParameters (IntrospectedDataQueryParameter ...parameters) {
    this.parameters = new ArrayList<IntrospectedDataQueryParameter>();
    for (IntrospectedDataQueryParameter e : parameters) {
      this.parameters.add(e);
    }
    return this;
  }

  public ConfigurationIntrospectionResponse withParameters (List<IntrospectedDataQueryParameter> parameters) {
    this.parameters = parameters;
    return this;
  }

  /**
   * With all three fields null, the result is 31*(31*(31*1+0)+0)+0 = 29791, the same for every
   * all-null instance.
   */
  public int hashCode() {
    return Objects.hash(metadata, outputs, parameters);
  }

  public boolean equals (Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    ConfigurationIntrospectionResponse other = (ConfigurationIntrospectionResponse) o;
    // Lists compare element by element in order, so the same outputs in a different order make two
    // responses unequal.
    return Objects.equals(metadata, other.metadata) && Objects.equals(outputs, other.outputs) && Objects.equals(parameters, other.parameters);
  }

  public String toString() {
    return "ConfigurationIntrospectionResponse{" + "metadata=" + metadata + ", outputs=" + outputs + ", parameters=" + parameters + "}";
  }

  IntrospectionResponse metadata;

  List<DataQueryOutput> outputs;

  List<IntrospectedDataQueryParameter> parameters;
}
