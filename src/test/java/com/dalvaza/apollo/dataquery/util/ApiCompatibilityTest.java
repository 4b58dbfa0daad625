/*
 * Checks the three ApiCompatibility predicates on the modes API3, API5, API8 and null, using a
 * table whose row i holds the expected results for modes[i]. The check for API n accepts every
 * listed mode up to n, and null fails all three.
 */
package com.dalvaza.apollo.dataquery.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.apollo.dataquery.request.ApiCompatibilityMode;
import org.junit.jupiter.api.Test;

class ApiCompatibilityTest {

    @Test
    void eachCheckAcceptsItsModeAndTheLowerOnes() {
        ApiCompatibilityMode[] modes = {ApiCompatibilityMode.API3, ApiCompatibilityMode.API5, ApiCompatibilityMode.API8, null};
        boolean[][] expected = {
            {true, true, true},
            {false, true, true},
            {false, false, true},
            {false, false, false},
        };
        for (int i = 0; i < modes.length; i++) {
            ApiCompatibilityMode mode = modes[i];
            // The message names the mode, so a failing assertion points to its row of the table.
            assertEquals(expected[i][0], ApiCompatibility.isApi3OrBelow(mode), "API3 check on " + mode);
            assertEquals(expected[i][1], ApiCompatibility.isApi5OrBelow(mode), "API5 check on " + mode);
            assertEquals(expected[i][2], ApiCompatibility.isApi8OrBelow(mode), "API8 check on " + mode);
        }
    }
}
