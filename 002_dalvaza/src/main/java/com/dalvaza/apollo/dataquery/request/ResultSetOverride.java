package com.dalvaza.apollo.dataquery.request;

import com.dalvaza.apollo.dataquery.BaseAggregation;
import com.dalvaza.apollo.dataquery.Dimension;
import com.dalvaza.apollo.dataquery.Field;
import com.dalvaza.apollo.dataquery.View;
import com.dalvaza.apollo.dataquery.ViewFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Overrides a RESULT_SET output.
 */
public class ResultSetOverride extends OutputOverride {

    /**
     * Optional aggregations to apply to one or several views, overriding the aggregations
     * from the {@link View}
     */
    List<BaseAggregation> aggregations;

    /**
     * If parameter is not null, override the dimensions from the views
     */
    List<Dimension> dimensions;

    /**
     * Overrides the fields defined in the views
     */
    List<Field> fields;

    /**
     * Filters overrides the filters defined in the views
     */
    List<ViewFilter> filters;
        
    /**
     * Overrides the list of primary fields defined in the views
     */
    List<String> primaryFields;

    /**
     * Overrides the views from the data correlation
     */
    List<View> views;

    public ResultSetOverride() {

    }

    /**
     * Copies only the state held by OutputOverride. All six lists stay null, meaning nothing is
     * overridden yet.
     */
    public ResultSetOverride(final OutputOverride other) {
        super(other);
    }

    /**
     * Deep copy. Each non-null list is rebuilt and its non-null elements are copied with copy(),
     * so edits to the new object's lists or elements never reach the source. A null list stays
     * null, and null entries are kept in place so size and order match the source. A null argument
     * throws NullPointerException.
     */
    public ResultSetOverride(final ResultSetOverride other) {
        super(other);

        // Copy constructor for aggregations
        if (other.getAggregations() != null) {
            this.aggregations = new ArrayList<>();
            for (final BaseAggregation i : other.getAggregations()) {
                this.aggregations.add(i != null ? i.copy() : null);
            }
        } else {
            this.aggregations = null;
        }

        // Copy constructor for dimensions
        if (other.getDimensions() != null) {
            this.dimensions = new ArrayList<>();
            for (final Dimension i : other.getDimensions()) {
                this.dimensions.add(i != null ? i.copy() : null);
            }
        } else {
            this.dimensions = null;
        }

        // Copy constructor for fields
        if (other.getFields() != null) {
            this.fields = new ArrayList<>();
            for (final Field i : other.getFields()) {
                this.fields.add(i != null ? i.copy() : null);
            }
        } else {
            this.fields = null;
        }

        // Copy constructor for filters
        if (other.getFilters() != null) {
            this.filters = new ArrayList<>();
            for (final ViewFilter i : other.getFilters()) {
                this.filters.add(i != null ? i.copy() : null);
            }
        } else {
            this.filters = null;
        }

        // Copy constructor for primaryFields
        if (other.getPrimaryFields() != null) {
            this.primaryFields = new ArrayList<>();
            // Strings are immutable, so adding the same references is enough for an independent
            // copy.
            for (final String i : other.getPrimaryFields()) {
                this.primaryFields.add(i);
            }
        } else {
            this.primaryFields = null;
        }

        // Copy constructor for views
        if (other.getViews() != null) {
            this.views = new ArrayList<>();
            for (final View i : other.getViews()) {
                this.views.add(i != null ? i.copy() : null);
            }
        } else {
            this.views = null;
        }

    }

    /**
     * Get the value of aggregations
     *
     * @return The aggregations
     */
    public List<BaseAggregation> getAggregations() {
        return this.aggregations;
    }

    /**
     * Set the value of aggregations
     *
     * @param aggregations The new aggregations
     */
    public void setAggregations(final List<BaseAggregation> aggregations) {
        this.aggregations = aggregations;
    }

    /**
     * Get the value of dimensions
     *
     * @return The dimensions
     */
    public List<Dimension> getDimensions() {
        return this.dimensions;
    }

    /**
     * Set the value of dimensions
     *
     * @param dimensions The new dimensions
     */
    public void setDimensions(final List<Dimension> dimensions) {
        this.dimensions = dimensions;
    }

    /**
     * Get the value of fields
     *
     * @return The fields
     */
    public List<Field> getFields() {
        return this.fields;
    }

    /**
     * Set the value of fields
     *
     * @param fields The new fields
     */
    public void setFields(final List<Field> fields) {
        this.fields = fields;
    }

    /**
     * Get the value of filters
     *
     * @return The filters
     */
    public List<ViewFilter> getFilters() {
        return this.filters;
    }

    /**
     * Set the value of filters
     *
     * @param filters The new filters
     */
    public void setFilters(final List<ViewFilter> filters) {
        this.filters = filters;
    }

    /**
     * Get the value of primaryFields
     *
     * @return The primaryFields
     */
    public List<String> getPrimaryFields() {
        return this.primaryFields;
    }

    /**
     * Set the value of primaryFields
     *
     * @param primaryFields The new primaryFields
     */
    public void setPrimaryFields(final List<String> primaryFields) {
        this.primaryFields = primaryFields;
    }

    /**
     * Get the value of views
     *
     * @return The views
     */
    public List<View> getViews() {
        return this.views;
    }

    /**
     * Set the value of views
     *
     * @param views The new views
     */
    public void setViews(final List<View> views) {
        this.views = views;
    }

    @Override
    public ResultSetOverride copy() {
        // Goes through the copy constructor, so the returned object shares no list or element with
        // this one.
        return new ResultSetOverride(this);
    }

    /**
     * Sets the new value of aggregations
     *
     * @param aggregations New value of aggregations.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withAggregations(BaseAggregation... aggregations) {
        // Builds a fresh list, so later writes to the caller's array are not seen here. With no
        // arguments the result is an empty list, which equals() treats as different from null. A
        // null array throws NullPointerException in the loop.
        this.aggregations = new ArrayList<>();
        for (BaseAggregation i : aggregations) {
            this.aggregations.add(i);
        }
        return this;
    }

    /**
     * Sets the new value of aggregations
     *
     * @param aggregations New value of aggregations.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withAggregations(List<BaseAggregation> aggregations) {
        // Stores the caller's list as is, so later changes made through that list show up here.
        // Use copy() to detach.
        this.aggregations = aggregations;
        return this;
    }

    /**
     * Sets the new value of dimensions
     *
     * @param dimensions New value of dimensions.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withDimensions(Dimension... dimensions) {
        this.dimensions = new ArrayList<>();
        for (Dimension i : dimensions) {
            this.dimensions.add(i);
        }
        return this;
    }

    /**
     * Sets the new value of dimensions
     *
     * @param dimensions New value of dimensions.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withDimensions(List<Dimension> dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    /**
     * Sets the new value of fields
     *
     * @param fields New value of fields.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withFields(Field... fields) {
        this.fields = new ArrayList<>();
        for (Field i : fields) {
            this.fields.add(i);
        }
        return this;
    }

    /**
     * Sets the new value of fields
     *
     * @param fields New value of fields.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withFields(List<Field> fields) {
        this.fields = fields;
        return this;
    }

    /**
     * Sets the new value of filters
     *
     * @param filters New value of filters.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withFilters(ViewFilter... filters) {
        this.filters = new ArrayList<>();
        for (ViewFilter i : filters) {
            this.filters.add(i);
        }
        return this;
    }

    /**
     * Sets the new value of filters
     *
     * @param filters New value of filters.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withFilters(List<ViewFilter> filters) {
        this.filters = filters;
        return this;
    }

    /**
     * Sets the new value of primaryFields
     *
     * @param primaryFields New value of primaryFields.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withPrimaryFields(String... primaryFields) {
        this.primaryFields = new ArrayList<>();
        for (String i : primaryFields) {
            this.primaryFields.add(i);
        }
        return this;
    }

    /**
     * Sets the new value of primaryFields
     *
     * @param primaryFields New value of primaryFields.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withPrimaryFields(List<String> primaryFields) {
        this.primaryFields = primaryFields;
        return this;
    }

    /**
     * Sets the new value of views
     *
     * @param views New value of views.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withViews(View... views) {
        this.views = new ArrayList<>();
        for (View i : views) {
            this.views.add(i);
        }
        return this;
    }

    /**
     * Sets the new value of views
     *
     * @param views New value of views.
     * @return Object on which the method is called.
     */
    public ResultSetOverride withViews(List<View> views) {
        this.views = views;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so a chain of with calls keeps the
     * ResultSetOverride type.
     */
    @Override
    public ResultSetOverride withEnabled(Boolean enabled) {
        super.withEnabled(enabled);
        return this;
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    public ResultSetOverride withOutputName(String outputName) {
        super.withOutputName(outputName);
        return this;
    }

    @Override
    public <T> T accept(OutputOverride.Visitor<T> visitor) {
        // Double dispatch: the visitor picks its handling from the concrete type without any
        // instanceof checks.
        return visitor.visitResultSetOverride(this);
    }

    @Override
    public int hashCode() {
        // Mixes the parent hash with the list hashes. List hashes depend on element order, as
        // List.equals does, so equal objects always hash alike.
        return 61 * super.hashCode() + Objects.hash(aggregations, dimensions, fields, filters, primaryFields, views);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class match rather than instanceof, so a subclass instance never equals a plain
        // ResultSetOverride and equals stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Parent state such as enabled and outputName must match before the lists are compared.
        if (!super.equals(obj)) {
            return false;
        }
        final ResultSetOverride other = (ResultSetOverride) obj;
        return Objects.equals(this.aggregations, other.aggregations)
            && Objects.equals(this.dimensions, other.dimensions)
            && Objects.equals(this.fields, other.fields)
            && Objects.equals(this.filters, other.filters)
            && Objects.equals(this.primaryFields, other.primaryFields)
            && Objects.equals(this.views, other.views);
    }

    /**
     * Return a nice string representation of ResultSetOverride.
     *
     * @return String representation of ResultSetOverride.
     */
    @Override
    public String toString() {
        // enabled and outputName come from OutputOverride and are printed among this class's own
        // fields.
        return "ResultSetOverride{" + "aggregations=" + aggregations
            + ", dimensions=" + dimensions
            + ", enabled=" + this.enabled
            + ", fields=" + fields
            + ", filters=" + filters
            + ", outputName=" + this.outputName
            + ", primaryFields=" + primaryFields
            + ", views=" + views
            + "}";
    }

}
