/*
 * Checks the ResourceRequirements collected from the sample query with two GraphCall operators
 * added, and how the needs of referenced shared graphs are merged in through a ResourceResolver.
 * The query's own index unit needs come from the writer (archive, WRITE), the search constant
 * (people, READ) and the parameter default (places, READ).
 */
package com.dalvaza.apollo.dataquery.util;

import static com.dalvaza.apollo.dataquery.IndexUnitRequirementMode.READ;
import static com.dalvaza.apollo.dataquery.IndexUnitRequirementMode.SCHEMA_READ;
import static com.dalvaza.apollo.dataquery.IndexUnitRequirementMode.WRITE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.GraphCall;
import com.dalvaza.apollo.dataquery.IndexUnitRequirementMode;
import com.dalvaza.apollo.dataquery.ReferenceGraphContainer;
import com.dalvaza.apollo.dataquery.TraverserTest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ResourceRequirementsTest {

    /**
     * Maps each requirement's modes by index unit name. A later entry with the same name would
     * replace an earlier one, so the comparison assumes each name appears at most once in the
     * list.
     */
    static Map<String, Set<IndexUnitRequirementMode>> byUnit(List<IndexUnitRequirement> requirements) {
        Map<String, Set<IndexUnitRequirementMode>> modes = new LinkedHashMap<>();
        requirements.forEach(r -> modes.put(r.getIndexUnitName(), r.getModes()));
        return modes;
    }

    @Test
    void aQueryNeedsWhatItReadsAndWritesAndItsSharedGraphsNeeds() {
        DataQuery query = TraverserTest.query();
        query.getProcessingGraph().getOperators().add(new GraphCall().withId("call")
                .withGraph(new ReferenceGraphContainer().withName("shared")));
        // The graph named "$graph" is not reported among the shared graph requirements, which list
        // only "shared".
        query.getProcessingGraph().getOperators().add(new GraphCall().withId("byParameter")
                .withGraph(new ReferenceGraphContainer().withName("$graph")));

        ResourceRequirements needs = ResourceRequirements.of(query);
        assertEquals(Map.of("archive", Set.of(WRITE), "people", Set.of(READ), "places", Set.of(READ)),
                byUnit(needs.getIndexUnitRequirements()));
        assertEquals(List.of("shared"), needs.getSharedGraphRequirements());

        // The resolver returns requirements only for "shared". After merging, "people" holds both
        // READ and WRITE, and "logs" is added with SCHEMA_READ.
        ResourceResolver resolver = name -> name.equals("shared")
                ? Optional.of(ResourceRequirements.builder().addIndexUnitRequirement("people", WRITE)
                        .addIndexUnitRequirement("logs", SCHEMA_READ).build())
                : Optional.empty();
        assertEquals(Map.of("archive", Set.of(WRITE), "people", Set.of(READ, WRITE), "places", Set.of(READ),
                        "logs", Set.of(SCHEMA_READ)),
                byUnit(needs.resolveIndexUnitRequirements(resolver)));
        // With an empty resolver the result equals the query's own requirements, which also shows
        // that the earlier resolution left needs unchanged.
        assertEquals(Map.of("archive", Set.of(WRITE), "people", Set.of(READ), "places", Set.of(READ)),
                byUnit(needs.resolveIndexUnitRequirements(ResourceResolver.empty())));
    }
}
