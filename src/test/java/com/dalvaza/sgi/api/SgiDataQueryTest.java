/*
 * Saves a data query and a shared graph through the edit client of an SgiHttpClient, reads them
 * back, and lists them through the separate data query client. It then deletes both, expects the
 * query list to be empty, and expects a read of the deleted query to fail with 404. Unlike the
 * transient-store client, none of these calls takes a namespace.
 */
package com.dalvaza.sgi.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.Search;
import com.dalvaza.standin.StandInServer;

import java.util.List;
import org.junit.jupiter.api.Test;

class SgiDataQueryTest {

    @Test
    void queriesAndSharedGraphsAreSavedListedFetchedAndDeleted() throws Exception {
        try (StandInServer server = StandInServer.start(0); SgiHttpClient sgi = SgiHttpClient.of("http", "127.0.0.1", server.getPort())) {
            DataQueryEditApiClient edit = sgi.newDataQueryEditApiClient();
            DataQueryApiClient queries = sgi.newDataQueryApiClient();
            DataQuery query = new DataQuery().withName("books")
                    .withProcessingGraph(new ProcessingGraph().withOperators(new Search().withId("s").withExpression("title:x")));
            ProcessingGraph graph = new ProcessingGraph().withId("shared").withDescription("a shared graph");

            // Saving goes through the edit client while listing goes through the query client, so
            // both clients are expected to see the same stored items.
            edit.saveDataQuery(query);
            edit.saveSharedGraph(graph);
            assertEquals(query, edit.getDataQuery("books"));
            assertEquals(graph, edit.getSharedGraph("shared"));
            assertEquals(List.of("books"), queries.listDataQueries());
            assertEquals(List.of("shared"), queries.listSharedGraphs());

            edit.deleteDataQuery("books");
            edit.deleteSharedGraph("shared");
            // Only the query list is checked after deletion, and the deleted graph is not read
            // back.
            assertEquals(List.of(), queries.listDataQueries());
            assertEquals(404, assertThrows(ApiException.class, () -> edit.getDataQuery("books")).getCode());
        }
    }
}
