/*
 * Metadata for a raw view: a count, a result window, a return DataType and a singleton flag,
 * alongside the labels and name held by ViewMeta. The copy constructor copies the inherited part
 * through ViewMeta, then copies the window and return type with their own copy() methods; count
 * and singleton are immutable wrappers and are shared as they are. The with methods change this
 * object in place and return it, and accept dispatches to the visitor's raw-view method. equals,
 * hashCode and toString all cover the same four fields plus the superclass part.
 */
package com.dalvaza.apollo.dataquery.response;

import com.dalvaza.apollo.dataquery.ResultWindow;
import com.dalvaza.apollo.expression.type.DataType;

import java.util.List;
import java.util.Objects;

public class RawViewMeta extends ViewMeta {

    Long count;
    ResultWindow resultWindow;
    DataType returnType;
    /**
     * Boxed, so it has three states: true, false and unset (null); unboxing a null value throws
     * NullPointerException.
     */
    Boolean singleton;

    public RawViewMeta() {

    }

    /**
     * Copies only the ViewMeta part, leaving every field declared here null.
     */
    public RawViewMeta(ViewMeta from) {

        super(from);

    }

    public RawViewMeta(RawViewMeta from) {

        super(from);

        this.count = from.getCount();
        this.resultWindow = (null == from.getResultWindow()) ? null : from.getResultWindow().copy();
        // The return type goes through DataType.copy() rather than sharing the reference; null
        // stays null.
        this.returnType = (null == from.getReturnType()) ? null : from.getReturnType().copy();
        this.singleton = from.isSingleton();

    }

    public Long getCount() {
        return this.count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public ResultWindow getResultWindow() {
        return this.resultWindow;
    }

    public void setResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
    }

    public DataType getReturnType() {
        return this.returnType;
    }

    public void setReturnType(DataType returnType) {
        this.returnType = returnType;
    }

    /**
     * Returns the boxed flag, which is null when it was never set.
     */
    public Boolean isSingleton() {
        return this.singleton;
    }

    public void setSingleton(Boolean singleton) {
        this.singleton = singleton;
    }

    @Override
    public RawViewMeta copy() {

        return new RawViewMeta(this);

    }

    public RawViewMeta withCount(Long count) {
        this.count = count;
        return this;
    }

    public RawViewMeta withResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
        return this;
    }

    /**
     * Stores the given DataType by reference; only the copy constructor makes a separate copy.
     */
    public RawViewMeta withReturnType(DataType returnType) {
        this.returnType = returnType;
        return this;
    }

    public RawViewMeta withSingleton(Boolean singleton) {
        this.singleton = singleton;
        return this;
    }

    @Override
    public RawViewMeta withLabels(LabelValue... value) {

        super.withLabels(value);

        return this;

    }

    @Override
    public RawViewMeta withLabels(List<LabelValue> labels) {

        super.withLabels(labels);

        return this;

    }

    @Override
    public RawViewMeta withName(String name) {

        super.withName(name);

        return this;

    }

    @Override
    public <T> T accept(Visitor<T> visitor) {

        return visitor.visitRawViewMeta(this);

    }

    @Override
    public int hashCode() {

        // Multiplying by 61 before adding keeps the superclass hash apart from the field hash; for
        // example, a super hash of 3 and a field hash of 10 give 193.
        int hash = 61 * super.hashCode();

        hash += Objects.hash(
                this.count,
                this.resultWindow,
                this.returnType,
                this.singleton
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

        // The class check above has already passed, so the cast that follows cannot fail.
        boolean result = super.equals(obj);

        if (!result) {
            return false;
        }

        final RawViewMeta other = (RawViewMeta) obj;
        return result &&
            Objects.equals(this.count, other.count) &&
            Objects.equals(this.resultWindow, other.resultWindow) &&
            Objects.equals(this.returnType, other.returnType) &&
            Objects.equals(this.singleton, other.singleton);

    }

    public String toString() {

        final StringBuilder sb = new StringBuilder("RawViewMeta{");

        sb.append("count=");
        sb.append(this.count);
        sb.append(", labels=");
        sb.append(this.labels);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", resultWindow=");
        sb.append(this.resultWindow);
        sb.append(", returnType=");
        sb.append(this.returnType);
        sb.append(", singleton=");
        sb.append(this.singleton);
        sb.append('}');

        return sb.toString();

    }

}
