/*
 * Runs the sgi DataFusionApiClient against a local server, using an Apache HTTP client that the
 * test creates and closes. It checks ad hoc execution, introspection and validation of a fusion
 * that reads the index unit "orders" and unions in the query "sales". A second fusion names an
 * unknown query "missing". Validating it must yield that issue, and executing it must fail with
 * code 404.
 */
package com.dalvaza.sgi.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.datafusion.DataFusion;
import com.dalvaza.apollo.datafusion.IndexUnitDataset;
import com.dalvaza.apollo.datafusion.InlineRecipe;
import com.dalvaza.apollo.datafusion.QueryDataset;
import com.dalvaza.apollo.datafusion.Union;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.dataquery.request.IntrospectionRequest;
import com.dalvaza.standin.StandInServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.Test;

class DataFusionApiClientTest {

    /**
     * Each body is parsed into a Jackson tree with a new mapper, so answers can be inspected field
     * by field without a result class.
     */
    private static final BodyHandler<JsonNode> JSON = (response, body) -> new ObjectMapper().readTree(body);

    @Test
    void executesIntrospectsAndValidatesADataFusion() throws Exception {
        try (StandInServer server = StandInServer.start(0); CloseableHttpClient http = HttpClients.createDefault()) {
            // The builder takes the caller's HTTP client and the full API path, and the try block
            // closes that HTTP client.
            DataFusionApiClient client = DataFusionApiClient.builder("http", "127.0.0.1", server.getPort(), "/sgi-manager/api/4/datafusion", http).build();
            DataFusion sales = new DataFusion().withName("sales").withDataset(new IndexUnitDataset().withIndexUnit("orders"))
                    .withRecipe(new InlineRecipe().withOperations(new Union().withDataset(new QueryDataset().withQueryName("sales")).withName("again")));

            // The answer is expected to name the fusion's operations and the index units it reads.
            JsonNode run = client.executeAdHoc(sales, new ExecutionRequest(), JSON);
            // Only the union "again" is expected, and only "orders" as an index unit. The union's
            // dataset queries "sales", the same name as the fusion sent, and the call is still
            // expected to succeed.
            assertEquals("[\"again\"]", run.get("operations").toString());
            assertEquals("[\"orders\"]", run.get("indexUnits").toString());
            // The fusion sets no output, so its single output is expected to carry the fusion's
            // own name.
            assertEquals("sales", client.introspectDataFusion(sales, new IntrospectionRequest()).getOutputs().get(0).getOutputName());
            // An empty issue list means every query the fusion's datasets name was resolved.
            assertEquals(0, client.validateDataFusion(sales).getValidationIssues().size());

            DataFusion orphan = new DataFusion().withName("orphan").withDataset(new QueryDataset().withQueryName("missing"));
            // Validation reports an unresolved query name as an issue message rather than as an
            // error.
            assertEquals("unknown query 'missing'", client.validateDataFusion(orphan).getValidationIssues().get(0).getMessage());
            // Execution of the same fusion fails with 404 instead of returning issues.
            assertEquals(404, assertThrows(ApiException.class, () -> client.executeAdHoc(orphan, new ExecutionRequest(), JSON)).getCode());
        }
    }
}
