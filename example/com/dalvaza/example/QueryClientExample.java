/*
 * Builds a query with one search, saves it in the transient store under the namespace "example",
 * then validates it and runs it by name through the data-query client, printing each reply. Both
 * clients come from one QueryHttpClient, and try-with-resources closes it at the end.
 */
package com.dalvaza.example;

import com.dalvaza.apollo.api.QueryHttpClient;
import com.dalvaza.apollo.api.dataquery.DataQueryApiClient;
import com.dalvaza.apollo.dataquery.Constant;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.apollo.dataquery.Search;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.transientstore.api.TransientStoreApiClient;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Example: connects to the query API at the URL given as argument, saves a data query in the
 * transient store, runs it, and prints what came back.
 */
public class QueryClientExample {

    public static void main(String[] args) throws Exception {
        String namespace = "example";
        // The first argument, if there is one, is the base URL; otherwise a local address on port
        // 8080 is used.
        try (QueryHttpClient apollo = QueryHttpClient.of(new URL(args.length > 0 ? args[0] : "http://127.0.0.1:8080"))) {
            TransientStoreApiClient store = apollo.newTransientStoreApiClient();
            // The result set's input name "search" matches the Search operator's id, and that
            // match is what connects the output "rows" to the search.
            DataQuery books = new DataQuery().withName("books")
                    .withOutputs(new ResultSet().withName("rows").withInputName("search"))
                    .withProcessingGraph(new ProcessingGraph().withOperators(new Search().withId("search")
                            .withExpression("title:java").withIndexUnit(new Constant().withValue("books"))));
            // The query must be saved first, because validation and execution below find it only
            // by the name "books" in the same namespace.
            store.saveDataQuery(books, namespace);
            System.out.println("Data queries in '" + namespace + "': " + store.listDataQueries(namespace));

            DataQueryApiClient dataQuery = apollo.newDataQueryApiClient();
            System.out.println("Validation: " + dataQuery.validateExecutionRequest(new ExecutionRequest().withDataQueryName("books"), namespace));
            // The body handler reads the whole response body as UTF-8 text, so the printed result
            // is the raw response.
            String result = dataQuery.execute(new ExecutionRequest().withDataQueryName("books"), namespace,
                    (response, body) -> new String(body.readAllBytes(), StandardCharsets.UTF_8));
            System.out.println("Result: " + result);
        }
    }
}
