/*
 * Metadata for a tree view: a count, a leaf-flag setting, inline aggregation and field name lists,
 * an inline tree path string and a result window, together with ViewMeta's labels and name. The
 * copy constructor gives the copy its own two lists and its own window via ResultWindow.copy();
 * the Long, Boolean and String fields are immutable and are shared. Setters and the list-taking
 * with methods store references directly, whereas the varargs with methods build fresh lists.
 * accept sends the object to the visitor's tree method, and equals, hashCode and toString cover
 * all six fields plus the superclass part.
 */
package com.dalvaza.apollo.dataquery.response;

import com.dalvaza.apollo.dataquery.ResultWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TreeViewMeta extends ViewMeta {

    Long count;
    /**
     * A boxed flag with an unset state, so isFlagLeaves can return null.
     */
    Boolean flagLeaves;
    /**
     * Both lists start empty rather than null; only setters, the list-taking with methods or
     * copying from a null source make them null.
     */
    List<String> inlineAggregations = new ArrayList<>();
    List<String> inlineFields = new ArrayList<>();
    String inlineTreePath;
    ResultWindow resultWindow;

    public TreeViewMeta() {

    }

    /**
     * Copies only the ViewMeta part; the fields declared here keep their defaults of null scalars
     * and empty lists.
     */
    public TreeViewMeta(ViewMeta from) {

        super(from);

    }

    public TreeViewMeta(TreeViewMeta from) {

        super(from);

        this.count = from.getCount();
        this.flagLeaves = from.isFlagLeaves();

        // Each list is handled on its own, so a source with null aggregations and non-null fields
        // yields a copy with exactly that mix.
        if (null != from.getInlineAggregations()) {

            this.inlineAggregations = new ArrayList<>();

            for (String item : from.getInlineAggregations()) {

                this.inlineAggregations.add(item);

            }

        } else {

            this.inlineAggregations = null;

        }

        if (null != from.getInlineFields()) {

            this.inlineFields = new ArrayList<>();

            for (String item : from.getInlineFields()) {

                this.inlineFields.add(item);

            }

        } else {

            this.inlineFields = null;

        }

        // A String is immutable, so sharing it is as good as copying it.
        this.inlineTreePath = from.getInlineTreePath();
        this.resultWindow = (null == from.getResultWindow()) ? null : from.getResultWindow().copy();

    }

    public Long getCount() {
        return this.count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Boolean isFlagLeaves() {
        return this.flagLeaves;
    }

    public void setFlagLeaves(Boolean flagLeaves) {
        this.flagLeaves = flagLeaves;
    }

    public List<String> getInlineAggregations() {
        return this.inlineAggregations;
    }

    public void setInlineAggregations(List<String> inlineAggregations) {
        this.inlineAggregations = inlineAggregations;
    }

    public List<String> getInlineFields() {
        return this.inlineFields;
    }

    public void setInlineFields(List<String> inlineFields) {
        this.inlineFields = inlineFields;
    }

    public String getInlineTreePath() {
        return this.inlineTreePath;
    }

    public void setInlineTreePath(String inlineTreePath) {
        this.inlineTreePath = inlineTreePath;
    }

    public ResultWindow getResultWindow() {
        return this.resultWindow;
    }

    public void setResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
    }

    @Override
    public TreeViewMeta copy() {

        return new TreeViewMeta(this);

    }

    public TreeViewMeta withCount(Long count) {
        this.count = count;
        return this;
    }

    public TreeViewMeta withFlagLeaves(Boolean flagLeaves) {
        this.flagLeaves = flagLeaves;
        return this;
    }

    /**
     * With no arguments this leaves an empty list, which is not equal to a null list.
     */
    public TreeViewMeta withInlineAggregations(String... value) {

        this.inlineAggregations = new ArrayList<>();

        for (String item : value) {

            this.inlineAggregations.add(item);

        }

        return this;

    }

    /**
     * Stores the caller's list itself, so changes made to it afterwards change this object's
     * equals and hashCode.
     */
    public TreeViewMeta withInlineAggregations(List<String> inlineAggregations) {
        this.inlineAggregations = inlineAggregations;
        return this;
    }

    /**
     * Rebuilds the field-name list the same way as the varargs aggregations method.
     */
    public TreeViewMeta withInlineFields(String... value) {

        this.inlineFields = new ArrayList<>();

        for (String item : value) {

            this.inlineFields.add(item);

        }

        return this;

    }

    public TreeViewMeta withInlineFields(List<String> inlineFields) {
        this.inlineFields = inlineFields;
        return this;
    }

    public TreeViewMeta withInlineTreePath(String inlineTreePath) {
        this.inlineTreePath = inlineTreePath;
        return this;
    }

    public TreeViewMeta withResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
        return this;
    }

    @Override
    public TreeViewMeta withLabels(LabelValue... value) {

        super.withLabels(value);

        return this;

    }

    @Override
    public TreeViewMeta withLabels(List<LabelValue> labels) {

        super.withLabels(labels);

        return this;

    }

    @Override
    public TreeViewMeta withName(String name) {

        super.withName(name);

        return this;

    }

    @Override
    public <T> T accept(Visitor<T> visitor) {

        return visitor.visitTreeViewMeta(this);

    }

    @Override
    public int hashCode() {

        // Combines the superclass hash times 61 with a hash over six fields in the order count,
        // flagLeaves, inlineAggregations, inlineFields, inlineTreePath, resultWindow; reordering
        // them changes the hash values.
        int hash = 61 * super.hashCode();

        hash += Objects.hash(
                this.count,
                this.flagLeaves,
                this.inlineAggregations,
                this.inlineFields,
                this.inlineTreePath,
                this.resultWindow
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

        // The ViewMeta part (labels and name) is checked first, and the fields declared here are
        // compared only when it matches.
        boolean result = super.equals(obj);

        if (!result) {
            return false;
        }

        final TreeViewMeta other = (TreeViewMeta) obj;
        return result &&
            Objects.equals(this.count, other.count) &&
            Objects.equals(this.flagLeaves, other.flagLeaves) &&
            Objects.equals(this.inlineAggregations, other.inlineAggregations) &&
            Objects.equals(this.inlineFields, other.inlineFields) &&
            Objects.equals(this.inlineTreePath, other.inlineTreePath) &&
            Objects.equals(this.resultWindow, other.resultWindow);

    }

    public String toString() {

        final StringBuilder sb = new StringBuilder("TreeViewMeta{");

        // Output is alphabetical by field name, with the inherited labels and name placed among
        // the fields declared here.
        sb.append("count=");
        sb.append(this.count);
        sb.append(", flagLeaves=");
        sb.append(this.flagLeaves);
        sb.append(", inlineAggregations=");
        sb.append(this.inlineAggregations);
        sb.append(", inlineFields=");
        sb.append(this.inlineFields);
        sb.append(", inlineTreePath=");
        sb.append(this.inlineTreePath);
        sb.append(", labels=");
        sb.append(this.labels);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", resultWindow=");
        sb.append(this.resultWindow);
        sb.append('}');

        return sb.toString();

    }

}
