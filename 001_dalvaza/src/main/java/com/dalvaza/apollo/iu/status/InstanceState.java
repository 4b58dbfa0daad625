/*
 * Holds a list of per-index-unit states plus an uptime value. copy() goes through the copy
 * constructor, which copies the list and each element, while the setters and with* methods store
 * what they receive and return this for chaining. equals and hashCode compare the list element by
 * element in order, plus uptime.
 */
package com.dalvaza.apollo.iu.status;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InstanceState {

    List<IndexUnitState> indexUnits;
    Long uptime;

    public InstanceState() {
    }

    public InstanceState(InstanceState copyFrom) {
        // Builds a fresh list of element copies, keeping null entries as null, so changes to the
        // copy's units never reach the source; a null list stays null.
        if (copyFrom.getIndexUnits() != null) {
            this.indexUnits = new ArrayList<IndexUnitState>();
            for (IndexUnitState i : copyFrom.getIndexUnits()) {
                this.indexUnits.add(((i != null) ? (i.copy()) : null));
            }
        } else {
            this.indexUnits = null;
        }
        this.uptime = copyFrom.getUptime();
    }

    public List<IndexUnitState> getIndexUnits() {
        return indexUnits;
    }

    public void setIndexUnits(List<IndexUnitState> indexUnits) {
        this.indexUnits = indexUnits;
    }

    public Long getUptime() {
        return uptime;
    }

    public void setUptime(Long uptime) {
        this.uptime = uptime;
    }

    public InstanceState copy() {
        return new InstanceState(this);
    }

    /**
     * Puts the array's references into a new list without copying the elements; a null array makes
     * the loop throw NullPointerException.
     */
    public InstanceState withIndexUnits(IndexUnitState... indexUnits) {
        this.indexUnits = new ArrayList<IndexUnitState>();
        for (IndexUnitState i : indexUnits) {
            this.indexUnits.add(i);
        }
        return this;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show here.
     */
    public InstanceState withIndexUnits(List<IndexUnitState> indexUnits) {
        this.indexUnits = indexUnits;
        return this;
    }

    public InstanceState withUptime(Long uptime) {
        this.uptime = uptime;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(indexUnits, uptime);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final InstanceState other = (InstanceState) obj;
        return Objects.equals(this.indexUnits, other.indexUnits) && Objects.equals(this.uptime, other.uptime);
    }

    @Override
    public String toString() {
        return "InstanceState{" + "indexUnits=" + indexUnits + ", uptime=" + uptime + '}';
    }

}
