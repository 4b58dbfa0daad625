/*
 * Describes a data-query output as a result set: its aggregations, dimensions, fields, filters,
 * primary field names and named views, plus an optional name for the result-set-predicate
 * parameter. Every list starts empty and can be replaced, set to null, or filled through the
 * varargs with-methods. The list-taking setters keep the caller's list itself. copy() uses the
 * copy constructor to copy every element that has a copy() method, keeping list order and null
 * entries, so a copy's views and filters can be changed freely. Equality, hashing and toString
 * cover the inherited output settings and all seven own members, and accept() routes to
 * visitResultSet.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResultSet extends DataQueryOutput {
    /**
     * List of aggregations.
     */
    List<BaseAggregation> aggregations = new ArrayList<>();
    /**
     * List of the associated dimensions.
     */
    List<Dimension> dimensions = new ArrayList<>();
    /**
     * List of the associated fields.
     */
    List<Field> fields = new ArrayList<>();
    /**
     * List of filters to apply to the result set.
     */
    List<ViewFilter> filters = new ArrayList<>();
    /**
     * List of the fields to be considered as primary fields.
     */
    List<String> primaryFields = new ArrayList<>();
    /**
     * Optional name of the resultSetPredicate parameter controlling the candidates.
     */
    String resultSetPredicateTargetParameter;
    /**
     * List of named views associated to this result set.
     */
    List<View> views = new ArrayList<>();

    public ResultSet() {
    }
    /**
     * Field initializers run before this body, so all six lists start empty rather than null, and
     * the predicate parameter name is null.
     */
    public ResultSet(DataQueryOutput d) {
        super(d);
    }
    public ResultSet(ResultSet c) {
        super(c);
        // Every list member follows the same rule. A null list in the source stays null here.
        // Otherwise a new ArrayList replaces the initializer's empty list and is filled with
        // copies of each element in order; for example, aggregations [a, null] become [a.copy(),
        // null].
        if (c.getAggregations() != null) {
            aggregations = new ArrayList<BaseAggregation>();
            for (BaseAggregation v: c.getAggregations()) {
                aggregations.add(v != null ? v.copy() : null);
            }
        } else {
            aggregations = null;
        }
        if (c.getDimensions() != null) {
            dimensions = new ArrayList<Dimension>();
            for (Dimension v: c.getDimensions()) {
                dimensions.add(v != null ? v.copy() : null);
            }
        } else {
            dimensions = null;
        }
        if (c.getFields() != null) {
            fields = new ArrayList<Field>();
            for (Field v: c.getFields()) {
                fields.add(v != null ? v.copy() : null);
            }
        } else {
            fields = null;
        }
        if (c.getFilters() != null) {
            filters = new ArrayList<ViewFilter>();
            for (ViewFilter v: c.getFilters()) {
                filters.add(v != null ? v.copy() : null);
            }
        } else {
            filters = null;
        }
        if (c.getPrimaryFields() != null) {
            primaryFields = new ArrayList<String>();
            for (String v: c.getPrimaryFields()) {
                // Strings are immutable, so the names are added as they are; only the list itself
                // is new.
                primaryFields.add(v);
            }
        } else {
            primaryFields = null;
        }
        // A plain reference copy is enough for an immutable String.
        resultSetPredicateTargetParameter = c.getResultSetPredicateTargetParameter();
        if (c.getViews() != null) {
            views = new ArrayList<View>();
            for (View v: c.getViews()) {
                // Each view's own copy() is called, for example RawView.copy for a RawView, so the
                // copy holds separate view objects with their own windows and sorters.
                views.add(v != null ? v.copy() : null);
            }
        } else {
            views = null;
        }
    }
    public List<BaseAggregation> getAggregations() {
        return aggregations;
    }
    /**
     * Set the value of attribute 'aggregations'.
     * @param aggregations List of aggregations.
     */
    public void setAggregations(List<BaseAggregation> aggregations) {
        // This and the other list setters store the argument itself, so the caller and this
        // ResultSet share the same list afterwards.
        this.aggregations = aggregations;
    }
    public List<Dimension> getDimensions() {
        return dimensions;
    }
    /**
     * Set the value of attribute 'dimensions'.
     * @param dimensions List of the associated dimensions.
     */
    public void setDimensions(List<Dimension> dimensions) {
        this.dimensions = dimensions;
    }
    public List<Field> getFields() {
        return fields;
    }
    /**
     * Set the value of attribute 'fields'.
     * @param fields List of the associated fields.
     */
    public void setFields(List<Field> fields) {
        this.fields = fields;
    }
    public List<ViewFilter> getFilters() {
        return filters;
    }
    /**
     * Set the value of attribute 'filters'.
     * @param filters List of filters to apply to the result set.
     */
    public void setFilters(List<ViewFilter> filters) {
        this.filters = filters;
    }
    public List<String> getPrimaryFields() {
        return primaryFields;
    }
    /**
     * Set the value of attribute 'primary_fields'.
     * @param primaryFields List of the fields to be considered as primary fields.
     */
    public void setPrimaryFields(List<String> primaryFields) {
        this.primaryFields = primaryFields;
    }
    public String getResultSetPredicateTargetParameter() {
        return resultSetPredicateTargetParameter;
    }
    /**
     * Set the value of attribute 'result_set_predicate_target_parameter'.
     * @param resultSetPredicateTargetParameter Optional name of the resultSetPredicate parameter controlling the candidates.
     */
    public void setResultSetPredicateTargetParameter(String resultSetPredicateTargetParameter) {
        this.resultSetPredicateTargetParameter = resultSetPredicateTargetParameter;
    }
    public List<View> getViews() {
        return views;
    }
    /**
     * Set the value of attribute 'views'.
     * @param views List of named views associated to this result set.
     */
    public void setViews(List<View> views) {
        this.views = views;
    }
    @Override
    public ResultSet copy() {
        return new ResultSet(this);
    }
    /**
     * Builds a new list in argument order; calling it with no arguments leaves an empty, non-null
     * list.
     */
    public ResultSet withAggregations(BaseAggregation... aggregations) {
        this.aggregations = new ArrayList<>();
        for (BaseAggregation v: aggregations) {
            this.aggregations.add(v);
        }
        return this;
    }
    /**
     * The list form stores the argument directly. A null argument makes the member null, and the
     * copy constructor keeps it null.
     */
    public ResultSet withAggregations(List<BaseAggregation> aggregations) {
        this.aggregations = aggregations;
        return this;
    }
    public ResultSet withDimensions(Dimension... dimensions) {
        this.dimensions = new ArrayList<>();
        for (Dimension v: dimensions) {
            this.dimensions.add(v);
        }
        return this;
    }
    public ResultSet withDimensions(List<Dimension> dimensions) {
        this.dimensions = dimensions;
        return this;
    }
    public ResultSet withFields(Field... fields) {
        this.fields = new ArrayList<>();
        for (Field v: fields) {
            this.fields.add(v);
        }
        return this;
    }
    public ResultSet withFields(List<Field> fields) {
        this.fields = fields;
        return this;
    }
    /**
     * These filters belong to the result set as a whole; each View in views carries its own
     * filters, set through View's setters.
     */
    public ResultSet withFilters(ViewFilter... filters) {
        this.filters = new ArrayList<>();
        for (ViewFilter v: filters) {
            this.filters.add(v);
        }
        return this;
    }
    public ResultSet withFilters(List<ViewFilter> filters) {
        this.filters = filters;
        return this;
    }
    /**
     * Names are stored in argument order; duplicates are kept, since nothing here checks for them.
     */
    public ResultSet withPrimaryFields(String... primaryFields) {
        this.primaryFields = new ArrayList<>();
        for (String v: primaryFields) {
            this.primaryFields.add(v);
        }
        return this;
    }
    public ResultSet withPrimaryFields(List<String> primaryFields) {
        this.primaryFields = primaryFields;
        return this;
    }
    /**
     * Only a name is held here; no check links it to any existing parameter.
     */
    public ResultSet withResultSetPredicateTargetParameter(String resultSetPredicateTargetParameter) {
        this.resultSetPredicateTargetParameter = resultSetPredicateTargetParameter;
        return this;
    }
    public ResultSet withViews(View... views) {
        this.views = new ArrayList<>();
        for (View v: views) {
            this.views.add(v);
        }
        return this;
    }
    public ResultSet withViews(List<View> views) {
        this.views = views;
        return this;
    }
    /**
     * Redeclared so the setters inherited from DataQueryOutput return ResultSet, which lets one
     * chain mix inherited and own setters.
     */
    public ResultSet withDescription(String description) {
        super.withDescription(description);
        return this;
    }
    public ResultSet withEnabled(Boolean enabled) {
        super.withEnabled(enabled);
        return this;
    }
    public ResultSet withInputName(String inputName) {
        super.withInputName(inputName);
        return this;
    }
    public ResultSet withLinkToGraphOutput(String linkToGraphOutput) {
        super.withLinkToGraphOutput(linkToGraphOutput);
        return this;
    }
    public ResultSet withName(String name) {
        super.withName(name);
        return this;
    }
    @Override
    public <T> T accept(DataQueryOutput.Visitor<T> visitor) {
        // Double dispatch lets visitor code handle a ResultSet without casting.
        return visitor.visitResultSet(this);
    }
    @Override
    public int hashCode() {
        // Hashing and equals use the same members, so equal ResultSets hash equally. Because list
        // hashing depends on order, reordering fields or views changes the hash.
        return 61 * super.hashCode()
         + Objects.hash(aggregations, dimensions, fields, filters, primaryFields, resultSetPredicateTargetParameter, views );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        // The parent's equals must pass before any own member is compared.
        if (!super.equals(obj)) return false;
        final ResultSet other = (ResultSet)obj;
        // Lists compare by size and by element in order, and an empty list is not equal to null,
        // so a fresh ResultSet differs from one whose aggregations were set to null.
        return Objects.equals(this.aggregations, other.aggregations) 
            && Objects.equals(this.dimensions, other.dimensions) 
            && Objects.equals(this.fields, other.fields) 
            && Objects.equals(this.filters, other.filters) 
            && Objects.equals(this.primaryFields, other.primaryFields) 
            && Objects.equals(this.resultSetPredicateTargetParameter, other.resultSetPredicateTargetParameter) 
            && Objects.equals(this.views, other.views);
    }

    @Override
    public String toString() {
        // Inherited description, enabled, inputName, linkToGraphOutput and name are printed with
        // the own members, and each list prints through its elements' toString.
        return "ResultSet{"
                        + "aggregations=" + aggregations
                        + ", description=" + description
                        + ", dimensions=" + dimensions
                        + ", enabled=" + enabled
                        + ", fields=" + fields
                        + ", filters=" + filters
                        + ", inputName=" + inputName
                        + ", linkToGraphOutput=" + linkToGraphOutput
                        + ", name=" + name
                        + ", primaryFields=" + primaryFields
                        + ", resultSetPredicateTargetParameter=" + resultSetPredicateTargetParameter
                        + ", views=" + views
                    + "}";
    }
}
