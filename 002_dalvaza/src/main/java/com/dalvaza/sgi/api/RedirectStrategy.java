package com.dalvaza.sgi.api;

/**
 * How redirects are handled. DEFAULT leaves the decision to HttpClient's own policy.
 */
public enum RedirectStrategy
{
    /**
     * Always follow redirections.
     */
    ALWAYS,

    /**
     * Use default Apache HttpClient policy.
     */
    DEFAULT,

    /**
     * Never follow redirections.
     */
    NEVER
}
