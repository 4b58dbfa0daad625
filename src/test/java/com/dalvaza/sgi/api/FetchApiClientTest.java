/*
 * Runs an expand query and a navigation query through their own clients, then fetches each answer
 * again by the id it carried and expects identical JSON. It also checks that an unknown id gives
 * ApiException code 404. All three clients share one Apache HTTP client and the graph API path.
 */
package com.dalvaza.sgi.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.standin.StandInServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.junit.jupiter.api.Test;

class FetchApiClientTest {

    /**
     * Each body is parsed into a Jackson tree so that whole answers can be compared with JsonNode
     * equality.
     */
    private static final BodyHandler<JsonNode> JSON = (response, body) -> new ObjectMapper().readTree(body);
    private static final String PATH = "/sgi-manager/api/4/graph";

    @Test
    void fetchesTheAnswersOfExpandAndNavigationQueries() throws Exception {
        try (StandInServer server = StandInServer.start(0); CloseableHttpClient http = HttpClients.createDefault()) {
            int port = server.getPort();
            // This interceptor adds query=Novel.author to the request's query string. The expand
            // answer is expected to echo it under parameters.query.
            RequestInterceptor query = Interceptors.addGetParameters(List.of(new BasicNameValuePair("query", "Novel.author")));
            JsonNode expanded = ExpandApiClient.builder("http", "127.0.0.1", port, PATH, http).withRequestInterceptors(query).build().expandQuery(JSON);
            assertEquals("Novel.author", expanded.get("parameters").get("query").asText());
            // This client is built without interceptors, and its answer is expected to report the
            // operation name.
            JsonNode navigated = NavigationApiClient.builder("http", "127.0.0.1", port, PATH, http).build().navigationQuery(JSON);
            assertEquals("navigationQuery", navigated.get("operation").asText());

            FetchApiClient fetch = FetchApiClient.builder("http", "127.0.0.1", port, PATH, http).build();
            // Fetching by the id in an earlier answer must return the same tree as that answer.
            assertEquals(expanded, fetch.fetchQuery(expanded.get("id").asText(), JSON));
            assertEquals(navigated, fetch.fetchQuery(navigated.get("id").asText(), JSON));
            assertEquals(404, assertThrows(ApiException.class, () -> fetch.fetchQuery("none", JSON)).getCode());
        }
    }
}
