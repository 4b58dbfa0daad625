package com.dalvaza.apollo.dataquery.request;

import com.dalvaza.apollo.dataquery.Label;
import com.dalvaza.apollo.expression.Catalog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Pointwork request elements that can be handled at build time.
 */
public abstract class BuildRequest {

  /** Branch replication policy */
  BranchReplicationPolicy branchReplicationPolicy;
  /** List of properties that will be injected in apollo's context */
  List<ContextProperty> contextProperties;
  /** Name of the DataQuery to build */
  String dataQueryName;
  /** List of labels to apply to the Pointwork building, to be tagged in profiling */
  List<Label> labels;
  /** List of overrides on names of outputs to external outputs */
  List<OutputOverride> outputOverrides = new ArrayList<>();
  /** If this flag is set all outputs of the pointwork will be executed by default (useful for debug and introspect). */
  Boolean outputsEnabledByDefault;
  /** List of parameters in the pointwork */
  List<AbstractRequestParameter> parameters = new ArrayList<>();
  /**
   * Catalogs supplied with the request. Unlike outputOverrides and parameters, this field starts
   * as null rather than as an empty list.
   */
  List<Catalog> requestCatalogs;

  /**
   * Leaves outputOverrides and parameters as empty lists from their initializers. Every other
   * field stays null.
   */
  public BuildRequest() {
  }

  /**
   * Copy constructor. Each list is rebuilt and every element is duplicated through its own copy(),
   * so changing the copy's lists or elements never affects the source. Null elements stay null at
   * the same position. Scalar fields and the policy are assigned by reference.
   */
  public BuildRequest(BuildRequest buildRequest) {
    branchReplicationPolicy = buildRequest.getBranchReplicationPolicy();
    if (buildRequest.getContextProperties() != null) {
      contextProperties = new ArrayList<>();
      for (ContextProperty i : buildRequest.getContextProperties()) {
        contextProperties.add(i != null ? i.copy() : null);
      }
    } else {
      contextProperties = null;
    }
    dataQueryName = buildRequest.getDataQueryName();
    if (buildRequest.getLabels() != null) {
      labels = new ArrayList<>();
      for (Label i : buildRequest.getLabels()) {
        labels.add(i != null ? i.copy() : null);
      }
    } else {
      labels = null;
    }
    if (buildRequest.getOutputOverrides() != null) {
      outputOverrides = new ArrayList<>();
      for (OutputOverride i : buildRequest.getOutputOverrides()) {
        outputOverrides.add(i != null ? i.copy() : null);
      }
    } else {
      // This explicit null replaces the empty-list initializer. A source with a null list
      // therefore gives a copy with a null list, not an empty one.
      outputOverrides = null;
    }
    outputsEnabledByDefault = buildRequest.isOutputsEnabledByDefault();
    if (buildRequest.getParameters() != null) {
      parameters = new ArrayList<>();
      for (AbstractRequestParameter i : buildRequest.getParameters()) {
        parameters.add(i != null ? i.copy() : null);
      }
    } else {
      parameters = null;
    }
    if (buildRequest.getRequestCatalogs() != null) {
      requestCatalogs = new ArrayList<>();
      for (Catalog i : buildRequest.getRequestCatalogs()) {
        requestCatalogs.add(i != null ? i.copy() : null);
      }
    } else {
      requestCatalogs = null;
    }

  }

  /**
   * Returns the current policy regarding the replication of shard branches.
   *
   * @return Branch replication policy.
   */
  public BranchReplicationPolicy getBranchReplicationPolicy() {
    return this.branchReplicationPolicy;
  }

  /**
   * Sets a new value of branchReplicationPolicy that decides how sub-data queries
   * are executed on sharded data bases.
   *
   * @param branchReplicationPolicy New policy on branch replication.
   */
  public void setBranchReplicationPolicy(BranchReplicationPolicy branchReplicationPolicy) {
    this.branchReplicationPolicy = branchReplicationPolicy;
  }

  /**
   * Returns the current list of properties that will be injected in apollo's context.
   *
   * @return Current list of properties injected in apollo's context.
   */
  public List<ContextProperty> getContextProperties() {
    return this.contextProperties;
  }

  /**
   * Sets new values that will be injected in apollo's context when the dataquery is built.
   *
   * @param contextProperties Properties injected in apollo's context.
   */
  public void setContextProperties(List<ContextProperty> contextProperties) {
    this.contextProperties = contextProperties;
  }

  /**
   * Returns the current name of the DataQuery to build.
   *
   * @return Name of the DataQuery to build.
   */
  public String getDataQueryName() {
    return this.dataQueryName;
  }

  /**
   * Sets a new name for the DataQuery to build.
   *
   * @param dataQueryName New DataQuery name.
   */
  public void setDataQueryName(String dataQueryName) {
    this.dataQueryName = dataQueryName;
  }

  /**
   * Returns the current list of labels to apply to the pointwork building.
   *
   * @return Current list of labels.
   */
  public List<Label> getLabels() {
    return this.labels;
  }

  /**
   * Sets a new list of labels on the query.
   *
   * @param labels List of labels to be tagged in profiling.
   */
  public void setLabels(List<Label> labels) {
    this.labels = labels;
  }

  /**
   * Returns the current overriding settings on the outputs of a pointwork.
   *
   * @return List of overriding settings.
   */
  public List<OutputOverride> getOutputOverrides() {
    return this.outputOverrides;
  }

  /**
   * Sets new overriding settings on the outputs of the pointwork.
   *
   * @param outputOverrides List of overriding settings on outputs.
   */
  public void setOutputOverrides(List<OutputOverride> outputOverrides) {
    this.outputOverrides = outputOverrides;
  }

  /**
   * Find according <code>OutputOverride</code> using <code>outputName</code>.
   *
   * @param outputName Name of the output to retrieve
   * @return The <code>OutputOverride</code> corresponding to <code>outputName</code> parameter
   */
  public OutputOverride findOutputNameInOutputOverrides(Object outputName) {
    // For all overrides ...
    for (OutputOverride outputOverride : getOutputOverrides()) {
      // We found one output override with same name
      if (outputOverride.getOutputName().equals(outputName)) {
        // The first override whose name equals outputName wins, and later duplicates are ignored.
        // The loop needs a non-null list with no null entries and no null names.
        return outputOverride;
      }
    }
    // Reached when no override matches, including when the list is empty.
    return null;
  }

  /**
   * Gets <code>true</code> if all the outputs of the pointwork are forced to be executed.
   *
   * @return <code>true</code> if all the outputs of the pointwork are forced to be executed.
   */
  public Boolean isOutputsEnabledByDefault() {
    return this.outputsEnabledByDefault;
  }

  /**
   * Sets <code>true</code> if all the outputs of the pointwork should be forced to be executed.
   *
   * @param outputsEnabledByDefault <code>true</code> if all the pointwork outputs should be forced
   *     to be executed.
   */
  public void setOutputsEnabledByDefault(Boolean outputsEnabledByDefault) {
    this.outputsEnabledByDefault = outputsEnabledByDefault;
  }

  /**
   * Returns the current list of parameters in the pointwork.
   *
   * @return List of parameters in the pointwork.
   */
  public List<AbstractRequestParameter> getParameters() {
    return this.parameters;
  }

  /**
   * Sets the parameters in the pointwork.
   *
   * @param parameters New list of parameters in the pointwork.
   */
  public void setParameters(List<AbstractRequestParameter> parameters) {
    this.parameters = parameters;
  }

  public List<Catalog> getRequestCatalogs() {
    return this.requestCatalogs;
  }

  public void setRequestCatalogs(List<Catalog> requestCatalogs) {
    this.requestCatalogs = requestCatalogs;
  }

  /**
   * Subclasses return a deep copy of their own type, built by their copy constructor.
   */
  public abstract BuildRequest copy();

  /**
   * The with* methods change this instance and return it for chaining; they make no copy.
   * Subclasses override them only to narrow the return type.
   */
  public BuildRequest withBranchReplicationPolicy(BranchReplicationPolicy branchReplicationPolicy) {
    this.branchReplicationPolicy = branchReplicationPolicy;
    return this;
  }

  /**
   * The varargs form builds a fresh list, so later changes to the caller's array are not seen. It
   * replaces any previous list rather than appending to it.
   */
  public BuildRequest withContextProperties(ContextProperty... contextProperties) {
    this.contextProperties = new ArrayList<>();
    for (ContextProperty i : contextProperties) {
      this.contextProperties.add(i);
    }
    return this;
  }

  /**
   * The List form stores the caller's list itself, so later changes to that list show through this
   * request.
   */
  public BuildRequest withContextProperties(List<ContextProperty> contextProperties) {
    this.contextProperties = contextProperties;
    return this;
  }

  public BuildRequest withDataQueryName(String dataQueryName) {
    this.dataQueryName = dataQueryName;
    return this;
  }

  public BuildRequest withLabels(Label... labels) {
    this.labels = new ArrayList<>();
    for (Label i : labels) {
      this.labels.add(i);
    }
    return this;
  }

  public BuildRequest withLabels(List<Label> labels) {
    this.labels = labels;
    return this;
  }

  public BuildRequest withOutputOverrides(OutputOverride... outputOverrides) {
    this.outputOverrides = new ArrayList<>();
    for (OutputOverride i : outputOverrides) {
      this.outputOverrides.add(i);
    }
    return this;
  }

  public BuildRequest withOutputOverrides(List<OutputOverride> outputOverrides) {
    this.outputOverrides = outputOverrides;
    return this;
  }

  public BuildRequest withOutputsEnabledByDefault(Boolean outputsEnabledByDefault) {
    this.outputsEnabledByDefault = outputsEnabledByDefault;
    return this;
  }

  public BuildRequest withParameters(AbstractRequestParameter... parameters) {
    this.parameters = new ArrayList<>();
    for (AbstractRequestParameter i : parameters) {
      this.parameters.add(i);
    }
    return this;
  }

  public BuildRequest withParameters(List<AbstractRequestParameter> parameters) {
    this.parameters = parameters;
    return this;
  }

  public BuildRequest withRequestCatalogs(Catalog... requestCatalogs) {
    this.requestCatalogs = new ArrayList<>();
    for (Catalog i : requestCatalogs) {
      this.requestCatalogs.add(i);
    }
    return this;
  }

  public BuildRequest withRequestCatalogs(List<Catalog> requestCatalogs) {
    this.requestCatalogs = requestCatalogs;
    return this;
  }

  /**
   * Accept a visitor to choose implementation of a method by double dispatch.
   */
  public abstract <T> T accept(BuildRequest.Visitor<T> visitor);

  /** Visitor over the concrete request types. */
  public interface Visitor<T> {

    T visitDebugRequest(DebugRequest request);

    T visitDebugTraverserRequest(DebugTraverserRequest request);

    T visitExecutionRequest(ExecutionRequest request);

    T visitExplainRequest(ExplainRequest request);

    T visitIntrospectionRequest(IntrospectionRequest request);

    T visitProfileRequest(ProfileRequest request);
  }

  /**
   * Hashes the same eight fields that equals compares, so equal requests hash alike. Subclasses
   * fold this value into their own hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(branchReplicationPolicy, contextProperties, dataQueryName, labels, outputOverrides,
        outputsEnabledByDefault, parameters, requestCatalogs);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    // Requires an exact class match, so a DebugRequest never equals an ExecutionRequest holding
    // the same values. Lists compare element by element, in order.
    if (getClass() != o.getClass()) {
      return false;
    }
    final BuildRequest other = (BuildRequest) o;
    return Objects.equals(this.branchReplicationPolicy, other.branchReplicationPolicy) && Objects.equals(
        this.contextProperties, other.contextProperties) && Objects.equals(this.dataQueryName, other.dataQueryName)
        && Objects.equals(this.labels, other.labels) && Objects.equals(this.outputOverrides, other.outputOverrides)
        && Objects.equals(this.outputsEnabledByDefault, other.outputsEnabledByDefault) && Objects.equals(this.parameters,
        other.parameters) && Objects.equals(this.requestCatalogs, other.requestCatalogs);
  }

  @Override
  public String toString() {
    return "BuildRequest"
      + "{branchReplicationPolicy="
      + branchReplicationPolicy
      + ", contextProperties="
      + contextProperties
      + ", dataQueryName="
      + dataQueryName
      + ", labels="
      + labels
      + ", outputOverrides="
      + outputOverrides
      + ", outputsEnabledByDefault="
      + outputsEnabledByDefault
      + ", parameters="
      + parameters
      + ", requestCatalogs="
      + requestCatalogs
      + "}";
  }

}
