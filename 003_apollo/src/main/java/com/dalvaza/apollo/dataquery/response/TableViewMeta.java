/*
 * Metadata for a table view: a count, an ordered list of inline field names and a result window,
 * on top of ViewMeta's labels and name. The copy constructor, reached through copy(), duplicates
 * the field list and copies the window, so the copy is independent of the source. Setters and with
 * methods replace references directly, and the overridden with methods only narrow the return type
 * for chaining. accept sends the object to the visitor's table method.
 */
package com.dalvaza.apollo.dataquery.response;

import com.dalvaza.apollo.dataquery.ResultWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TableViewMeta extends ViewMeta {

    Long count;
    /**
     * Begins empty, not null; a null list set later stays null through copies and compares equal
     * only to another null list.
     */
    List<String> inlineFields = new ArrayList<>();
    ResultWindow resultWindow;

    public TableViewMeta() {

    }

    /**
     * Copies only the ViewMeta part, leaving count and resultWindow null and inlineFields empty.
     */
    public TableViewMeta(ViewMeta from) {

        super(from);

    }

    public TableViewMeta(TableViewMeta from) {

        super(from);

        this.count = from.getCount();

        // Keeps the source's distinction between a null list and an empty one.
        if (null != from.getInlineFields()) {

            this.inlineFields = new ArrayList<>();

            for (String item : from.getInlineFields()) {

                this.inlineFields.add(item);

            }

        } else {

            this.inlineFields = null;

        }

        this.resultWindow = (null == from.getResultWindow()) ? null : from.getResultWindow().copy();

    }

    public Long getCount() {
        return this.count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public List<String> getInlineFields() {
        return this.inlineFields;
    }

    public void setInlineFields(List<String> inlineFields) {
        this.inlineFields = inlineFields;
    }

    public ResultWindow getResultWindow() {
        return this.resultWindow;
    }

    public void setResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
    }

    @Override
    public TableViewMeta copy() {

        return new TableViewMeta(this);

    }

    public TableViewMeta withCount(Long count) {
        this.count = count;
        return this;
    }

    /**
     * Builds a new list in argument order; repeated names are kept as given.
     */
    public TableViewMeta withInlineFields(String... value) {

        this.inlineFields = new ArrayList<>();

        for (String item : value) {

            this.inlineFields.add(item);

        }

        return this;

    }

    /**
     * Keeps the caller's list reference, though copies made afterwards still get their own list.
     */
    public TableViewMeta withInlineFields(List<String> inlineFields) {
        this.inlineFields = inlineFields;
        return this;
    }

    public TableViewMeta withResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
        return this;
    }

    @Override
    public TableViewMeta withLabels(LabelValue... value) {

        super.withLabels(value);

        return this;

    }

    @Override
    public TableViewMeta withLabels(List<LabelValue> labels) {

        super.withLabels(labels);

        return this;

    }

    @Override
    public TableViewMeta withName(String name) {

        super.withName(name);

        return this;

    }

    @Override
    public <T> T accept(Visitor<T> visitor) {

        return visitor.visitTableViewMeta(this);

    }

    @Override
    public int hashCode() {

        int hash = 61 * super.hashCode();

        hash += Objects.hash(
                this.count,
                this.inlineFields,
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

        // Returns early on a superclass mismatch, so result is always true by the time the field
        // comparisons run.
        boolean result = super.equals(obj);

        if (!result) {
            return false;
        }

        final TableViewMeta other = (TableViewMeta) obj;
        return result &&
            Objects.equals(this.count, other.count) &&
            Objects.equals(this.inlineFields, other.inlineFields) &&
            Objects.equals(this.resultWindow, other.resultWindow);

    }

    /**
     * Prints the fields in alphabetical order, including labels and name from ViewMeta; a null
     * list prints as null.
     */
    public String toString() {

        final StringBuilder sb = new StringBuilder("TableViewMeta{");

        sb.append("count=");
        sb.append(this.count);
        sb.append(", inlineFields=");
        sb.append(this.inlineFields);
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
