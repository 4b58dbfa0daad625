/*
 * Abstract base for the requests that build a data query, one kind per Visitor method. It holds
 * the data query name, a branch replication policy, a nullable default for whether outputs are
 * enabled, a list of per-output overrides and a list of request parameters. A new request starts
 * with empty lists. The copy constructor deep-copies both lists through each element's copy() and
 * shares the scalar fields, which cannot change. Setters and the list-taking with-methods store
 * the given list itself. The one lookup method scans the overrides by output name.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BuildRequest  {


  BranchReplicationPolicy branchReplicationPolicy;
  String dataQueryName;
  List<OutputOverride> outputOverrides;
  Boolean outputsEnabledByDefault;
  List<AbstractRequestParameter> parameters;

  public BuildRequest() {
    outputOverrides = new ArrayList<>();
    parameters = new ArrayList<>();
  }

  public BuildRequest(final BuildRequest object) {
    branchReplicationPolicy = object.getBranchReplicationPolicy();
    dataQueryName = object.getDataQueryName();
    // Each override is copied, so editing one on the copy leaves the source request unchanged; a
    // null list or null entry is carried over as null.
    if (object.getOutputOverrides() != null) {
      this.outputOverrides = new ArrayList<>();
      for (final OutputOverride element : object.getOutputOverrides()) {
        this.outputOverrides.add(element != null ? element.copy() : null);
      }
    } else {
      this.outputOverrides = null;
    }
    outputsEnabledByDefault = object.isOutputsEnabledByDefault();
    // Parameters are copied through the abstract copy(), so each parameter's own implementation
    // decides what the copy is.
    if (object.getParameters() != null) {
      this.parameters = new ArrayList<>();
      for (final AbstractRequestParameter element : object.getParameters()) {
        this.parameters.add(element != null ? element.copy() : null);
      }
    } else {
      this.parameters = null;
    }
  }

  public BranchReplicationPolicy getBranchReplicationPolicy() {
    return branchReplicationPolicy;
  }

  public void setBranchReplicationPolicy(final BranchReplicationPolicy branchReplicationPolicy) {
    this.branchReplicationPolicy = branchReplicationPolicy;
  }

  public String getDataQueryName() {
    return dataQueryName;
  }

  public void setDataQueryName(final String dataQueryName) {
    this.dataQueryName = dataQueryName;
  }

  public List<OutputOverride> getOutputOverrides() {
    return outputOverrides;
  }

  public void setOutputOverrides(final List<OutputOverride> outputOverrides) {
    this.outputOverrides = outputOverrides;
  }

  /**
   * Returns the output override whose output name equals the given value, or null if none
   */
  public OutputOverride findOutputNameInOutputOverrides(final Object linkedGraphId) {
    // Linear scan that returns the first override whose output name equals the argument, so with
    // duplicate names the later ones are never returned. The override list, every entry and each
    // entry's output name must be non-null, or the loop throws NullPointerException. With an empty
    // list, or an argument that matches nothing, the result is null.
    for (final OutputOverride o : this.getOutputOverrides()) {
      if (o.getOutputName().equals(linkedGraphId)) {
        return o;
      }
    }
    return null;
  }

  /**
   * Boxed so it can be left unset; null is a third state distinct from true and false.
   */
  public Boolean isOutputsEnabledByDefault() {
    return outputsEnabledByDefault;
  }

  public void setOutputsEnabledByDefault(final Boolean outputsEnabledByDefault) {
    this.outputsEnabledByDefault = outputsEnabledByDefault;
  }

  public List<AbstractRequestParameter> getParameters() {
    return parameters;
  }

  public void setParameters(final List<AbstractRequestParameter> parameters) {
    this.parameters = parameters;
  }

  public abstract BuildRequest copy();


  public BuildRequest withBranchReplicationPolicy(final BranchReplicationPolicy branchReplicationPolicy) {
    this.branchReplicationPolicy = branchReplicationPolicy;
    return this;
  }

  public BuildRequest withDataQueryName(final String dataQueryName) {
    this.dataQueryName = dataQueryName;
    return this;
  }

  /**
   * Replaces the list rather than appending; calling it with no arguments sets an empty list.
   */
  public BuildRequest withOutputOverrides(final OutputOverride... elements) {
    this.outputOverrides = new ArrayList<>();
    for (final OutputOverride element : elements) {
      this.outputOverrides.add(element);
    }
    return this;
  }

  public BuildRequest withOutputOverrides(final List<OutputOverride> outputOverrides) {
    this.outputOverrides = outputOverrides;
    return this;
  }

  public BuildRequest withOutputsEnabledByDefault(final Boolean outputsEnabledByDefault) {
    this.outputsEnabledByDefault = outputsEnabledByDefault;
    return this;
  }

  public BuildRequest withParameters(final AbstractRequestParameter... elements) {
    this.parameters = new ArrayList<>();
    for (final AbstractRequestParameter element : elements) {
      this.parameters.add(element);
    }
    return this;
  }

  public BuildRequest withParameters(final List<AbstractRequestParameter> parameters) {
    this.parameters = parameters;
    return this;
  }

  public abstract <T> T accept(Visitor<T> visitor);

  /**
   * Each concrete request kind has one method here, and its accept calls that method. A new kind
   * therefore needs a new method here and in every implementation.
   */
  public static interface Visitor<T> {

    public T visitDebugRequest(DebugRequest object);

    public T visitDebugTraverserRequest(DebugTraverserRequest object);

    public T visitExecutionRequest(ExecutionRequest object);

    public T visitExplainRequest(ExplainRequest object);

    public T visitIntrospectionRequest(IntrospectionRequest object);

    public T visitProfileRequest(ProfileRequest object);


  }

  @Override
  public int hashCode() {
    return Objects.hash(branchReplicationPolicy, dataQueryName, outputOverrides, outputsEnabledByDefault, parameters);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    // Requests of different kinds never compare equal even with identical fields, because the
    // classes must match first.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final BuildRequest other = (BuildRequest) obj;
    return Objects.equals(branchReplicationPolicy, other.branchReplicationPolicy) && Objects.equals(dataQueryName, other.dataQueryName) && Objects.equals(outputOverrides, other.outputOverrides) && Objects.equals(outputsEnabledByDefault, other.outputsEnabledByDefault) && Objects.equals(parameters, other.parameters);

  }

  @Override
  public String toString() {
    return "BuildRequest{" + "branchReplicationPolicy=" + branchReplicationPolicy + ", dataQueryName=" + dataQueryName + ", outputOverrides=" + outputOverrides + ", outputsEnabledByDefault=" + outputsEnabledByDefault + ", parameters=" + parameters + '}';
  }


}
