/*
 * Checks that each sub-client made by an SgiHttpClient with base path /spaces/s1 sends its request
 * to that base path, then its own API path, then the operation name.
 */
package com.dalvaza.sgi.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.standin.StandInServer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.jupiter.api.Test;

class SgiHttpClientTest {

    @Test
    void subClientsReachTheBasePathAndTheirApiLevelPaths() throws Exception {
        try (StandInServer server = StandInServer.start(0);
             SgiHttpClient sgi = SgiHttpClient.builder("http", "127.0.0.1", server.getPort()).withBasePath("/spaces/s1").build()) {
            // A LinkedHashMap keeps the listed order, and each lastCall check runs right after its
            // own call, so it reads that call's request.
            Map<String, Callable<?>> calls = new LinkedHashMap<>();
            // Only the request path is checked here, and the answers are discarded.
            calls.put("/spaces/s1/sgi-manager/api/4/expressionedit/validateExpression", () -> sgi.newExpressionEditApiClient().validateExpression("a", null));
            calls.put("/spaces/s1/sgi-manager/api/4/dataquery/listDataQueries", () -> sgi.newDataQueryApiClient().listDataQueries());
            calls.put("/spaces/s1/sgi-manager/api/4/dataqueryedit/listIndexUnits", () -> sgi.newDataQueryEditApiClient().listIndexUnits());
            calls.put("/spaces/s1/sgi-manager/api/4/index/listIndexUnits", () -> sgi.newIndexApiClient().listIndexUnits());
            calls.put("/spaces/s1/sgi-manager/api/4/kafka/getKafkaUrlList", () -> sgi.newKafkaApiClient().getKafkaUrlList());
            // For example, the index client's listIndexUnits must reach
            // /spaces/s1/sgi-manager/api/4/index/listIndexUnits.
            for (Map.Entry<String, Callable<?>> call : calls.entrySet()) {
                call.getValue().call();
                assertEquals(call.getKey(), server.lastCall().getPath());
            }
        }
    }
}
