/*
 * Holds the Push API status as a mutable list of per-source entries, set through fluent
 * withSources methods and deep-copied by copy(). Equality, hashing and toString depend only on
 * that list, so instances whose lists hold equal entries in the same order are equal.
 */
package com.dalvaza.apollo.iu.status;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Push API part of a Status: the document count of each source (SourceStatus).
 */
public class PushAPIStatus {

    List<SourceStatus> sources;

    public PushAPIStatus() {
    }

    /**
     * Deep copy: each source through copy(); a null entry or a null list stays null.
     */
    public PushAPIStatus(PushAPIStatus copyFrom) {
        if (copyFrom.getSources() != null) {
            this.sources = new ArrayList<SourceStatus>();
            for (SourceStatus s : copyFrom.getSources()) {
                // A null entry stays at its position, so the copy keeps the original's size and
                // order.
                this.sources.add(((s != null) ? (s.copy()) : null));
            }
        } else {
            this.sources = null;
        }
    }

    public List<SourceStatus> getSources() {
        return sources;
    }

    public void setSources(List<SourceStatus> sources) {
        this.sources = sources;
    }

    public PushAPIStatus copy() {
        return new PushAPIStatus(this);
    }

    public PushAPIStatus withSources(SourceStatus... sources) {
        // A fresh list, so later changes to the caller's array don't reach this object; with no
        // arguments it becomes empty, not null.
        this.sources = new ArrayList<SourceStatus>();
        for (SourceStatus s : sources) {
            this.sources.add(s);
        }
        return this;
    }

    /**
     * This keeps the caller's list itself.
     */
    public PushAPIStatus withSources(List<SourceStatus> sources) {
        this.sources = sources;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sources);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PushAPIStatus other = (PushAPIStatus) obj;
        // Two null lists count as equal.
        return Objects.equals(this.sources, other.sources);
    }

    @Override
    public String toString() {
        return "PushAPIStatus{" + "sources=" + sources + '}';
    }

}
