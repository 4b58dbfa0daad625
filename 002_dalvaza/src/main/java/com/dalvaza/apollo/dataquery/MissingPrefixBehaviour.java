package com.dalvaza.apollo.dataquery;

/**
 * Defines the behaviour to adopt when encountering a DQL expression containing a field without prefix
 * E.g. &#34;(user.name)::?user:someGraph#userName&#34; : ‘user.name’ doesn’t have a prefix
 */

public enum MissingPrefixBehaviour {

    
    /**
     * Throw an exception
     */
    ERROR,
    
    /**
     * Ignore the clause
     */
    IGNORE,
    
    /**
     * Move the clause to the left until the expression has an AND operator
     */
    AND,
    
    /**
     * Replace the value of the expression by FALSE
     */
    REPLACE_BY_FALSE;
}
