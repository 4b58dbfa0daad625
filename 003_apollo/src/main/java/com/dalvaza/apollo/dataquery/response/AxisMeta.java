/*
 * Describes one axis of a result: a count, an ordered list of inline dimension names, a name and a
 * result window. The copy constructor, reached through copy(), builds a separate list and copies
 * the window, so the copy can be changed without touching the source. The with methods change this
 * object and return it for chaining. equals and hashCode use the same four fields, so equal
 * instances hash alike.
 */
package com.dalvaza.apollo.dataquery.response;

import com.dalvaza.apollo.dataquery.ResultWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AxisMeta {

    Long count;
    /**
     * Starts as an empty list rather than null, but setters and the copy constructor can make it
     * null, so readers must allow for both.
     */
    List<String> inlineDimensions = new ArrayList<>();
    String name;
    ResultWindow resultWindow;

    public AxisMeta() {

    }

    public AxisMeta(AxisMeta from) {

        this.count = from.getCount();

        // A null list stays null in the copy instead of becoming empty, so the original and the
        // copy still compare equal.
        if (null != from.getInlineDimensions()) {

            this.inlineDimensions = new ArrayList<>();

            for (String item : from.getInlineDimensions()) {

                this.inlineDimensions.add(item);

            }

        } else {

            this.inlineDimensions = null;

        }

        this.name = from.getName();
        // The window is copied through its own copy() rather than shared; a null window stays
        // null.
        this.resultWindow = (null == from.getResultWindow()) ? null : from.getResultWindow().copy();

    }

    public Long getCount() {
        return this.count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public List<String> getInlineDimensions() {
        return this.inlineDimensions;
    }

    public void setInlineDimensions(List<String> inlineDimensions) {
        this.inlineDimensions = inlineDimensions;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ResultWindow getResultWindow() {
        return this.resultWindow;
    }

    public void setResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
    }

    public AxisMeta copy() {

        return new AxisMeta(this);

    }

    public AxisMeta withCount(Long count) {
        this.count = count;
        return this;
    }

    /**
     * Replaces the list with a fresh one holding the arguments in order; calling with no arguments
     * leaves an empty list, and a null array throws NullPointerException.
     */
    public AxisMeta withInlineDimensions(String... value) {

        this.inlineDimensions = new ArrayList<>();

        for (String item : value) {

            this.inlineDimensions.add(item);

        }

        return this;

    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public AxisMeta withInlineDimensions(List<String> inlineDimensions) {
        this.inlineDimensions = inlineDimensions;
        return this;
    }

    public AxisMeta withName(String name) {
        this.name = name;
        return this;
    }

    public AxisMeta withResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
        return this;
    }

    @Override
    public int hashCode() {

        return Objects.hash(
                this.count,
                this.inlineDimensions,
                this.name,
                this.resultWindow
        );

    }

    public boolean equals(Object obj) {

        if (null == obj) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        final AxisMeta other = (AxisMeta) obj;
        return
            Objects.equals(this.count, other.count) &&
            Objects.equals(this.inlineDimensions, other.inlineDimensions) &&
            Objects.equals(this.name, other.name) &&
            Objects.equals(this.resultWindow, other.resultWindow);

    }

    public String toString() {

        final StringBuilder sb = new StringBuilder("AxisMeta{");

        sb.append("count=");
        sb.append(this.count);
        sb.append(", inlineDimensions=");
        sb.append(this.inlineDimensions);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", resultWindow=");
        sb.append(this.resultWindow);
        sb.append('}');

        return sb.toString();

    }

}
