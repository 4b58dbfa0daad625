package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * A query parameter that refers by name to an IU parameter of the graph.
 */
public class DataQueryIndexUnitParameter extends AbstractDataQueryParameter {
    /** The name of the graph parameter this IU parameter refers to. */
    String graphIndexUnitParameterName;

    public DataQueryIndexUnitParameter() {
    }

    /**
     * Copies only the base fields; graphIndexUnitParameterName stays null. Java picks the overload
     * at compile time, so a copy through a variable of the base type loses the subclass field.
     */
    public DataQueryIndexUnitParameter(AbstractDataQueryParameter original) {
        super(original);
    }

    public DataQueryIndexUnitParameter(DataQueryIndexUnitParameter original) {
        super(original);
        this.graphIndexUnitParameterName = original.getGraphIndexUnitParameterName();
    }

    /** Gets the name of the graph parameter this IU parameter refers to. */
    public String getGraphIndexUnitParameterName() {
        return this.graphIndexUnitParameterName;
    }


    /** Sets the name of the graph parameter this IU parameter refers to. */
    public void setGraphIndexUnitParameterName(String graphIndexUnitParameterName) {
        this.graphIndexUnitParameterName = graphIndexUnitParameterName;
    }


    /** Returns a copy of this object. */
    @Override
    public DataQueryIndexUnitParameter copy() {
        return new DataQueryIndexUnitParameter(this);
    }

    /** The name of the graph parameter this IU parameter refers to. */
    public DataQueryIndexUnitParameter withGraphIndexUnitParameterName(String graphIndexUnitParameterName) {
        this.graphIndexUnitParameterName = graphIndexUnitParameterName;
        return this;
    }

    /**
     * Narrows the return type so that chained with* calls keep the subclass type.
     */
    @Override
    public DataQueryIndexUnitParameter withName(String name) {
        super.withName(name);
        return this;
    }

    /** Calls the right method of the given visitor. */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitDataQueryIndexUnitParameter(this);
    }


    @Override
    public int hashCode() {
        // Multiplying the base hash by 61 before adding mixes in the subclass field. It stays
        // consistent with equals, which also requires the base fields to match.
        return 61 * super.hashCode() + Objects.hash(this.graphIndexUnitParameterName);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The base fields must be equal as well as graphIndexUnitParameterName.
        if (!super.equals(obj)) {
            return false;
        }
        final DataQueryIndexUnitParameter other = (DataQueryIndexUnitParameter) obj;
        return Objects.equals(this.graphIndexUnitParameterName, other.graphIndexUnitParameterName);
    }


    @Override
    public String toString() {
        return "DataQueryIndexUnitParameter{" +
               "graphIndexUnitParameterName=" + this.graphIndexUnitParameterName +
               ", name=" + this.name +
               '}';
    }
}
