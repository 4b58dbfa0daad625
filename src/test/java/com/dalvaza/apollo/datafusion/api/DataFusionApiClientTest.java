/*
 * Tests the data-fusion client against a local server using one fusion, "sales", saved in "shop".
 * It covers execution read through a JSON tree, introspection of the fusion object, conversion to
 * a data query, and validation of a known and an unknown name.
 */
package com.dalvaza.apollo.datafusion.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.QueryHttpClient;
import com.dalvaza.apollo.datafusion.CreateNewColumn;
import com.dalvaza.apollo.datafusion.DataFusion;
import com.dalvaza.apollo.datafusion.DataFusionParameter;
import com.dalvaza.apollo.datafusion.IndexUnitDataset;
import com.dalvaza.apollo.datafusion.InlineRecipe;
import com.dalvaza.apollo.datafusion.Join;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.Search;
import com.dalvaza.apollo.dataquery.introspection.IntrospectionResponse;
import com.dalvaza.apollo.dataquery.introspection.ResultSetMetadata;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.dataquery.request.IntrospectionRequest;
import com.dalvaza.apollo.dataquery.validation.ValidationResponse;
import com.dalvaza.standin.StandInServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class DataFusionApiClientTest {

    /**
     * Parses the body with Jackson's ObjectMapper into a JsonNode, unlike the project's
     * ObjectMapper used in the data-query tests.
     */
    private static final BodyHandler<JsonNode> JSON = (response, body) -> new ObjectMapper().readTree(body);

    @Test
    void executesIntrospectsValidatesAndConvertsADataFusion() throws Exception {
        try (StandInServer server = StandInServer.start(0); QueryHttpClient query = QueryHttpClient.of("http", "127.0.0.1", server.getPort())) {
            DataFusionApiClient client = query.newDataFusionApiClient();
            // The fusion has the parameter "year" and the base dataset "orders". Its two
            // operations are named "join" (joining "stock") and "add" (creating the column
            // "total").
            DataFusion sales = new DataFusion().withName("sales").withParameters(new DataFusionParameter().withName("year"))
                    .withDataset(new IndexUnitDataset().withIndexUnit("orders"))
                    .withRecipe(new InlineRecipe().withOperations(new Join().withDataset(new IndexUnitDataset().withIndexUnit("stock")).withName("join"),
                            new CreateNewColumn().withNewColumnName("total").withName("add")));

            // Execution finds the fusion by name in the namespace, so it must be saved first. The
            // request carries the fusion's name through withDataQueryName.
            query.newTransientStoreApiClient().saveDataFusion(sales, "shop");
            JsonNode run = client.execute(new ExecutionRequest().withDataQueryName("sales"), "shop", JSON);
            assertEquals("execute", run.get("operation").asText());
            // The reply lists the operations in recipe order and the index units with the base
            // dataset first, then the joined one.
            assertEquals("[\"join\",\"add\"]", run.get("operations").toString());
            assertEquals("[\"orders\",\"stock\"]", run.get("indexUnits").toString());

            // Introspection is given the fusion object itself rather than a stored name, together
            // with an empty request.
            IntrospectionResponse introspection = client.introspectDataFusion(sales, new IntrospectionRequest(), "shop");
            assertEquals("year", introspection.getParameters().get(0).getName());
            // The first output is cast to ResultSetMetadata and is expected to carry one field.
            assertEquals(1, ((ResultSetMetadata) introspection.getOutputs().get(0)).getFields().size());

            DataQuery converted = client.convertToDataQuery(sales, "shop");
            assertEquals("sales", converted.getName());
            // After conversion, each dataset becomes a Search whose index-unit constant holds the
            // unit name: orders first, then stock.
            assertEquals("[orders, stock]", converted.getProcessingGraph().getOperators().stream()
                    .map(o -> ((Search) o).getIndexUnit().getValue()).collect(Collectors.toList()).toString());

            assertEquals(0, client.validateExecutionRequest(new ExecutionRequest().withDataQueryName("sales"), "shop").getValidationIssues().size());
            // An unknown fusion name gives a validation issue instead of an exception. Executing
            // the same name below fails with 404.
            ValidationResponse validation = client.validateExecutionRequest(new ExecutionRequest().withDataQueryName("returns"), "shop");
            assertEquals("unknown data fusion 'returns'", validation.getValidationIssues().get(0).getMessage());
            assertEquals(404, assertThrows(ApiException.class,
                    () -> client.execute(new ExecutionRequest().withDataQueryName("returns"), "shop", JSON)).getCode());
        }
    }
}
