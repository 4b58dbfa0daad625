/*
 * Exercises the namespaced transient-store client against a local server on a free port. A data
 * query, a shared graph and a catalog are saved under the namespace "shop", read back, listed and
 * then deleted. The assertions check four things: saved objects come back equal, lists are kept
 * per namespace, only "shop" appears among the namespaces, and reading a deleted query fails with
 * ApiException code 404.
 */
package com.dalvaza.apollo.transientstore.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.QueryHttpClient;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.Search;
import com.dalvaza.apollo.expression.Catalog;
import com.dalvaza.standin.StandInServer;

import java.util.List;
import org.junit.jupiter.api.Test;

class TransientStoreApiClientTest {

    @Test
    void queriesSharedGraphsAndCatalogsAreSavedListedFetchedAndDeletedPerNamespace() throws Exception {
        // Port 0 lets the server pick a free port, which getPort reads back. Try-with-resources
        // closes the client first and the server after it.
        try (StandInServer server = StandInServer.start(0); QueryHttpClient apollo = QueryHttpClient.of("http", "127.0.0.1", server.getPort())) {
            TransientStoreApiClient store = apollo.newTransientStoreApiClient();
            DataQuery query = new DataQuery().withName("books")
                    .withProcessingGraph(new ProcessingGraph().withOperators(new Search().withId("s").withExpression("title:x")));
            ProcessingGraph graph = new ProcessingGraph().withId("authors").withDescription("a shared graph");

            store.saveDataQuery(query, "shop");
            store.saveSharedGraph(graph, "shop");
            assertEquals(query, store.getDataQuery("books", "shop"));
            assertEquals(graph, store.getSharedGraph("authors", "shop"));
            assertEquals(List.of("books"), store.listDataQueries("shop"));
            assertEquals(List.of("authors"), store.listSharedGraphs("shop"));
            // A namespace that was never written is expected to list as empty rather than fail.
            assertEquals(List.of(), store.listDataQueries("lab"));
            assertEquals(List.of("shop"), store.listNamespaces());
            store.saveCatalog(new Catalog().withPackageName("pricing"), "shop");
            assertEquals(new Catalog().withPackageName("pricing"), store.getCatalog("pricing", "shop"));
            assertEquals(List.of("pricing"), store.listCatalogs("shop"));

            // Only the query and the shared graph are deleted here, so the catalog saved above
            // stays in "shop".
            store.deleteDataQuery("books", "shop");
            store.deleteSharedGraph("authors", "shop");
            assertEquals(List.of(), store.listSharedGraphs("shop"));
            // Once the query is deleted, a read of it must raise ApiException carrying code 404.
            assertEquals(404, assertThrows(ApiException.class, () -> store.getDataQuery("books", "shop")).getCode());
        }
    }
}
