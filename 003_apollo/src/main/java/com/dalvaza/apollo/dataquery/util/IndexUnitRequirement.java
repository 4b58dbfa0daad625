/*
 * Immutable pairing of an index unit name with the set of access modes needed on it. The
 * constructor rejects a null name, and of builds a requirement with a single mode.
 */
package com.dalvaza.apollo.dataquery.util;

import com.dalvaza.apollo.dataquery.IndexUnitRequirementMode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class IndexUnitRequirement {

    private final String indexUnitName;
    private final Set<IndexUnitRequirementMode> modes;

    /**
     * Reachable from ResourceRequirements.Builder in the same package. The set is wrapped in an
     * unmodifiable view, not copied, so later changes to the passed set show through.
     */
    IndexUnitRequirement(String indexUnitName, Set<IndexUnitRequirementMode> modes) {
        this.indexUnitName = Objects.requireNonNull(indexUnitName);
        this.modes = Collections.unmodifiableSet(modes);
    }

    public String getIndexUnitName() {
        return indexUnitName;
    }

    public Set<IndexUnitRequirementMode> getModes() {
        return modes;
    }

    public static IndexUnitRequirement of(String indexUnitName, IndexUnitRequirementMode mode) {
        Set<IndexUnitRequirementMode> modes = new HashSet<>();
        modes.add(mode);
        return new IndexUnitRequirement(indexUnitName, modes);
    }
}
