package com.dalvaza.apollo.api;

/**
 * Request redirection strategy.
 */
public enum RedirectStrategy {
    /**
     * Constants are declared in this order, so reordering them changes ordinal() and values().
     */
    ALWAYS,

    DEFAULT,

    NEVER
}
