/*
 * Looks up a shared graph's own resource requirements by name. The empty() resolver knows no
 * graphs.
 */
package com.dalvaza.apollo.dataquery.util;

import java.util.Optional;

public interface ResourceResolver {

    Optional<ResourceRequirements> getSharedGraphRequirements(String sharedGraphName);

    static ResourceResolver empty() {
        return sharedGraphName -> Optional.empty();
    }
}
