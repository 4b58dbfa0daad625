/*
 * Two policies a predicate partitioning function can hold, with FIRST_ONLY as its default.
 */
package com.dalvaza.apollo.dataquery;

public enum PredicateMatchingPolicy {

    FIRST_ONLY,

    ALL
}
