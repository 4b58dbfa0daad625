/*
 * Checks two things about QueryHttpClient. Each sub-client it creates sends to its own fixed path
 * under /api, and every request passes through the interceptors given to the builder. Closing it
 * shuts an HTTP client that it created itself, but not one that was passed in.
 */
package com.dalvaza.apollo.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.transientstore.api.TransientStoreApiClient;
import com.dalvaza.standin.StandInServer;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.Test;

class QueryHttpClientTest {

    @Test
    void subClientsReachTheirFixedPathsThroughTheDefaultInterceptors() throws Exception {
        // The server starts on port 0 and is then asked for its port. The "/ignored" path in the
        // base URL must not appear in any request path checked below.
        try (StandInServer server = StandInServer.start(0);
             QueryHttpClient apollo = QueryHttpClient.builder(new URL("http://127.0.0.1:" + server.getPort() + "/ignored"))
                     .withRequestInterceptors((request, context) -> {
                         // Adding this header to every request lets the loop check that each
                         // sub-client's call went through the interceptor.
                         request.addHeader("X-Trace", "t1");
                         return request;
                     }).build()) {
            apollo.newTransientStoreApiClient().saveDataQuery(new DataQuery().withName("books"), "shop");
            // A LinkedHashMap keeps insertion order and pairs each expected path with the call
            // that should produce it.
            Map<String, Callable<?>> calls = new LinkedHashMap<>();
            calls.put("/api/transientstore/listDataQueries", () -> apollo.newTransientStoreApiClient().listDataQueries("shop"));
            calls.put("/api/dataquery/listDataQueries", () -> apollo.newDataQueryApiClient().listDataQueries("shop"));
            calls.put("/api/dataqueryedit/listIndexUnits", () -> apollo.newDataQueryEditApiClient().listIndexUnits("shop"));
            calls.put("/api/expressionedit/formatExpression", () -> apollo.newExpressionEditApiClient().formatExpression("a", false, "shop"));
            calls.put("/api/datafusion/validateExecutionRequest",
                    () -> apollo.newDataFusionApiClient().validateExecutionRequest(new ExecutionRequest().withDataQueryName("f"), "shop"));
            calls.put("/api/datafusionedit/listIndexUnits", () -> apollo.newDataFusionEditApiClient().listIndexUnits("shop"));
            // The expand and navigation clients are run through QueryHttpClient in ExpandClientTest.
            for (Map.Entry<String, Callable<?>> call : calls.entrySet()) {
                call.getValue().call();
                // Only the last request the server saw is checked, so each assertion must directly
                // follow its own call.
                assertEquals(call.getKey(), server.lastCall().getPath());
                assertEquals("t1", server.lastCall().header("X-Trace"));
            }
        }
    }

    @Test
    void closeClosesAnOwnedHttpClientAndLeavesASharedOneOpen() throws Exception {
        try (StandInServer server = StandInServer.start(0); CloseableHttpClient shared = HttpClients.createDefault()) {
            // This client is given only a scheme, host and port, so it makes its own HTTP client.
            // After close, a sub-client taken from it before closing is expected to fail with
            // IllegalStateException.
            QueryHttpClient owner = QueryHttpClient.of("http", "127.0.0.1", server.getPort());
            TransientStoreApiClient owned = owner.newTransientStoreApiClient();
            owner.close();
            assertThrows(IllegalStateException.class, () -> owned.listDataQueries("shop"));

            // Here the test owns the HTTP client and passes it in. After user.close() the
            // sub-client still works, and it gets an empty list because nothing was saved in
            // "shop" on this server.
            QueryHttpClient user = new QueryHttpClient("http", "127.0.0.1", server.getPort(), List.of(), true, shared);
            TransientStoreApiClient borrowed = user.newTransientStoreApiClient();
            user.close();
            assertEquals(List.of(), borrowed.listDataQueries("shop"));
        }
    }
}
