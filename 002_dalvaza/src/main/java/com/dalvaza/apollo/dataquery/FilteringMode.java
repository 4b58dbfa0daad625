package com.dalvaza.apollo.dataquery;

/**
 * Filtering mode.
 */
public enum FilteringMode {

    /**
     * Only keep the matching values.
     */
    KEEP_ONLY,

    /**
     * Exclude the matching values.
     */
    EXCLUDE
}
