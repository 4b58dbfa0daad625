/*
 * Checks how InterpolableProperties expands ${...} references. Names resolve from the properties
 * first and then from the environment, and unknown names become empty. Functions evaluate and can
 * nest, and a reference cycle ends at the environment's value.
 */
package com.dalvaza.apollo.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

class InterpolablePropertiesTest {

    /**
     * Environment lookup is replaced with a fixed map, so the results do not depend on the
     * machine's variables.
     */
    private final InterpolableProperties properties = new InterpolableProperties() {
        @Override
        protected Map<String, String> getEnvironnementVariables() {
            return Map.of("A", "from-env", "HOME_DIR", "/Home/Me");
        }
    };

    @Test
    void variablesComeFromPropertiesThenTheEnvironment() {
        properties.put("NAME", "apollo");
        // ${MISSING} expands to an empty string, leaving the "()" that follows it in place.
        assertEquals("-Dname=apollo -Dhome=/Home/Me, x=(),",
                properties.interpolate("-Dname=${NAME} -Dhome=${HOME_DIR}, x=${MISSING}(),"));
    }

    @Test
    void functionsEvaluateAndNest() {
        properties.put("N", "2");
        properties.put("FLAG", "true");
        // The inner ${N} resolves to 2 first, then add(2,3) gives 5.
        assertEquals("5", properties.interpolate("${add(${N},3)}"));
        assertEquals("true false", properties.interpolate("${contains(/Home/Me,Me)} ${startswith(${HOME_DIR},Me)}"));
        assertEquals("yes|no|", properties.interpolate(
                "${if(${FLAG},yes,no)}|${if(false,yes,no)}|${if(false,yes)}"));
        assertEquals("/home/me", properties.interpolate("${lower(${HOME_DIR})}"));
        // escape keeps the reference text itself instead of its value.
        assertEquals("${HOME_DIR}", properties.interpolate("${escape(${HOME_DIR})}"));
        assertEquals("/home/me", properties.interpolate(
                "${if(${contains(${lower(${HOME_DIR})},home)},${lower(${HOME_DIR})},none)}"));
    }

    @Test
    void referenceCycleFallsBackToTheEnvironment() {
        properties.put("A", "${B}");
        properties.put("B", "${A}");
        // A refers to B, and B refers back to A. The lookup ends at the environment's A, giving
        // "from-env".
        assertEquals("from-env", properties.interpolate("${A}"));
    }
}
