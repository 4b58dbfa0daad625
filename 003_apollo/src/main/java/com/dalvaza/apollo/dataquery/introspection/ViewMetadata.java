/*
 * Describes one named view: lists of aggregation, dimension and field types plus a name. The lists
 * start empty, and copy() rebuilds each list with copies of its elements. The with-methods change
 * this instance and return it for chaining. Equality and hashing cover all four fields.
 */
package com.dalvaza.apollo.dataquery.introspection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ViewMetadata {

    /**
     * Empty rather than null at the start, so elements can be added to a new view straight away;
     * setters may still set null.
     */
    List<IntrospectedType> aggregations = new ArrayList<>();
    List<IntrospectedType> dimensions = new ArrayList<>();
    List<IntrospectedType> fields = new ArrayList<>();
    String name;

    public ViewMetadata() {
    }

    public ViewMetadata(ViewMetadata original) {
        // A null list stays null and a null entry stays null; other entries are replaced by their
        // own copy(), so the two views do not share lists.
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
        // The name is shared, which is enough since String is immutable.
        name = original.getName();
    }

    public List<IntrospectedType> getAggregations() {
        return aggregations;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ViewMetadata copy() {
        return new ViewMetadata(this);
    }

    /**
     * Fills a new list with the given elements themselves; withAggregations() with no arguments
     * gives an empty list, not null.
     */
    public ViewMetadata withAggregations(IntrospectedType... aggregations) {
        this.aggregations = new ArrayList<>();
        for (IntrospectedType element : aggregations) {
            this.aggregations.add(element);
        }
        return this;
    }

    /**
     * Keeps the caller's list, so changes the caller makes afterward are seen by this view.
     */
    public ViewMetadata withAggregations(List<IntrospectedType> aggregations) {
        this.aggregations = aggregations;
        return this;
    }

    public ViewMetadata withDimensions(IntrospectedType... dimensions) {
        this.dimensions = new ArrayList<>();
        for (IntrospectedType element : dimensions) {
            this.dimensions.add(element);
        }
        return this;
    }

    public ViewMetadata withDimensions(List<IntrospectedType> dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    /**
     * For example, withFields(x, y, z) leaves fields as a new three-element list [x, y, z]; the
     * elements are not copied.
     */
    public ViewMetadata withFields(IntrospectedType... fields) {
        this.fields = new ArrayList<>();
        for (IntrospectedType element : fields) {
            this.fields.add(element);
        }
        return this;
    }

    public ViewMetadata withFields(List<IntrospectedType> fields) {
        this.fields = fields;
        return this;
    }

    public ViewMetadata withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The 0 assigned above is overwritten, so the hash is just Objects.hash of the four fields
        // in declaration order.
        hash = Objects.hash(aggregations, dimensions, fields, name);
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
        final ViewMetadata other = (ViewMetadata) obj;
        // Lists compare by position, so views with the same types in different orders are unequal.
        return Objects.equals(this.aggregations, other.aggregations)
                && Objects.equals(this.dimensions, other.dimensions)
                && Objects.equals(this.fields, other.fields)
                && Objects.equals(this.name, other.name);
    }

    @Override
    public String toString() {
        return "ViewMetadata{" + "aggregations=" + aggregations
                + ", dimensions=" + dimensions
                + ", fields=" + fields
                + ", name=" + name + '}';
    }

}
