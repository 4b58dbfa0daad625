/*
 * Pairs a source with its indexed-document count in a mutable bean. It offers setters, chaining
 * with* methods that change this instance, and copy() via the copy constructor; equals and
 * hashCode cover both fields.
 */
package com.dalvaza.apollo.iu.status;

import java.util.Objects;

public class SourceStatus {

    String source;
    Integer totalIndexedDocuments;

    public SourceStatus() {
    }

    public SourceStatus(SourceStatus copyFrom) {
        this.source = copyFrom.getSource();
        this.totalIndexedDocuments = copyFrom.getTotalIndexedDocuments();
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The count is boxed and stays null until set, so callers that add it up must handle null.
     */
    public Integer getTotalIndexedDocuments() {
        return totalIndexedDocuments;
    }

    public void setTotalIndexedDocuments(Integer totalIndexedDocuments) {
        this.totalIndexedDocuments = totalIndexedDocuments;
    }

    public SourceStatus copy() {
        return new SourceStatus(this);
    }

    public SourceStatus withSource(String source) {
        this.source = source;
        return this;
    }

    public SourceStatus withTotalIndexedDocuments(Integer totalIndexedDocuments) {
        this.totalIndexedDocuments = totalIndexedDocuments;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, totalIndexedDocuments);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class check means an instance of a subclass never equals a plain SourceStatus,
        // even when the fields are identical.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SourceStatus other = (SourceStatus) obj;
        return Objects.equals(this.source, other.source) && Objects.equals(this.totalIndexedDocuments, other.totalIndexedDocuments);
    }

    @Override
    public String toString() {
        return "SourceStatus{" + "source=" + source + ", totalIndexedDocuments=" + totalIndexedDocuments + '}';
    }

}
