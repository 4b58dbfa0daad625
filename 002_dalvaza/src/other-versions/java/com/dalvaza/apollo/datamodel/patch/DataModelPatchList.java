package com.dalvaza.apollo.datamodel.patch;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Apollo Datamodel: A sequence of Data Model patches to apply to the Data Model.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public class DataModelPatchList {
    // Full variables
    /** List of patches to apply to the Data Model. */
    List<DataModelPatch> patches = new ArrayList<>();

    // Full constructors
    public DataModelPatchList() {
    }

    // Full copy constructors
    public DataModelPatchList(final DataModelPatchList _original) {
        // Deep copy: each patch is copied through its own copy(), with order and null entries
        // kept. A null list stays null instead of becoming empty.
        if (_original.getPatches() != null) {
            this.patches = new ArrayList<>();
            for (final DataModelPatch elem : _original.getPatches()) {
                this.patches.add(elem != null ? elem.copy() : null);
            }
        } else {
            this.patches = null;
        }
    }

    /**
     * @return List of patches to apply to the Data Model.
     */
    public List<DataModelPatch> getPatches() {
        // Returns the live list, which may be null; list order is the order of the patch sequence.
        return patches;
    }

    public void setPatches(final List<DataModelPatch> patches) {
        this.patches = patches;
    }

    public DataModelPatchList copy() {
        return new DataModelPatchList(this);
    }

    // Full builder
    public DataModelPatchList withPatches(final DataModelPatch... patches) {
        // Always builds a fresh list and drops any previous one; with no arguments the result is
        // an empty list.
        this.patches = new ArrayList<>();
        for(final DataModelPatch elem : patches) {
            this.patches.add(elem);
        }
        return this;
    }

    public DataModelPatchList withPatches(final List<DataModelPatch> patches) {
        // Keeps the caller's list itself rather than a copy.
        this.patches = patches;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(patches);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match: a subclass is never equal to a DataModelPatchList.
            return false;
        }
        final DataModelPatchList other = (DataModelPatchList)obj;
        return Objects.equals(patches, other.patches);
    }

    @Override
    public String toString() {
        return "DataModelPatchList{patches=" + patches + "}";
    }
}
