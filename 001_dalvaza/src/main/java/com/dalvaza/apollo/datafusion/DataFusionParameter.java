/*
 * Describes one parameter of a data fusion: its name, a declared return type given as text, a
 * default Value and a list of parsers from the dataquery package. Copying gives the copy its own
 * default value and parser entries through their copy() methods, while setters and with-methods
 * store references as given. equals and hashCode cover all four fields.
 */
package com.dalvaza.apollo.datafusion;

import com.dalvaza.apollo.dataquery.DataQueryParameterParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataFusionParameter {
    /**
     * May be null, and the copy constructor keeps null as null.
     */
    Value defaultValue;
    String name;
    /**
     * Entries are kept in order. equals compares the list element by element, so the same parsers
     * in another order make the parameters unequal.
     */
    List<DataQueryParameterParser> parsers;
    /**
     * Stored as a plain string, and nothing here checks it against the default value.
     */
    String returnType;

    public DataFusionParameter() {}

    public DataFusionParameter (DataFusionParameter o) {
        // Rebuilds the default value through its copy() so the copy does not share it.
        this.defaultValue = (o.getDefaultValue() != null ? o.getDefaultValue().copy() : null);
        this.name = o.getName();
        if (o.getParsers() != null) {
            this.parsers = new ArrayList<>();
            for (DataQueryParameterParser x : o.getParsers()) {
                // Copies each parser individually, and a null entry stays null in the same
                // position.
                this.parsers.add(x != null ? x.copy() : null);
            }
        } else {
            this.parsers = null;
        }
        // Both strings are shared, which is enough because they are immutable.
        this.returnType = o.getReturnType();
    }

    public Value getDefaultValue () {
        return this.defaultValue;
    }

    public void setDefaultValue(Value defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getName () {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DataQueryParameterParser> getParsers () {
        return this.parsers;
    }

    public void setParsers(List<DataQueryParameterParser> parsers) {
        this.parsers = parsers;
    }

    public String getReturnType () {
        return this.returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * Delegates to the copy constructor, so the result owns its own default value and parser
     * entries.
     */
    public DataFusionParameter copy(){
        return new DataFusionParameter(this);
    }

    public DataFusionParameter withDefaultValue (Value defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public DataFusionParameter withName (String name) {
        this.name = name;
        return this;
    }

    /**
     * Puts the given parsers into a new list without copying them. Calling it with no arguments
     * yields an empty list rather than null.
     */
    public DataFusionParameter withParsers (DataQueryParameterParser... parsers) {
        this.parsers = new ArrayList<>();
        for (DataQueryParameterParser x : parsers) {
            this.parsers.add(x);
        }
        return this;
    }

    /**
     * Keeps the caller's list itself, so later changes through that reference appear here.
     */
    public DataFusionParameter withParsers (List<DataQueryParameterParser> parsers) {
        this.parsers = parsers;
        return this;
    }

    public DataFusionParameter withReturnType (String returnType) {
        this.returnType = returnType;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the four fields in declaration order, and null values are allowed.
        return Objects.hash(this.defaultValue, this.name, this.parsers, this.returnType);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DataFusionParameter other = (DataFusionParameter) obj;
        // All four fields must match, where two nulls count as equal and the parser lists must
        // agree in order.
        return Objects.equals(this.defaultValue, other.defaultValue)
                && Objects.equals(this.name, other.name)
                && Objects.equals(this.parsers, other.parsers)
                && Objects.equals(this.returnType, other.returnType);
    }

    @Override
    public String toString() {
        return "DataFusionParameter{" + "defaultValue=" + this.defaultValue + ", name=" + this.name + ", parsers=" + this.parsers + ", returnType=" + this.returnType + '}';
    }

}
