package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * An element that describes the type of data parsed from a DataQuery parameter.
 *
 * This element makes reference to a graph parameter.
 */
public class DataQueryTypeParameter extends AbstractDataQueryParameter {
    /** The name of the graph parameter this parameter refers to. */
    String graphTypeParameterName;

    public DataQueryTypeParameter() {
    }

    /**
     * Copies only the base fields; graphTypeParameterName stays null. The overload is chosen by
     * static type, so a copy through the base type loses that field.
     */
    public DataQueryTypeParameter(AbstractDataQueryParameter original) {
        super(original);
    }

    /**
     * Copies the base fields, then the graph type parameter name, which is an immutable String.
     */
    public DataQueryTypeParameter(DataQueryTypeParameter original) {
        super(original);
        this.graphTypeParameterName = original.getGraphTypeParameterName();
    }

    /** Gets the name of the graph parameter this parameter refers to. */
    public String getGraphTypeParameterName() {
        return this.graphTypeParameterName;
    }


    /** Sets the name of the graph parameter this parameter refers to. */
    public void setGraphTypeParameterName(String graphTypeParameterName) {
        this.graphTypeParameterName = graphTypeParameterName;
    }


    /** Returns a copy of this object. */
    @Override
    public DataQueryTypeParameter copy() {
        return new DataQueryTypeParameter(this);
    }

    /** The name of the graph parameter this parameter refers to. */
    public DataQueryTypeParameter withGraphTypeParameterName(String graphTypeParameterName) {
        this.graphTypeParameterName = graphTypeParameterName;
        return this;
    }

    /**
     * Narrows the return type so that chained calls keep DataQueryTypeParameter.
     */
    @Override
    public DataQueryTypeParameter withName(String name) {
        super.withName(name);
        return this;
    }

    /** Calls the right method of the given visitor. */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitDataQueryTypeParameter(this);
    }


    @Override
    public int hashCode() {
        // Mixes the base hash, multiplied by 61, with graphTypeParameterName. This matches equals,
        // which also requires the base fields to match.
        return 61 * super.hashCode() + Objects.hash(this.graphTypeParameterName);
    }


    @Override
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
        final DataQueryTypeParameter other = (DataQueryTypeParameter) obj;
        return Objects.equals(this.graphTypeParameterName, other.graphTypeParameterName);
    }


    @Override
    public String toString() {
        return "DataQueryTypeParameter{" +
               "graphTypeParameterName=" + this.graphTypeParameterName +
               ", name=" + this.name +
               '}';
    }
}
