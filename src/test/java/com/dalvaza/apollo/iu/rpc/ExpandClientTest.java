/*
 * Checks the RPC ExpandClient on the "/iu" path against a mounted "books" unit. It covers physical
 * id lookup, reverse graph paging, and storing then reading matrices keyed by physical id. The
 * unit is mounted first, and lookups on an unknown physical id or unit fail with 404.
 */
package com.dalvaza.apollo.iu.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.standin.StandInServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.Test;

class ExpandClientTest {

    private static final BodyHandler<JsonNode> JSON = (response, body) -> new ObjectMapper().readTree(body);

    @Test
    void fetchesPhysicalIdsAndGraphPagesAndUpdatesThenGetsMatrices() throws Exception {
        try (StandInServer server = StandInServer.start(0); CloseableHttpClient http = HttpClients.createDefault()) {
            IndexUnitClusterManagementClient.builder("http", "127.0.0.1", server.getPort(), "/iu", http).build().mount("books");
            ExpandClient graph = ExpandClient.builder("http", "127.0.0.1", server.getPort(), "/iu", http).build();

            // Ids 1 and 2 map to "books:1" and "books:2", each prefixed with the unit name.
            assertEquals("[\"books:1\",\"books:2\"]", graph.fetchPhysicalIds(List.of(1, 2), "books", "root", "g", JSON).get("physicalIds").toString());
            // The first update of a key returns a null "previous" value because nothing was stored
            // under it before.
            assertTrue(graph.updateMatrix("books", "books:2", "[[0,1],[1,0]]", JSON).get("previous").isNull());
            graph.updateMatrix("books", "books:1", "[[1]]", JSON);
            // The matrix is stored as text and comes back as a string rather than a JSON array, so
            // asText is compared.
            assertEquals("[[0,1],[1,0]]", graph.getMatrix("books", "books:2", JSON).get("matrix").asText());
            // A page starting at 0 with size 1 returns one node, "books:2".
            assertEquals("[\"books:2\"]", graph.fetchReverseGraphPage(0, 1, "books", "root", "g", JSON).get("nodes").toString());

            assertEquals(404, assertThrows(ApiException.class, () -> graph.getMatrix("books", "books:9", JSON)).getCode());
            assertEquals(404, assertThrows(ApiException.class, () -> graph.fetchGraph("films", "root", "g", JSON)).getCode());
        }
    }
}
