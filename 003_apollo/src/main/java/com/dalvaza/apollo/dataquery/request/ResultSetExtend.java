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
 * Extend an output when executing the request.
 * .*/
public class ResultSetExtend extends OutputOverride {
    /** Adds new aggregations to a view. */
    List<BaseAggregation> aggregations;
    /** Adds new dimensions to a view. */
    List<Dimension> dimensions;
    /** Adds new fields to a view. */
    List<Field> fields;
    /** Adds new filters to a view. */
    List<ViewFilter> filters;
    /** Adds new views to an export. */
    List<View> views;

    public ResultSetExtend() {
    }

    /**
     * Only enabled and outputName carry over, so all five lists start as null.
     */
    public ResultSetExtend(OutputOverride  val) {
        super(val);
    }

    public ResultSetExtend(ResultSetExtend  val) {
        super(val);
        // Each list is rebuilt as a new ArrayList and each non-null element is copied, so changing
        // the copy's lists leaves the source's lists untouched.
        if (val.getAggregations() != null) {
            aggregations = new ArrayList<>();
            for (BaseAggregation elem : val.getAggregations()) {
                // Null elements are kept as null entries rather than dropped, so list sizes and
                // positions match the source.
                aggregations.add(elem != null ? elem.copy() : elem);
            }
        } else {
            // A null list stays null rather than becoming empty, because equals tells the two
            // apart.
            aggregations = null;
        }
        if (val.getDimensions() != null) {
            dimensions = new ArrayList<>();
            for (Dimension elem : val.getDimensions()) {
                dimensions.add(elem != null ? elem.copy() : elem);
            }
        } else {
            dimensions = null;
        }
        if (val.getFields() != null) {
            fields = new ArrayList<>();
            for (Field elem : val.getFields()) {
                fields.add(elem != null ? elem.copy() : elem);
            }
        } else {
            fields = null;
        }
        if (val.getFilters() != null) {
            filters = new ArrayList<>();
            for (ViewFilter elem : val.getFilters()) {
                filters.add(elem != null ? elem.copy() : elem);
            }
        } else {
            filters = null;
        }
        if (val.getViews() != null) {
            views = new ArrayList<>();
            for (View elem : val.getViews()) {
                views.add(elem != null ? elem.copy() : elem);
            }
        } else {
            views = null;
        }
    }

    /** Return aggregations value. */
    public List<BaseAggregation> getAggregations() {
        return aggregations;
    }

    /** Adds new aggregations to a view. */
    public void setAggregations(List<BaseAggregation> val) {
        // Stores the caller's list itself, so later changes to that list show up in this object.
        aggregations = val;
    }

    /** Return dimensions value. */
    public List<Dimension> getDimensions() {
        return dimensions;
    }

    /** Adds new dimensions to a view. */
    public void setDimensions(List<Dimension> val) {
        dimensions = val;
    }

    /** Return fields value. */
    public List<Field> getFields() {
        return fields;
    }

    /** Adds new fields to a view. */
    public void setFields(List<Field> val) {
        fields = val;
    }

    /** Return filters value. */
    public List<ViewFilter> getFilters() {
        return filters;
    }

    /** Adds new filters to a view. */
    public void setFilters(List<ViewFilter> val) {
        filters = val;
    }

    /** Return views value. */
    public List<View> getViews() {
        return views;
    }

    /** Adds new views to an export. */
    public void setViews(List<View> val) {
        views = val;
    }

    @Override
    public ResultSetExtend copy() {
        // Goes through the copying constructor, so the result shares no list with this object.
        return new ResultSetExtend(this);
    }

    /** Adds new aggregations to a view. */
    public ResultSetExtend withAggregations(BaseAggregation... val) {
        // Builds a fresh ArrayList without copying the elements. Calling with no arguments gives
        // an empty list, not null, and a null array throws NullPointerException.
        this.aggregations = new ArrayList<>();
        for (BaseAggregation elem : val) {
            this.aggregations.add(elem);
        }
        return this;
    }

    /** Adds new aggregations to a view. */
    public ResultSetExtend withAggregations(List<BaseAggregation> val) {
        // Keeps the given list, including null, without copying it.
        this.aggregations = val;
        return this;
    }

    /** Adds new dimensions to a view. */
    public ResultSetExtend withDimensions(Dimension... val) {
        this.dimensions = new ArrayList<>();
        for (Dimension elem : val) {
            this.dimensions.add(elem);
        }
        return this;
    }

    /** Adds new dimensions to a view. */
    public ResultSetExtend withDimensions(List<Dimension> val) {
        this.dimensions = val;
        return this;
    }

    /** Adds new fields to a view. */
    public ResultSetExtend withFields(Field... val) {
        this.fields = new ArrayList<>();
        for (Field elem : val) {
            this.fields.add(elem);
        }
        return this;
    }

    /** Adds new fields to a view. */
    public ResultSetExtend withFields(List<Field> val) {
        this.fields = val;
        return this;
    }

    /** Adds new filters to a view. */
    public ResultSetExtend withFilters(ViewFilter... val) {
        this.filters = new ArrayList<>();
        for (ViewFilter elem : val) {
            this.filters.add(elem);
        }
        return this;
    }

    /** Adds new filters to a view. */
    public ResultSetExtend withFilters(List<ViewFilter> val) {
        this.filters = val;
        return this;
    }

    /** Adds new views to an export. */
    public ResultSetExtend withViews(View... val) {
        this.views = new ArrayList<>();
        for (View elem : val) {
            this.views.add(elem);
        }
        return this;
    }

    /** Adds new views to an export. */
    public ResultSetExtend withViews(List<View> val) {
        this.views = val;
        return this;
    }

    @Override
    public ResultSetExtend withEnabled(Boolean val) {
        super.withEnabled(val);
        return this;
    }

    @Override
    public ResultSetExtend withOutputName(String val) {
        super.withOutputName(val);
        return this;
    }

    @Override
    public <T> T accept(OutputOverride.Visitor<T> visitor) {
        return visitor.visitResultSetExtend(this);
    }
    @Override
    public int hashCode() {
        // List hashes depend on element order and content, so reordering any list changes the
        // hash.
        return 61 * super.hashCode()
                + Objects.hash(aggregations,
                  dimensions, fields, filters, views);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        ResultSetExtend cast = (ResultSetExtend) other;
        // List equality depends on order, so the same filters in another order make two extends
        // unequal. An empty list never equals null.
        return Objects.equals(aggregations, cast.aggregations) && Objects.equals(dimensions, cast.dimensions)&&
                Objects.equals(fields, cast.fields) && Objects.equals(filters, cast.filters)&&
                Objects.equals(views, cast.views);
    }

    @Override
    public String toString() {
        // Fields are listed alphabetically, with the inherited enabled and outputName placed among
        // the lists.
        return "ResultSetExtend{" + "aggregations=" + aggregations + ", dimensions=" + dimensions + ", enabled=" + enabled + ", fields=" + fields + ", filters=" + filters + ", outputName=" + outputName + ", views=" + views + "}";
    }
}
