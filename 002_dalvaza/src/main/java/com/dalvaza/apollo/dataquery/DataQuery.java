package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Definition of a data query. The list fields start empty but can become null through the setters
 * or the copy constructor, so code that reads them must handle null.
 */
public class DataQuery {

    /** Define the semantics of the graph aliases. */
    List<AliasType> aliasTypes = new ArrayList<>();

    /** If not null, indicates the maximum memory the execution of the graph must use. */
    Long maxMemory;

    /** List of informative metadata about the data query. */
    List<DataQueryMetadata> metadata;

    /** The exposed name of the data query. */
    String name;

    /** The list of the outputs of the data query. */
    List<DataQueryOutput> outputs = new ArrayList<>();

    /** The list of the parameters of the query. */
    List<AbstractDataQueryParameter> parameters = new ArrayList<>();

    /** The graph that processes the data query. */
    ProcessingGraph processingGraph;

    public DataQuery() {
    }

    /**
     * Deep copy. Each non-null list becomes a new ArrayList of element copy() results, so editing
     * the copy leaves the original alone. A null list stays null, and null elements stay null in
     * place.
     */
    public DataQuery(DataQuery original) {
        if (original.getAliasTypes() != null) {
            this.aliasTypes = new ArrayList<>();
            for (AliasType originalElement : original.getAliasTypes()) {
                this.aliasTypes.add((originalElement != null ? originalElement.copy() : null));
            }
        } else {
            this.aliasTypes = null;
        }
        // Long and String are immutable, so sharing these references cannot let one object change
        // the other's value.
        this.maxMemory = original.getMaxMemory();
        if (original.getMetadata() != null) {
            this.metadata = new ArrayList<>();
            for (DataQueryMetadata originalElement : original.getMetadata()) {
                this.metadata.add((originalElement != null ? originalElement.copy() : null));
            }
        } else {
            this.metadata = null;
        }
        this.name = original.getName();
        if (original.getOutputs() != null) {
            this.outputs = new ArrayList<>();
            for (DataQueryOutput originalElement : original.getOutputs()) {
                this.outputs.add((originalElement != null ? originalElement.copy() : null));
            }
        } else {
            this.outputs = null;
        }
        if (original.getParameters() != null) {
            this.parameters = new ArrayList<>();
            for (AbstractDataQueryParameter originalElement : original.getParameters()) {
                this.parameters.add((originalElement != null ? originalElement.copy() : null));
            }
        } else {
            this.parameters = null;
        }
        // The graph is copied too, so the two queries never share one ProcessingGraph instance.
        this.processingGraph = (original.getProcessingGraph() != null ? original.getProcessingGraph().copy() : null);
    }

    /** Returns the list of the Alias types. */
    public List<AliasType> getAliasTypes() {
        return this.aliasTypes;
    }


    /** Sets the list of the alias types. */
    public void setAliasTypes(List<AliasType> aliasTypes) {
        this.aliasTypes = aliasTypes;
    }

    /**
     * Gets the maximum memory the execution of the graph must use.
     * No limit is applied if null.
     */
    public Long getMaxMemory() {
        return this.maxMemory;
    }


    /**
     * Sets the maximum memory the execution of the graph must use.
     * No limit is applied if null.
     */
    public void setMaxMemory(Long maxMemory) {
        this.maxMemory = maxMemory;
    }

    /**
     * Gets the list of informative metadata about the data query.
     * Describing informative metadata about the data query
     */
    public List<DataQueryMetadata> getMetadata() {
        return this.metadata;
    }


    /**
     * Sets the list of informative metadata about the data query.
     * Describing informative metadata about the data query
     */
    public void setMetadata(List<DataQueryMetadata> metadata) {
        this.metadata = metadata;
    }

    /** Gets the name of the data query. */
    public String getName() {
        return this.name;
    }


    /** Sets the name of the data query. */
    public void setName(String name) {
        this.name = name;
    }

    /** Gets the list of outputs of the data query. */
    public List<DataQueryOutput> getOutputs() {
        return this.outputs;
    }


    /** Sets the list of the outputs of the data query. */
    public void setOutputs(List<DataQueryOutput> outputs) {
        this.outputs = outputs;
    }

    /** Gets the list of the parameters of the data query. */
    public List<AbstractDataQueryParameter> getParameters() {
        return this.parameters;
    }


    /** Sets the list of the parameters of the data query. */
    public void setParameters(List<AbstractDataQueryParameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * Finds the parameter which its unique name is a particular object.
     * It returns null if no parameter has been found.
     */
    public AbstractDataQueryParameter findNameInParameters(Object parameter) {
        // Needs a non-null parameter list with non-null elements whose names are non-null;
        // otherwise this throws NullPointerException. If names repeat, the first match in list
        // order wins. A null argument matches nothing and returns null.
        for (AbstractDataQueryParameter p : getParameters()) {
            if (p.getName().equals(parameter)) {
                return p;
            }
        }
        return null;
    }

    /** Gets the graph that processes the data query. */
    public ProcessingGraph getProcessingGraph() {
        return this.processingGraph;
    }


    /** Sets the graph that processes the data query. */
    public void setProcessingGraph(ProcessingGraph processingGraph) {
        this.processingGraph = processingGraph;
    }


    /** Returns a copy of this object. */
    public DataQuery copy() {
        return new DataQuery(this);
    }

    /** Defines the semantics of the graph aliases. */
    public DataQuery withAliasTypes(AliasType... aliasTypes) {
        // Builds a new list and replaces the previous one. No arguments gives an empty list; a
        // null array throws NullPointerException in the loop.
        this.aliasTypes = new ArrayList<>();
        for (AliasType item : aliasTypes) {
            this.aliasTypes.add(item);
        }
        return this;
    }

    /** Defines the semantics of the graph aliases. */
    public DataQuery withAliasTypes(List<AliasType> aliasTypes) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // in this query.
        this.aliasTypes = aliasTypes;
        return this;
    }

    /** If not null, indicates the maximum memory the execution of the graph must use. */
    public DataQuery withMaxMemory(Long maxMemory) {
        this.maxMemory = maxMemory;
        return this;
    }

    /** List of informative metadata about the data query. */
    public DataQuery withMetadata(DataQueryMetadata... metadata) {
        // Same contract as the varargs withAliasTypes: a new list, empty for no arguments.
        this.metadata = new ArrayList<>();
        for (DataQueryMetadata item : metadata) {
            this.metadata.add(item);
        }
        return this;
    }

    /** List of informative metadata about the data query. */
    public DataQuery withMetadata(List<DataQueryMetadata> metadata) {
        this.metadata = metadata;
        return this;
    }

    /** The exposed name of the data query. */
    public DataQuery withName(String name) {
        this.name = name;
        return this;
    }

    /** The list of the outputs of the data query. */
    public DataQuery withOutputs(DataQueryOutput... outputs) {
        this.outputs = new ArrayList<>();
        for (DataQueryOutput item : outputs) {
            this.outputs.add(item);
        }
        return this;
    }

    /** The list of the outputs of the data query. */
    public DataQuery withOutputs(List<DataQueryOutput> outputs) {
        this.outputs = outputs;
        return this;
    }

    /** The list of the parameters of the query. */
    public DataQuery withParameters(AbstractDataQueryParameter... parameters) {
        this.parameters = new ArrayList<>();
        for (AbstractDataQueryParameter item : parameters) {
            this.parameters.add(item);
        }
        return this;
    }

    /** The list of the parameters of the query. */
    public DataQuery withParameters(List<AbstractDataQueryParameter> parameters) {
        this.parameters = parameters;
        return this;
    }

    /** The graph that processes the data query. */
    public DataQuery withProcessingGraph(ProcessingGraph processingGraph) {
        this.processingGraph = processingGraph;
        return this;
    }


    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the two consistent. List
        // hashes depend on element order.
        return Objects.hash(this.aliasTypes, this.maxMemory, this.metadata, this.name, this.outputs,
                            this.parameters, this.processingGraph);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing classes means an instance of a subclass is never equal to a plain DataQuery.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DataQuery other = (DataQuery) obj;
        // Lists compare element by element in order, so the same parameters in a different order
        // make the queries unequal.
        return Objects.equals(this.aliasTypes, other.aliasTypes) &&
               Objects.equals(this.maxMemory, other.maxMemory) &&
               Objects.equals(this.metadata, other.metadata) &&
               Objects.equals(this.name, other.name) &&
               Objects.equals(this.outputs, other.outputs) &&
               Objects.equals(this.parameters, other.parameters) &&
               Objects.equals(this.processingGraph, other.processingGraph);
    }


    @Override
    public String toString() {
        return "DataQuery{" +
               "aliasTypes=" + this.aliasTypes +
               ", maxMemory=" + this.maxMemory +
               ", metadata=" + this.metadata +
               ", name=" + this.name +
               ", outputs=" + this.outputs +
               ", parameters=" + this.parameters +
               ", processingGraph=" + this.processingGraph +
               '}';
    }
}
