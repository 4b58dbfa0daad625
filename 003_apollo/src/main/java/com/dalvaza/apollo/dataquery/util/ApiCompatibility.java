package com.dalvaza.apollo.dataquery.util;

import com.dalvaza.apollo.dataquery.request.ApiCompatibilityMode;

/**
 * Utilities to help dealing with API compatibility mode
 */
public class ApiCompatibility {

    /**
     * Check whether the mode is API3 or below
     *
     * @param mode the api compatibility mode
     * @return true when mode is API3, false otherwise
     */
    public static boolean isApi3OrBelow(ApiCompatibilityMode mode) {
        // A null mode matches no constant, so this and the other checks return false for null.
        return mode == ApiCompatibilityMode.API3;
    }

    /**
     * Check whether the mode is API5 or below
     *
     * @param mode the api compatibility mode
     * @return true when mode is API5 or API3, false otherwise
     */
    public static boolean isApi5OrBelow(ApiCompatibilityMode mode) {
        // Each lower mode is listed explicitly rather than compared by order, so a new mode counts
        // as lower only once added here.
        return mode == ApiCompatibilityMode.API3 || mode == ApiCompatibilityMode.API5;
    }

    /**
     * Check whether the mode is API8 or below
     *
     * @param mode the api compatibility mode
     * @return true when mode is API8, API5 or API3, false otherwise
     */
    public static boolean isApi8OrBelow(ApiCompatibilityMode mode) {
        return mode == ApiCompatibilityMode.API3 || mode == ApiCompatibilityMode.API5 || mode == ApiCompatibilityMode.API8;
    }


}
