/*
 * Metadata for a cube-shaped view: a list of AxisMeta entries plus inline aggregation names, on
 * top of the labels and name kept by ViewMeta. The copy constructor delegates the inherited part
 * to ViewMeta and then copies each axis with AxisMeta.copy(), so the copy shares no axis lists or
 * windows with the source. The with overrides call into ViewMeta and return this typed as
 * CubeViewMeta, keeping chains on the subtype. accept hands the object to the visitor's cube
 * method.
 */
package com.dalvaza.apollo.dataquery.response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CubeViewMeta extends ViewMeta {

    List<AxisMeta> axes = new ArrayList<>();
    List<String> inlineAggregations = new ArrayList<>();

    public CubeViewMeta() {

    }

    /**
     * Takes only the ViewMeta part; axes and inlineAggregations keep their initial empty lists.
     */
    public CubeViewMeta(ViewMeta from) {

        super(from);

    }

    public CubeViewMeta(CubeViewMeta from) {

        super(from);

        if (null != from.getAxes()) {

            this.axes = new ArrayList<>();

            for (AxisMeta item : from.getAxes()) {

                // Null entries are kept as null in place, so list positions and size match the
                // source.
                this.axes.add((null == item) ? null : item.copy());

            }

        } else {

            this.axes = null;

        }

        if (null != from.getInlineAggregations()) {

            this.inlineAggregations = new ArrayList<>();

            for (String item : from.getInlineAggregations()) {

                this.inlineAggregations.add(item);

            }

        } else {

            this.inlineAggregations = null;

        }

    }

    public List<AxisMeta> getAxes() {
        return this.axes;
    }

    public void setAxes(List<AxisMeta> axes) {
        this.axes = axes;
    }

    public List<String> getInlineAggregations() {
        return this.inlineAggregations;
    }

    public void setInlineAggregations(List<String> inlineAggregations) {
        this.inlineAggregations = inlineAggregations;
    }

    @Override
    public CubeViewMeta copy() {

        return new CubeViewMeta(this);

    }

    /**
     * Stores the given axes as they are, without copying each AxisMeta, unlike the copy
     * constructor.
     */
    public CubeViewMeta withAxes(AxisMeta... value) {

        this.axes = new ArrayList<>();

        for (AxisMeta item : value) {

            this.axes.add(item);

        }

        return this;

    }

    public CubeViewMeta withAxes(List<AxisMeta> axes) {
        this.axes = axes;
        return this;
    }

    public CubeViewMeta withInlineAggregations(String... value) {

        this.inlineAggregations = new ArrayList<>();

        for (String item : value) {

            this.inlineAggregations.add(item);

        }

        return this;

    }

    public CubeViewMeta withInlineAggregations(List<String> inlineAggregations) {
        this.inlineAggregations = inlineAggregations;
        return this;
    }

    @Override
    public CubeViewMeta withLabels(LabelValue... value) {

        super.withLabels(value);

        return this;

    }

    @Override
    public CubeViewMeta withLabels(List<LabelValue> labels) {

        super.withLabels(labels);

        return this;

    }

    @Override
    public CubeViewMeta withName(String name) {

        super.withName(name);

        return this;

    }

    @Override
    public <T> T accept(Visitor<T> visitor) {

        return visitor.visitCubeViewMeta(this);

    }

    @Override
    public int hashCode() {

        // Example: if super.hashCode() is 2 and both lists are empty, Objects.hash gives
        // 31*(31*1+1)+1 = 993, so the result is 122 + 993 = 1115.
        int hash = 61 * super.hashCode();

        hash += Objects.hash(
                this.axes,
                this.inlineAggregations
        );

        return hash;

    }

    public boolean equals(Object obj) {

        if (null == obj) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        // Superclass fields are checked first; the lists are compared only when labels and name
        // already match, and list equality is element by element in order.
        boolean result = super.equals(obj);

        if (!result) {
            return false;
        }

        final CubeViewMeta other = (CubeViewMeta) obj;
        return result &&
            Objects.equals(this.axes, other.axes) &&
            Objects.equals(this.inlineAggregations, other.inlineAggregations);

    }

    public String toString() {

        final StringBuilder sb = new StringBuilder("CubeViewMeta{");

        sb.append("axes=");
        sb.append(this.axes);
        sb.append(", inlineAggregations=");
        sb.append(this.inlineAggregations);
        sb.append(", labels=");
        sb.append(this.labels);
        sb.append(", name=");
        sb.append(this.name);
        sb.append('}');

        return sb.toString();

    }

}
