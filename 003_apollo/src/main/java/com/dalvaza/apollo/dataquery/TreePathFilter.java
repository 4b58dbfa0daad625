/*
 * Describes one tree path constraint as a path, an includeSelf flag and an optional maximum
 * descendant depth, with fluent with* setters and a copy() that TreeFieldFilter and TreeView call
 * when they deep copy their path lists. Equality and hashing cover all three values, so two
 * filters built with the same values compare equal and hash alike.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class TreePathFilter {

    /**
     * Defaults to true, while the depth and path start null; a null depth or path passes through
     * copy, equals and toString without error.
     */
    Boolean includeSelf = true;
    Integer maxDescendantDepth;
    String path;

    public TreePathFilter() {
    }

    /**
     * A field-by-field copy is enough because Boolean, Integer and String objects are immutable,
     * so sharing them cannot link the two instances.
     */
    public TreePathFilter(TreePathFilter other) {
        this.includeSelf = other.isIncludeSelf();
        this.maxDescendantDepth = other.getMaxDescendantDepth();
        this.path = other.getPath();
    }

    public Boolean isIncludeSelf() {
        return includeSelf;
    }

    public void setIncludeSelf(Boolean includeSelf) {
        this.includeSelf = includeSelf;
    }

    public Integer getMaxDescendantDepth() {
        return maxDescendantDepth;
    }

    public void setMaxDescendantDepth(Integer maxDescendantDepth) {
        this.maxDescendantDepth = maxDescendantDepth;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public TreePathFilter copy() {
        return new TreePathFilter(this);
    }

    public TreePathFilter withIncludeSelf(Boolean includeSelf) {
        this.includeSelf = includeSelf;
        return this;
    }

    public TreePathFilter withMaxDescendantDepth(Integer maxDescendantDepth) {
        this.maxDescendantDepth = maxDescendantDepth;
        return this;
    }

    public TreePathFilter withPath(String path) {
        this.path = path;
        return this;
    }

    public int hashCode() {
        return Objects.hash(includeSelf, maxDescendantDepth, path);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TreePathFilter other = ((TreePathFilter) obj);
        return Objects.equals(includeSelf, other.includeSelf)
            && Objects.equals(maxDescendantDepth, other.maxDescendantDepth)
            && Objects.equals(path, other.path);
    }

    public String toString() {
        return "TreePathFilter{includeSelf=" + includeSelf
            + ", maxDescendantDepth=" + maxDescendantDepth
            + ", path=" + path
            + "}";
    }

}
