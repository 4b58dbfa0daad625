package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An element that describes a parameter of the query.
 *
 * This element makes reference to a graph parameter.
 */
public class DataQueryParameter extends AbstractDataQueryParameter {
    /** The name of the graph parameter this parameter refers to. */
    String graphParameterName;

    /** List of parsers that validate and transform argument values of the input variable. */
    List<DataQueryParameterParser> parsers;

    public DataQueryParameter() {
    }

    /**
     * Copies only the base fields; graphParameterName and parsers stay null. Java chooses this
     * overload for any argument whose static type is the base class, even if it is really a
     * DataQueryParameter.
     */
    public DataQueryParameter(AbstractDataQueryParameter original) {
        super(original);
    }

    /**
     * Deep copy. The parser list is rebuilt from each parser's copy(). Unlike the lists in
     * DataQuery, parsers has no initializer, so null is its normal default and is kept as null.
     */
    public DataQueryParameter(DataQueryParameter original) {
        super(original);
        this.graphParameterName = original.getGraphParameterName();
        if (original.getParsers() != null) {
            this.parsers = new ArrayList<>();
            for (DataQueryParameterParser originalElement : original.getParsers()) {
                this.parsers.add((originalElement != null ? originalElement.copy() : null));
            }
        } else {
            this.parsers = null;
        }
    }

    /** Gets the name of the graph parameter this parameter refers to. */
    public String getGraphParameterName() {
        return this.graphParameterName;
    }


    /** Sets the name of the graph parameter this parameter refers to. */
    public void setGraphParameterName(String graphParameterName) {
        this.graphParameterName = graphParameterName;
    }

    /** Gets the list of parsers that validate and transform argument values of the input variable. */
    public List<DataQueryParameterParser> getParsers() {
        return this.parsers;
    }


    /** Sets the list of parsers that validate and transform argument values of the input variable. */
    public void setParsers(List<DataQueryParameterParser> parsers) {
        this.parsers = parsers;
    }


    /** Returns a copy of this object. */
    @Override
    public DataQueryParameter copy() {
        return new DataQueryParameter(this);
    }

    /** The name of the graph parameter this parameter refers to. */
    public DataQueryParameter withGraphParameterName(String graphParameterName) {
        this.graphParameterName = graphParameterName;
        return this;
    }

    /** List of parsers that validate and transform argument values of the input variable. */
    public DataQueryParameter withParsers(DataQueryParameterParser... parsers) {
        // Builds a new list that replaces any previous one. The list overload instead keeps the
        // caller's list, so later changes to it show up here.
        this.parsers = new ArrayList<>();
        for (DataQueryParameterParser item : parsers) {
            this.parsers.add(item);
        }
        return this;
    }

    /** List of parsers that validate and transform argument values of the input variable. */
    public DataQueryParameter withParsers(List<DataQueryParameterParser> parsers) {
        this.parsers = parsers;
        return this;
    }

    /**
     * Narrows the return type so that chained calls keep DataQueryParameter.
     */
    @Override
    public DataQueryParameter withName(String name) {
        super.withName(name);
        return this;
    }

    /** Calls the right method of the given visitor. */
    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitDataQueryParameter(this);
    }


    @Override
    public int hashCode() {
        // Combines the base hash with this class's fields, matching what equals compares.
        return 61 * super.hashCode() + Objects.hash(this.graphParameterName, this.parsers);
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
        final DataQueryParameter other = (DataQueryParameter) obj;
        // Parsers compare in list order. The base parser equality shown in
        // DataQueryParameterParser looks only at the concrete class.
        return Objects.equals(this.graphParameterName, other.graphParameterName) &&
               Objects.equals(this.parsers, other.parsers);
    }


    @Override
    public String toString() {
        return "DataQueryParameter{" +
               "graphParameterName=" + this.graphParameterName +
               ", name=" + this.name +
               ", parsers=" + this.parsers +
               '}';
    }
}
