package com.dalvaza.apollo.dataquery;

/**
 * How string values will be matched
 */

public enum MatchingMode {

    
    /**
     * Values are matched as it is
     */
    EXACT,
    
    /**
     * Values are lowercased before being matched
     */
    LOWERCASE,
    
    /**
     * Values are normalized (special characters are removed) before being matched
     */
    NORMALIZED;
}
