/*
 * Exercises the data fusion edit client against a local StandInServer, using one DataFusion whose
 * inline recipe holds three operations named "add", "group" and "drop". The calls are chained: the
 * configurations returned by populateOperationConfiguration are passed into the preview request.
 * Operation names given as paths select a single step of the recipe. The test also checks that an
 * unknown operation name comes back as an ApiException with code 404, and that a join can be
 * generated against a second fusion.
 */
package com.dalvaza.apollo.datafusion.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.QueryHttpClient;
import com.dalvaza.apollo.datafusion.CreateNewColumn;
import com.dalvaza.apollo.datafusion.DataFusion;
import com.dalvaza.apollo.datafusion.DeleteColumns;
import com.dalvaza.apollo.datafusion.GroupByColumns;
import com.dalvaza.apollo.datafusion.GroupByPreviewConfiguration;
import com.dalvaza.apollo.datafusion.IndexUnitDataset;
import com.dalvaza.apollo.datafusion.InlineRecipe;
import com.dalvaza.apollo.datafusion.JoinColumns;
import com.dalvaza.apollo.datafusion.OperationConfiguration;
import com.dalvaza.apollo.datafusion.request.PreviewRequest;
import com.dalvaza.apollo.datafusion.request.ReferenceAttribute;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.standin.StandInServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import org.junit.jupiter.api.Test;

class DataFusionEditApiClientTest {

    private static final BodyHandler<JsonNode> JSON = (response, body) -> new ObjectMapper().readTree(body);

    @Test
    void populatesPreviewsTypesAndJoinsTheColumnsOfADataFusion() throws Exception {
        // Port 0 lets the server bind any free port. Both resources close in reverse order at the
        // end of the try block, so the client closes before the server.
        try (StandInServer server = StandInServer.start(0); QueryHttpClient query = QueryHttpClient.of("http", "127.0.0.1", server.getPort())) {
            DataFusionEditApiClient client = query.newDataFusionEditApiClient();
            DataFusion sales = new DataFusion().withName("sales").withDataset(new IndexUnitDataset().withIndexUnit("orders"))
                    .withRecipe(new InlineRecipe().withOperations(new CreateNewColumn().withNewColumnName("total").withName("add"),
                            new GroupByColumns().withColumns("region").withName("group"), new DeleteColumns().withColumnNames("total").withName("drop")));

            // With the recipe above, the output result set takes the given name and holds a single
            // field.
            ResultSet output = client.populateOutputFields(sales, "byRegion", "shop");
            assertEquals("byRegion", output.getName());
            assertEquals(1, output.getFields().size());
            // The path "group" names the GroupByColumns operation. Its preview configuration comes
            // back filled with a result set of two fields.
            List<OperationConfiguration> configured = client.populateOperationConfiguration(sales, List.of(new GroupByPreviewConfiguration().withPath("group")), "shop");
            assertEquals(2, ((GroupByPreviewConfiguration) configured.get(0)).getResultSet().getFields().size());

            // The configured list from the previous call goes into the preview, so this step
            // depends on populateOperationConfiguration running first. The JSON handler keeps the
            // body as a tree, so columns can be compared as raw JSON text.
            JsonNode preview = client.previewDataFusion(sales, new PreviewRequest().withOperationConfigurations(configured), "shop", JSON);
            assertEquals("[\"region\"]", preview.get("columns").toString());
            assertEquals(1, client.getDataFusionColumnTypes(sales, "shop").size());
            assertEquals(2, client.getDataFusionOperationColumnTypes(sales, "group", "shop").size());
            // "sort" names no operation in the recipe, so the column-type lookup fails with 404
            // instead of returning an empty result.
            assertEquals(404, assertThrows(ApiException.class, () -> client.getDataFusionOperationColumnTypes(sales, "sort", "shop")).getCode());

            DataFusion customers = new DataFusion().withName("customers").withDataset(new IndexUnitDataset().withIndexUnit("crm"));
            // The expected description is the column name, then " = ", then the class name and the
            // attribute name joined by a dot. The dataset to join is the customers fusion's own
            // dataset.
            JoinColumns join = client.generateJoinColumns("customer", customers, new ReferenceAttribute().withFullyQualifiedClassName("shop.Customer").withAttributeName("id"), "shop");
            assertEquals("customer = shop.Customer.id", join.getDescription());
            assertEquals(customers.getDataset(), join.getDatasetToJoin());
        }
    }
}
