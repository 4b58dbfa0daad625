/*
 * Holds the full definition of a data fusion: its name, dataset, a recipe, parameters, query
 * metadata and an output description. The copy constructor gives the copy its own dataset, output,
 * recipe and entries of each list, each made through that type's copy(), while setters and
 * with-methods store references unchanged. Equality and hashing cover all six fields, and the
 * class has no superclass state to combine.
 */
package com.dalvaza.apollo.datafusion;

import com.dalvaza.apollo.dataquery.DataQueryMetadata;
import com.dalvaza.apollo.dataquery.DataQueryOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataFusion {
    Dataset dataset;
    List<DataQueryMetadata> metadata;
    String name;
    /**
     * Of the dataquery package's DataQueryOutput type, copied through its own copy() like the
     * other nested objects.
     */
    DataQueryOutput output;
    List<DataFusionParameter> parameters;
    Recipe recipe;

    public DataFusion() {}

    public DataFusion (DataFusion o) {
        // Each nested object is rebuilt through its copy(), so the copy and the original hold no
        // shared dataset, output or recipe.
        this.dataset = (o.getDataset() != null ? o.getDataset().copy() : null);
        if (o.getMetadata() != null) {
            this.metadata = new ArrayList<>();
            for (DataQueryMetadata x : o.getMetadata()) {
                // Copies every entry individually and keeps null entries as nulls in the same
                // positions.
                this.metadata.add(x != null ? x.copy() : null);
            }
        } else {
            this.metadata = null;
        }
        // The name is shared as is, since String is immutable.
        this.name = o.getName();
        this.output = (o.getOutput() != null ? o.getOutput().copy() : null);
        // A null parameter list stays null instead of becoming empty, so equals still tells the
        // two cases apart.
        if (o.getParameters() != null) {
            this.parameters = new ArrayList<>();
            for (DataFusionParameter x : o.getParameters()) {
                this.parameters.add(x != null ? x.copy() : null);
            }
        } else {
            this.parameters = null;
        }
        this.recipe = (o.getRecipe() != null ? o.getRecipe().copy() : null);
    }

    public Dataset getDataset () {
        return this.dataset;
    }

    public void setDataset(Dataset dataset) {
        this.dataset = dataset;
    }

    public List<DataQueryMetadata> getMetadata () {
        return this.metadata;
    }

    public void setMetadata(List<DataQueryMetadata> metadata) {
        this.metadata = metadata;
    }

    public String getName () {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataQueryOutput getOutput () {
        return this.output;
    }

    public void setOutput(DataQueryOutput output) {
        this.output = output;
    }

    public List<DataFusionParameter> getParameters () {
        return this.parameters;
    }

    public void setParameters(List<DataFusionParameter> parameters) {
        this.parameters = parameters;
    }

    public Recipe getRecipe () {
        return this.recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    /**
     * Delegates to the copy constructor, so the result owns its own nested objects and list
     * entries.
     */
    public DataFusion copy(){
        return new DataFusion(this);
    }

    public DataFusion withDataset (Dataset dataset) {
        this.dataset = dataset;
        return this;
    }

    /**
     * Wraps the arguments in a new list without copying the metadata objects themselves. With no
     * arguments the result is an empty list.
     */
    public DataFusion withMetadata (DataQueryMetadata... metadata) {
        this.metadata = new ArrayList<>();
        for (DataQueryMetadata x : metadata) {
            this.metadata.add(x);
        }
        return this;
    }

    /**
     * Stores the given list itself, so the caller and this object share it afterwards.
     */
    public DataFusion withMetadata (List<DataQueryMetadata> metadata) {
        this.metadata = metadata;
        return this;
    }

    public DataFusion withName (String name) {
        this.name = name;
        return this;
    }

    public DataFusion withOutput (DataQueryOutput output) {
        this.output = output;
        return this;
    }

    /**
     * Collects the parameters into a fresh list. The elements are the same objects that were
     * passed in.
     */
    public DataFusion withParameters (DataFusionParameter... parameters) {
        this.parameters = new ArrayList<>();
        for (DataFusionParameter x : parameters) {
            this.parameters.add(x);
        }
        return this;
    }

    public DataFusion withParameters (List<DataFusionParameter> parameters) {
        this.parameters = parameters;
        return this;
    }

    public DataFusion withRecipe (Recipe recipe) {
        this.recipe = recipe;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the six fields in a fixed order. Null fields and null lists are allowed.
        return Objects.hash(this.dataset, this.metadata, this.name, this.output, this.parameters, this.recipe);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DataFusion other = (DataFusion) obj;
        // Compares all six fields with Objects.equals. List fields compare element by element and
        // in order.
        return Objects.equals(this.dataset, other.dataset) 
                && Objects.equals(this.metadata, other.metadata) 
                && Objects.equals(this.name, other.name) 
                && Objects.equals(this.output, other.output) 
                && Objects.equals(this.parameters, other.parameters)
                && Objects.equals(this.recipe, other.recipe);
    }

    @Override
    public String toString() {
        // Relies on each nested type's toString and on List.toString for the two lists.
        return "DataFusion{" + "dataset=" + this.dataset + ", metadata=" + this.metadata + ", name=" + this.name + ", output=" + this.output + ", parameters=" + this.parameters+ ", recipe=" + this.recipe + '}';
    }

}
