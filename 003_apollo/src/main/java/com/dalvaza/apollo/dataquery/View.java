/*
 * Abstract base for query views, holding the parts shared by each view kind: aggregations,
 * dimensions, fields, filters, the two string lists ignoreFiltersFromDimensions and
 * ignoreFiltersFromFields, labels and a name. Subclasses call the copy constructor from their own,
 * implement copy() and accept, and chain super.equals and super.hashCode into their own. Visitor
 * names the four view kinds a caller can dispatch over without type checks.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class View {

    /**
     * Every list starts empty except labels, which starts null, so code reading labels must handle
     * null even on a fresh view.
     */
    List<BaseAggregation> aggregations = new ArrayList<>();
    List<Dimension> dimensions = new ArrayList<>();
    List<Field> fields = new ArrayList<>();
    List<ViewFilter> filters = new ArrayList<>();
    List<String> ignoreFiltersFromDimensions = new ArrayList<>();
    List<String> ignoreFiltersFromFields = new ArrayList<>();
    List<Label> labels;
    String name;

    public View() {
    }

    /**
     * Deep copy: object lists are rebuilt with per-element copy() and null entries kept; the two
     * string lists get new list objects but share the strings, which is enough since String is
     * immutable. A null list in other stays null here.
     */
    public View(View other) {
        if (other.getAggregations() != null) {
            aggregations = new ArrayList<>();
            for (BaseAggregation _i: other.getAggregations()) {
                aggregations.add(_i != null ? _i.copy() : null);
            }
        } else {
            aggregations = null;
        }
        if (other.getDimensions() != null) {
            dimensions = new ArrayList<>();
            for (Dimension _i: other.getDimensions()) {
                dimensions.add(_i != null ? _i.copy() : null);
            }
        } else {
            dimensions = null;
        }
        if (other.getFields() != null) {
            fields = new ArrayList<>();
            for (Field _i: other.getFields()) {
                fields.add(_i != null ? _i.copy() : null);
            }
        } else {
            fields = null;
        }
        if (other.getFilters() != null) {
            filters = new ArrayList<>();
            for (ViewFilter _i: other.getFilters()) {
                filters.add(_i != null ? _i.copy() : null);
            }
        } else {
            filters = null;
        }
        if (other.getIgnoreFiltersFromDimensions() != null) {
            ignoreFiltersFromDimensions = new ArrayList<>();
            for (String _i: other.getIgnoreFiltersFromDimensions()) {
                ignoreFiltersFromDimensions.add(_i);
            }
        } else {
            ignoreFiltersFromDimensions = null;
        }
        if (other.getIgnoreFiltersFromFields() != null) {
            ignoreFiltersFromFields = new ArrayList<>();
            for (String _i: other.getIgnoreFiltersFromFields()) {
                ignoreFiltersFromFields.add(_i);
            }
        } else {
            ignoreFiltersFromFields = null;
        }
        if (other.getLabels() != null) {
            labels = new ArrayList<>();
            for (Label _i: other.getLabels()) {
                labels.add(_i != null ? _i.copy() : null);
            }
        } else {
            labels = null;
        }
        // The name is shared rather than copied, again because strings cannot change.
        this.name = other.getName();
    }

    public List<BaseAggregation> getAggregations() {
        return aggregations;
    }

    public void setAggregations(List<BaseAggregation> aggregations) {
        this.aggregations = aggregations;
    }

    public List<Dimension> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<Dimension> dimensions) {
        this.dimensions = dimensions;
    }

    public List<Field> getFields() {
        return fields;
    }

    public void setFields(List<Field> fields) {
        this.fields = fields;
    }

    public List<ViewFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<ViewFilter> filters) {
        this.filters = filters;
    }

    public List<String> getIgnoreFiltersFromDimensions() {
        return ignoreFiltersFromDimensions;
    }

    public void setIgnoreFiltersFromDimensions(List<String> ignoreFiltersFromDimensions) {
        this.ignoreFiltersFromDimensions = ignoreFiltersFromDimensions;
    }

    public List<String> getIgnoreFiltersFromFields() {
        return ignoreFiltersFromFields;
    }

    public void setIgnoreFiltersFromFields(List<String> ignoreFiltersFromFields) {
        this.ignoreFiltersFromFields = ignoreFiltersFromFields;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Each subclass returns its own type here, e.g. TreeView.copy builds a TreeView through its
     * copy constructor, which runs this class's copy constructor first.
     */
    public abstract View copy();

    /**
     * Varargs overloads copy the arguments into a new list, while the List overloads store the
     * given list as-is, so the caller and this view share it afterwards.
     */
    public View withAggregations(BaseAggregation... aggregations) {
        this.aggregations = new ArrayList<>();
        for (BaseAggregation _i: aggregations) {
            this.aggregations.add(_i);
        }
        return this;
    }

    public View withAggregations(List<BaseAggregation> aggregations) {
        this.aggregations = aggregations;
        return this;
    }

    public View withDimensions(Dimension... dimensions) {
        this.dimensions = new ArrayList<>();
        for (Dimension _i: dimensions) {
            this.dimensions.add(_i);
        }
        return this;
    }

    public View withDimensions(List<Dimension> dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public View withFields(Field... fields) {
        this.fields = new ArrayList<>();
        for (Field _i: fields) {
            this.fields.add(_i);
        }
        return this;
    }

    public View withFields(List<Field> fields) {
        this.fields = fields;
        return this;
    }

    public View withFilters(ViewFilter... filters) {
        this.filters = new ArrayList<>();
        for (ViewFilter _i: filters) {
            this.filters.add(_i);
        }
        return this;
    }

    public View withFilters(List<ViewFilter> filters) {
        this.filters = filters;
        return this;
    }

    /**
     * Passing no names yields an empty list, unlike passing null to the List overload below, which
     * stores null.
     */
    public View withIgnoreFiltersFromDimensions(String... ignoreFiltersFromDimensions) {
        this.ignoreFiltersFromDimensions = new ArrayList<>();
        for (String _i: ignoreFiltersFromDimensions) {
            this.ignoreFiltersFromDimensions.add(_i);
        }
        return this;
    }

    public View withIgnoreFiltersFromDimensions(List<String> ignoreFiltersFromDimensions) {
        this.ignoreFiltersFromDimensions = ignoreFiltersFromDimensions;
        return this;
    }

    public View withIgnoreFiltersFromFields(String... ignoreFiltersFromFields) {
        this.ignoreFiltersFromFields = new ArrayList<>();
        for (String _i: ignoreFiltersFromFields) {
            this.ignoreFiltersFromFields.add(_i);
        }
        return this;
    }

    public View withIgnoreFiltersFromFields(List<String> ignoreFiltersFromFields) {
        this.ignoreFiltersFromFields = ignoreFiltersFromFields;
        return this;
    }

    public View withLabels(Label... labels) {
        this.labels = new ArrayList<>();
        for (Label _i: labels) {
            this.labels.add(_i);
        }
        return this;
    }

    public View withLabels(List<Label> labels) {
        this.labels = labels;
        return this;
    }

    public View withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The subclass picks the matching visit method, so adding a view kind means adding a method to
     * Visitor below.
     */
    public abstract <T> T accept(View.Visitor<T> visitor);

    /**
     * Uses the same eight fields as equals, so equal views always produce equal hashes; TreeView
     * multiplies this value by 61 and adds the hash of its own fields.
     */
    public int hashCode() {
        return Objects.hash(aggregations, dimensions, fields, filters, ignoreFiltersFromDimensions, ignoreFiltersFromFields, labels, name);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match: a TreeView is never equal to another view subtype, even with
        // identical base fields, which keeps equals symmetric across subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }
        View other = ((View) obj);
        // Objects.equals treats two nulls as equal, so a null labels list matches only another
        // null, not an empty list.
        return Objects.equals(aggregations, other.aggregations)
            && Objects.equals(dimensions, other.dimensions)
            && Objects.equals(fields, other.fields)
            && Objects.equals(filters, other.filters)
            && Objects.equals(ignoreFiltersFromDimensions, other.ignoreFiltersFromDimensions)
            && Objects.equals(ignoreFiltersFromFields, other.ignoreFiltersFromFields)
            && Objects.equals(labels, other.labels)
            && Objects.equals(name, other.name);
    }

    /**
     * TreeView builds its own string and repeats these fields there rather than calling this.
     */
    public String toString() {
        return "View{aggregations=" + aggregations
            + ", dimensions=" + dimensions
            + ", fields=" + fields
            + ", filters=" + filters
            + ", ignoreFiltersFromDimensions=" + ignoreFiltersFromDimensions
            + ", ignoreFiltersFromFields=" + ignoreFiltersFromFields
            + ", labels=" + labels
            + ", name=" + name
            + "}";
    }

    /**
     * Each concrete view calls exactly one of these from accept; the type parameter is the result
     * type the visitor returns.
     */
    public interface Visitor<T> {


        public T visitCubeView(CubeView cubeView);

        public T visitRawView(RawView rawView);

        public T visitTableView(TableView tableView);

        public T visitTreeView(TreeView treeView);

    }

}
