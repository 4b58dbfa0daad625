/*
 * Describes a service output that returns a result set. On top of the base fields it carries four
 * lists: aggregation, dimension and field types, and the views over them. The lists start empty
 * and can be replaced wholesale. copy() builds new lists filled with each element's own copy().
 * Equality and hashing compare the lists element by element after the base fields.
 */
package com.dalvaza.apollo.dataquery.introspection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResultSetMetadata extends ServiceOutputMetadata {

    /**
     * Starts as an empty list rather than null, so a fresh instance can be appended to at once;
     * setters and with-methods can still put null here.
     */
    List<IntrospectedType> aggregations = new ArrayList<>();
    List<IntrospectedType> dimensions = new ArrayList<>();
    List<IntrospectedType> fields = new ArrayList<>();
    List<ViewMetadata> views = new ArrayList<>();

    public ResultSetMetadata() {
    }

    /**
     * Only the base fields come across; the four lists keep their empty defaults.
     */
    public ResultSetMetadata(ServiceOutputMetadata original) {
        super(original);
    }

    public ResultSetMetadata(ResultSetMetadata original) {
        super(original);
        // Each list is rebuilt element by element. A null list stays null, a null entry stays a
        // null entry, and any other entry is replaced by its own copy(), so later adds or removes
        // on either list do not reach the other.
        if (original.getAggregations() != null) {
            aggregations = new ArrayList<>();
            for (IntrospectedType element : original.getAggregations()) {
                aggregations.add(element != null ? element.copy() : null);
            }
        } else {
            aggregations = null;
        }
        if (original.getDimensions() != null) {
            dimensions = new ArrayList<>();
            for (IntrospectedType element : original.getDimensions()) {
                dimensions.add(element != null ? element.copy() : null);
            }
        } else {
            dimensions = null;
        }
        if (original.getFields() != null) {
            fields = new ArrayList<>();
            for (IntrospectedType element : original.getFields()) {
                fields.add(element != null ? element.copy() : null);
            }
        } else {
            fields = null;
        }
        // Views go through ViewMetadata.copy, which in turn rebuilds that view's own lists the
        // same way.
        if (original.getViews() != null) {
            views = new ArrayList<>();
            for (ViewMetadata element : original.getViews()) {
                views.add(element != null ? element.copy() : null);
            }
        } else {
            views = null;
        }
    }

    public List<IntrospectedType> getAggregations() {
        return aggregations;
    }

    /**
     * Stores the given list itself, so later changes made by the caller show up here too.
     */
    public void setAggregations(List<IntrospectedType> aggregations) {
        this.aggregations = aggregations;
    }

    public List<IntrospectedType> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<IntrospectedType> dimensions) {
        this.dimensions = dimensions;
    }

    public List<IntrospectedType> getFields() {
        return fields;
    }

    public void setFields(List<IntrospectedType> fields) {
        this.fields = fields;
    }

    public List<ViewMetadata> getViews() {
        return views;
    }

    public void setViews(List<ViewMetadata> views) {
        this.views = views;
    }

    @Override
    public ResultSetMetadata copy() {
        return new ResultSetMetadata(this);
    }

    /**
     * The varargs form puts the given elements, uncopied, into a new list that this object owns.
     * For example, withAggregations(a, b) yields the two-element list [a, b]; calling it with no
     * arguments leaves an empty list.
     */
    public ResultSetMetadata withAggregations(IntrospectedType... aggregations) {
        this.aggregations = new ArrayList<>();
        for (IntrospectedType element : aggregations) {
            this.aggregations.add(element);
        }
        return this;
    }

    /**
     * Like the setter, keeps the caller's list as is, null included.
     */
    public ResultSetMetadata withAggregations(List<IntrospectedType> aggregations) {
        this.aggregations = aggregations;
        return this;
    }

    public ResultSetMetadata withDimensions(IntrospectedType... dimensions) {
        this.dimensions = new ArrayList<>();
        for (IntrospectedType element : dimensions) {
            this.dimensions.add(element);
        }
        return this;
    }

    public ResultSetMetadata withDimensions(List<IntrospectedType> dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public ResultSetMetadata withFields(IntrospectedType... fields) {
        this.fields = new ArrayList<>();
        for (IntrospectedType element : fields) {
            this.fields.add(element);
        }
        return this;
    }

    public ResultSetMetadata withFields(List<IntrospectedType> fields) {
        this.fields = fields;
        return this;
    }

    public ResultSetMetadata withViews(ViewMetadata... views) {
        this.views = new ArrayList<>();
        for (ViewMetadata element : views) {
            this.views.add(element);
        }
        return this;
    }

    public ResultSetMetadata withViews(List<ViewMetadata> views) {
        this.views = views;
        return this;
    }

    @Override
    public ResultSetMetadata withEnabled(Boolean enabled) {
        super.withEnabled(enabled);
        return this;
    }

    @Override
    public ResultSetMetadata withInputType(IntrospectedType inputType) {
        super.withInputType(inputType);
        return this;
    }

    @Override
    public ResultSetMetadata withOutputName(String outputName) {
        super.withOutputName(outputName);
        return this;
    }

    @Override
    public <T> T accept(Visitor<T> visitor) {
        return visitor.visitResultSetMetadata(this);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Adds the lists' hash to the scaled base hash; List.hashCode depends on order, so the
        // same types in another order give another hash.
        hash = 61 * hash + Objects.hash(aggregations, dimensions, fields, views);
        return hash;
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
        final ResultSetMetadata other = (ResultSetMetadata) obj;
        // List equality compares position by position, so equal contents in a different order make
        // two result sets unequal.
        return Objects.equals(this.aggregations, other.aggregations)
                && Objects.equals(this.dimensions, other.dimensions)
                && Objects.equals(this.fields, other.fields)
                && Objects.equals(this.views, other.views);
    }

    @Override
    public String toString() {
        // Fields are printed in alphabetical order, base fields included, rather than grouped by
        // class.
        return "ResultSetMetadata{" + "aggregations=" + aggregations
                + ", dimensions=" + dimensions
                + ", enabled=" + enabled
                + ", fields=" + fields
                + ", inputType=" + inputType
                + ", outputName=" + outputName
                + ", views=" + views + '}';
    }

}
