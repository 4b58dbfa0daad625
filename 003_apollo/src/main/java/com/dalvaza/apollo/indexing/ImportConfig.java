/*
 * Holds the list of commit trigger conditions for imports; the no-argument constructor starts it
 * empty. copy goes through the copy constructor, which rebuilds the list and copies each
 * condition. The setter and the list form of withCommitTriggerConditions keep the caller's list
 * object, so later changes to that list show through here.
 */
package com.dalvaza.apollo.indexing;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImportConfig {

    /**
     * The conditions upon which a commit must be done.
     */
    List<CommitTriggerCondition> commitTriggerConditions;

    public ImportConfig() {
        commitTriggerConditions = new ArrayList<>();
    }

    public ImportConfig(ImportConfig o) {
        // A null source list stays null. Null entries are kept as null, and every other condition
        // is replaced by its own copy() result, so the new list can be changed without affecting
        // the source.
        if (o.getCommitTriggerConditions() != null) {
            this.commitTriggerConditions = new ArrayList<>();
            for (CommitTriggerCondition x : o.getCommitTriggerConditions()) {
                this.commitTriggerConditions.add(x != null ? x.copy() : null);
            }
        } else {
            this.commitTriggerConditions = null;
        }
    }

    /**
     * The conditions upon which a commit must be done.
     */
    public List<CommitTriggerCondition> getCommitTriggerConditions() {
        return commitTriggerConditions;
    }

    /**
     * The conditions upon which a commit must be done.
     */
    public void setCommitTriggerConditions(List<CommitTriggerCondition> commitTriggerConditions) {
        this.commitTriggerConditions = commitTriggerConditions;
    }

    public ImportConfig copy() {
        return new ImportConfig(this);
    }

    public ImportConfig withCommitTriggerConditions(CommitTriggerCondition... commitTriggerConditions) {
        // Builds a fresh list from the arguments in their order, so later changes to the argument
        // array do not reach this config; calling it with no arguments leaves an empty list.
        this.commitTriggerConditions = new ArrayList<>();
        for (CommitTriggerCondition item : commitTriggerConditions) {
            this.commitTriggerConditions.add(item);
        }
        return this;
    }

    public ImportConfig withCommitTriggerConditions(List<CommitTriggerCondition> commitTriggerConditions) {
        this.commitTriggerConditions = commitTriggerConditions;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.commitTriggerConditions);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ImportConfig other = (ImportConfig) obj;
        return Objects.equals(this.commitTriggerConditions, other.commitTriggerConditions);
    }

    @Override
    public String toString() {
        return "ImportConfig{"
               + "commitTriggerConditions=" + commitTriggerConditions
               + '}';
    }
}
