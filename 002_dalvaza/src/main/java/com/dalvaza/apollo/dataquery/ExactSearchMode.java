package com.dalvaza.apollo.dataquery;

/**
 * Search mode used when matching a value given in the request against the
 * corresponding field of a record.
 */
public enum ExactSearchMode {

    /**
     * Usual phrase search mode.
     */
    SEARCH_PHRASE,

    /**
     * String exact search mode.
     */
    SEARCH_EXACT_STRING,

    /**
     * Exact substring search mode.
     */
    SEARCH_EXACT_SUBSTRING
}
