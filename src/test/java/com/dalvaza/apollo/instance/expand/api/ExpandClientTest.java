/*
 * Checks the expand and navigation clients obtained from QueryHttpClient on an index unit created
 * through IndexApiClient, then the version 2 expand call over the "/iu" path once the unit is
 * mounted. The unit "books" in namespace "shop" is created first with a single class, Novel, so
 * later queries have a class to refer to. The assertions read the operation name and the echoed
 * request from each JSON response.
 */
package com.dalvaza.apollo.instance.expand.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.QueryHttpClient;
import com.dalvaza.apollo.api.index.IndexApiClient;
import com.dalvaza.apollo.datamodel.api.DataModelFragment;
import com.dalvaza.apollo.datamodel.api.SubstitutionClassDefinition;
import com.dalvaza.apollo.iu.rpc.ExpandV2Client;
import com.dalvaza.apollo.iu.rpc.IndexUnitClusterManagementClient;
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
    void streamsExpandAndNavigationQueriesOnAnIndexUnit() throws Exception {
        // The three resources close in reverse order at the end of the block, so the Apollo client
        // closes before the HTTP client and the server.
        try (StandInServer server = StandInServer.start(0); CloseableHttpClient http = HttpClients.createDefault();
             QueryHttpClient apollo = QueryHttpClient.of("http", "127.0.0.1", server.getPort())) {
            int port = server.getPort();
            // Creates the index unit at data path "/data/books" from a fragment declaring
            // shop.Novel. The classes array in the expand response later shows this fully
            // qualified name.
            IndexApiClient.builder("http", "127.0.0.1", port, "/api/index", http).build().create("/data/books",
                    List.of(new DataModelFragment().withPkg("shop").withTypeDefinitions(new SubstitutionClassDefinition().withName("Novel"))), "books", "shop");
            ExpandClient expand = apollo.newExpandApiClient();
            NavigationClient navigation = apollo.newNavigationApiClient();

            // The three null arguments leave the optional parameters of the expand query unset.
            JsonNode expanded = expand.expandQuery("shop", "books", "Novel.author", "ann", null, null, null, JSON);
            assertEquals("expandQuery", expanded.get("operation").asText());
            assertEquals("Novel.author", expanded.get("request").get("query").asText());
            assertEquals("[\"shop.Novel\"]", expanded.get("classes").toString());
            assertEquals("Novel", navigation.navigationQuery("shop", "books", "Novel", "ann", JSON).get("request").get("query").asText());
            // The unit "films" was never created, so the navigation query on it fails with 404.
            assertEquals(404, assertThrows(ApiException.class, () -> navigation.navigationQuery("shop", "films", "Novel", "ann", JSON)).getCode());

            // The unit is mounted on the "/iu" path before the version 2 expand call, which goes
            // through that path rather than through the query client.
            IndexUnitClusterManagementClient.builder("http", "127.0.0.1", port, "/iu", http).build().mount("books");
            JsonNode v2 = ExpandV2Client.builder("http", "127.0.0.1", port, "/iu", http).build().expandQuery("books", "Novel", JSON);
            assertEquals("books", v2.get("request").get("indexUnit").asText());
        }
    }
}
