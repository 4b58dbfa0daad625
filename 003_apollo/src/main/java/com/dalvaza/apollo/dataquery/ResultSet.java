/*
 * Describes one output of a data query: lists of aggregations, dimensions, fields, filters,
 * primary field names and views, plus a field inference policy and a parameter name, on top of
 * what DataQueryOutput holds. It is a mutable bean whose with... methods set a field and return
 * this for chaining, including typed overrides for the inherited description, enabled flag, input
 * name, graph-output link and name. copy() goes through the copy constructor, which rebuilds each
 * list and copies each element through its copy(). equals and hashCode combine DataQueryOutput's
 * result with all eight of the class's own fields, and accept dispatches to visitResultSet.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResultSet extends DataQueryOutput {
    /**
     * Six of the lists start empty rather than null, so a fresh ResultSet can be appended to at
     * once; setters and the list-taking builders may still put null in.
     */
    List<BaseAggregation> aggregations = new ArrayList<>();
    List<Dimension> dimensions = new ArrayList<>();
    List<Field> fields = new ArrayList<>();
    List<ViewFilter> filters = new ArrayList<>();
    /**
     * Has no default, so it stays null until set, and the copy constructor keeps a null as null.
     */
    FieldInferencePolicy inferFieldsFromInput;
    List<String> primaryFields = new ArrayList<>();
    String resultSetPredicateTargetParameter;
    List<View> views = new ArrayList<>();

    public ResultSet() {
    }

    /**
     * Copies only DataQueryOutput's fields; the six lists stay empty, and the policy and parameter
     * name stay null.
     */
    public ResultSet(DataQueryOutput superClassCopy) {
        super(superClassCopy);
    }

    public ResultSet(ResultSet parameter) {
        super(parameter);
        // Each list is handled the same way: null stays null, null entries stay null, and other
        // entries are replaced by their copy(), so the new ResultSet can be edited without
        // touching the source.
        if (parameter.getAggregations() != null) {
            this.aggregations = new ArrayList<>();
            for (BaseAggregation elt : parameter.getAggregations()) {
                this.aggregations.add(elt != null ? elt.copy() : null);
            }
        } else {
            this.aggregations = null;
        }
        if (parameter.getDimensions() != null) {
            this.dimensions = new ArrayList<>();
            for (Dimension elt : parameter.getDimensions()) {
                this.dimensions.add(elt != null ? elt.copy() : null);
            }
        } else {
            this.dimensions = null;
        }
        if (parameter.getFields() != null) {
            this.fields = new ArrayList<>();
            for (Field elt : parameter.getFields()) {
                this.fields.add(elt != null ? elt.copy() : null);
            }
        } else {
            this.fields = null;
        }
        if (parameter.getFilters() != null) {
            this.filters = new ArrayList<>();
            for (ViewFilter elt : parameter.getFilters()) {
                this.filters.add(elt != null ? elt.copy() : null);
            }
        } else {
            this.filters = null;
        }
        this.inferFieldsFromInput = parameter.getInferFieldsFromInput() != null ? parameter.getInferFieldsFromInput().copy() : null;
        // Strings are immutable, so this list is rebuilt but its entries are shared rather than
        // copied.
        if (parameter.getPrimaryFields() != null) {
            this.primaryFields = new ArrayList<>();
            for (String elt : parameter.getPrimaryFields()) {
                this.primaryFields.add(elt);
            }
        } else {
            this.primaryFields = null;
        }
        this.resultSetPredicateTargetParameter = parameter.getResultSetPredicateTargetParameter();
        // Views are copied through View.copy(), which for a RawView runs RawView's copy
        // constructor, so each view keeps its concrete type.
        if (parameter.getViews() != null) {
            this.views = new ArrayList<>();
            for (View elt : parameter.getViews()) {
                this.views.add(elt != null ? elt.copy() : null);
            }
        } else {
            this.views = null;
        }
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

    public FieldInferencePolicy getInferFieldsFromInput() {
        return inferFieldsFromInput;
    }

    public void setInferFieldsFromInput(FieldInferencePolicy inferFieldsFromInput) {
        this.inferFieldsFromInput = inferFieldsFromInput;
    }

    public List<String> getPrimaryFields() {
        return primaryFields;
    }

    public void setPrimaryFields(List<String> primaryFields) {
        this.primaryFields = primaryFields;
    }

    public String getResultSetPredicateTargetParameter() {
        return resultSetPredicateTargetParameter;
    }

    public void setResultSetPredicateTargetParameter(String resultSetPredicateTargetParameter) {
        this.resultSetPredicateTargetParameter = resultSetPredicateTargetParameter;
    }

    public List<View> getViews() {
        return views;
    }

    public void setViews(List<View> views) {
        this.views = views;
    }

    @Override
    public ResultSet copy() {
        return new ResultSet(this);
    }

    /**
     * Replaces the list with a new one in argument order; e.g. withAggregations(a, null, b) stores
     * [a, null, b], since entries are neither checked nor copied.
     */
    public ResultSet withAggregations(BaseAggregation... args) {
        this.aggregations = new ArrayList<>();
        for (BaseAggregation elt : args) {
            this.aggregations.add(elt);
        }
        return this;
    }

    /**
     * Keeps the caller's list object, so later edits by the caller change this ResultSet.
     */
    public ResultSet withAggregations(List<BaseAggregation> aggregations) {
        this.aggregations = aggregations;
        return this;
    }

    public ResultSet withDimensions(Dimension... args) {
        this.dimensions = new ArrayList<>();
        for (Dimension elt : args) {
            this.dimensions.add(elt);
        }
        return this;
    }

    public ResultSet withDimensions(List<Dimension> dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public ResultSet withFields(Field... args) {
        this.fields = new ArrayList<>();
        for (Field elt : args) {
            this.fields.add(elt);
        }
        return this;
    }

    public ResultSet withFields(List<Field> fields) {
        this.fields = fields;
        return this;
    }

    public ResultSet withFilters(ViewFilter... args) {
        this.filters = new ArrayList<>();
        for (ViewFilter elt : args) {
            this.filters.add(elt);
        }
        return this;
    }

    public ResultSet withFilters(List<ViewFilter> filters) {
        this.filters = filters;
        return this;
    }

    public ResultSet withInferFieldsFromInput(FieldInferencePolicy inferFieldsFromInput) {
        this.inferFieldsFromInput = inferFieldsFromInput;
        return this;
    }

    /**
     * Follows the same pattern for primary field names: calling withPrimaryFields() with no
     * arguments leaves an empty list.
     */
    public ResultSet withPrimaryFields(String... args) {
        this.primaryFields = new ArrayList<>();
        for (String elt : args) {
            this.primaryFields.add(elt);
        }
        return this;
    }

    public ResultSet withPrimaryFields(List<String> primaryFields) {
        this.primaryFields = primaryFields;
        return this;
    }

    public ResultSet withResultSetPredicateTargetParameter(String resultSetPredicateTargetParameter) {
        this.resultSetPredicateTargetParameter = resultSetPredicateTargetParameter;
        return this;
    }

    /**
     * The view objects are stored as passed; only the list around them is new.
     */
    public ResultSet withViews(View... args) {
        this.views = new ArrayList<>();
        for (View elt : args) {
            this.views.add(elt);
        }
        return this;
    }

    public ResultSet withViews(List<View> views) {
        this.views = views;
        return this;
    }

    /**
     * The inherited-field builders delegate to DataQueryOutput and only narrow the return type, so
     * chains stay typed as ResultSet.
     */
    @Override
    public ResultSet withDescription(String description) {
        super.withDescription(description);
        return this;
    }

    @Override
    public ResultSet withEnabled(Boolean enabled) {
        super.withEnabled(enabled);
        return this;
    }

    @Override
    public ResultSet withInputName(String inputName) {
        super.withInputName(inputName);
        return this;
    }

    @Override
    public ResultSet withLinkToGraphOutput(String linkToGraphOutput) {
        super.withLinkToGraphOutput(linkToGraphOutput);
        return this;
    }

    @Override
    public ResultSet withName(String name) {
        super.withName(name);
        return this;
    }

    @Override
    public <T> T accept(DataQueryOutput.Visitor<T> visitor) {
        return visitor.visitResultSet(this);
    }

    @SuppressWarnings({"all"})
    @Override
    public int hashCode() {
        // Takes DataQueryOutput's hash times 61 plus Objects.hash of the eight fields in
        // declaration order. List hashes and equality depend on element order, so two result sets
        // holding the same views in a different order are not equal.
        return 61 * super.hashCode() + Objects.hash(aggregations, dimensions, fields, filters, inferFieldsFromInput, primaryFields, resultSetPredicateTargetParameter, views);
    }

    @SuppressWarnings({"all"})
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same class and equal DataQueryOutput state before the class's own
        // fields are compared.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final ResultSet that = (ResultSet) obj;
        return Objects.equals(aggregations, that.aggregations) &&
               Objects.equals(dimensions, that.dimensions) &&
               Objects.equals(fields, that.fields) &&
               Objects.equals(filters, that.filters) &&
               Objects.equals(inferFieldsFromInput, that.inferFieldsFromInput) &&
               Objects.equals(primaryFields, that.primaryFields) &&
               Objects.equals(resultSetPredicateTargetParameter, that.resultSetPredicateTargetParameter) &&
               Objects.equals(views, that.views);
    }

    @SuppressWarnings({"all"})
    @Override
    public String toString() {
        // Fields appear in alphabetical order of name, mixing the inherited description, enabled,
        // inputName, linkToGraphOutput and name with the class's own fields.
        return "ResultSet{" + "aggregations=" + aggregations + ", description=" + description + ", dimensions=" + dimensions + ", enabled=" + enabled + ", fields=" + fields + ", filters=" + filters + ", inferFieldsFromInput=" + inferFieldsFromInput + ", inputName=" + inputName + ", linkToGraphOutput=" + linkToGraphOutput + ", name=" + name + ", primaryFields=" + primaryFields + ", resultSetPredicateTargetParameter=" + resultSetPredicateTargetParameter + ", views=" + views + "}";
    }

}
