/*
 * Tests the data-query clients against one local server that every test in the class shares. It
 * covers the run client (execute, explain, cancel, status, validation, introspection, listing),
 * the edit client's validation and operator actions, and the content-assist client. Queries and
 * shared graphs are first saved in "shop" through the transient-store client. Because the server's
 * state lasts across tests, every test saves under the same names.
 */
package com.dalvaza.apollo.api.dataquery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.apollo.api.BodyHandler;
import com.dalvaza.apollo.api.QueryHttpClient;
import com.dalvaza.apollo.api.index.IndexApiClient;
import com.dalvaza.apollo.datamodel.api.AttributeDefinition;
import com.dalvaza.apollo.datamodel.api.DataModelFragment;
import com.dalvaza.apollo.datamodel.api.SubstitutionClassDefinition;
import com.dalvaza.apollo.dataquery.ActionStatus;
import com.dalvaza.apollo.dataquery.Constant;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.DataQueryIndexUnitParameter;
import com.dalvaza.apollo.dataquery.GraphCall;
import com.dalvaza.apollo.dataquery.GroupOperators;
import com.dalvaza.apollo.dataquery.IndexUnitParameter;
import com.dalvaza.apollo.dataquery.InlineGroup;
import com.dalvaza.apollo.dataquery.Operator;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.ReferenceGraphContainer;
import com.dalvaza.apollo.dataquery.ResultSet;
import com.dalvaza.apollo.dataquery.Search;
import com.dalvaza.apollo.dataquery.contentassist.DataModelAttribute;
import com.dalvaza.apollo.dataquery.introspection.IntrospectedDataQueryParameter;
import com.dalvaza.apollo.dataquery.introspection.ServiceOutputMetadata;
import com.dalvaza.apollo.dataquery.request.ConfigurationIntrospectionRequest;
import com.dalvaza.apollo.dataquery.request.ExecutionRequest;
import com.dalvaza.apollo.dataquery.request.ExplainRequest;
import com.dalvaza.apollo.dataquery.request.IntrospectionRequest;
import com.dalvaza.apollo.dataquery.validation.ValidationResponse;
import com.dalvaza.apollo.transientstore.api.TransientStoreApiClient;
import com.dalvaza.eco.ObjectMapper;
import com.dalvaza.standin.StandInServer;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DataQueryClientsTest {

    private static final String NS = "shop";
    private static StandInServer server;
    /**
     * All three static fields are set once in start. Every test shares them.
     */
    private static QueryHttpClient apollo;
    private static TransientStoreApiClient store;

    @BeforeAll
    static void start() throws Exception {
        server = StandInServer.start(0);
        apollo = QueryHttpClient.of("http", "127.0.0.1", server.getPort());
        store = apollo.newTransientStoreApiClient();
    }

    @AfterAll
    static void stop() throws Exception {
        // The query client is closed before the server it talks to.
        apollo.close();
        server.close();
    }

    /** Two searches on "books", a call to the shared graph "authors" and a result set "rows". */
    static DataQuery books() {
        // The result set reads only from "s2". The "call" operator refers to the shared graph
        // "authors" by name, so validation passes only in a namespace where that graph was saved.
        return new DataQuery().withName("books").withOutputs(new ResultSet().withName("rows").withInputName("s2"))
                .withProcessingGraph(new ProcessingGraph().withOperators(
                        new Search().withId("s1").withExpression("title:x").withIndexUnit(new Constant().withValue("books")),
                        new Search().withId("s2").withExpression("year:2000").withIndexUnit(new Constant().withValue("books")),
                        new GraphCall().withId("call").withGraph(new ReferenceGraphContainer().withName("authors"))));
    }

    /**
     * Parses the response body into a Map using the project's ObjectMapper. Execute and explain
     * reply with a description of the request, and the assertions read that description.
     */
    private static final BodyHandler<Map<?, ?>> ECHO = (response, body) -> new ObjectMapper().deserialize(body, Map.class);

    @Test
    void aKeptQueryRunsIntoABodyHandlerAndIsCancelled() throws Exception {
        DataQueryApiClient client = apollo.newDataQueryApiClient();
        store.saveDataQuery(books(), NS);

        // The request id "r1" is the id that cancel uses below.
        Map<?, ?> executed = client.execute(new ExecutionRequest().withDataQueryName("books").withRequestId("r1"), NS, ECHO);
        assertEquals(List.of("execute", "books"), List.of(executed.get("operation"), executed.get("dataQuery")));
        Map<?, ?> explained = client.explain(new ExplainRequest().withDataQueryName("books").withVerbose(true), NS, ECHO);
        assertEquals("explain", explained.get("operation"));
        // In the explain reply, the explain request sits under "request" inside a second
        // "request". The verbose flag set above is expected to arrive there as true.
        assertEquals(true, ((Map<?, ?>) ((Map<?, ?>) explained.get("request")).get("request")).get("verbose"));

        client.cancel("r1");
        // The first cancel of "r1" succeeds. A second cancel of the same id is expected to fail
        // with 404.
        assertEquals(404, assertThrows(ApiException.class, () -> client.cancel("r1")).getCode());
        client.status();
        // Running "films", which was never saved, fails with an ApiException carrying 404.
        assertEquals(404, assertThrows(ApiException.class,
                () -> client.execute(new ExecutionRequest().withDataQueryName("films"), NS, ECHO)).getCode());
    }

    @Test
    void aKeptQueryIsValidatedIntrospectedAndListed() throws Exception {
        DataQueryApiClient client = apollo.newDataQueryApiClient();
        // The data-query parameter "source" names the graph parameter "iu", which the next line
        // declares on the graph. introspectConfiguration reports this pair below.
        DataQuery books = books().withParameters(new DataQueryIndexUnitParameter().withName("source").withGraphIndexUnitParameterName("iu"));
        books.getProcessingGraph().withParameters(new IndexUnitParameter().withName("iu"));
        store.saveDataQuery(books, NS);
        // Saving the shared graph "authors" lets the "call" operator resolve, so the request below
        // is runnable.
        store.saveSharedGraph(new ProcessingGraph().withId("authors"), NS);

        assertTrue(client.validateExecutionRequest(new ExecutionRequest().withDataQueryName("books"), NS).isRunnable());
        // Validating an unknown name does not throw; it returns exactly one issue. Introspecting
        // the same name, at the end of this test, throws 404 instead.
        ValidationResponse unknown = client.validateExecutionRequest(new ExecutionRequest().withDataQueryName("films"), NS);
        assertEquals(1, unknown.getValidationIssues().size());
        assertEquals(List.of("rows"), client.introspect(new IntrospectionRequest().withDataQueryName("books"), NS).getOutputs().stream()
                .map(ServiceOutputMetadata::getOutputName).collect(Collectors.toList()));
        IntrospectedDataQueryParameter source = client.introspectConfiguration(new ConfigurationIntrospectionRequest().withDataQueryName("books"), NS).getParameters().get(0);
        assertEquals(List.of("source", "iu"), List.of(source.getDataQueryParameter().getName(), source.getGraphParameter().getName()));
        // Every test saves under the one name "books", so exactly one entry is expected, whatever
        // order the tests ran in.
        assertEquals(List.of("books"), client.listDataQueries(NS));
        assertEquals(List.of("authors"), client.listSharedGraphs(NS));
        assertEquals(404, assertThrows(ApiException.class,
                () -> client.introspect(new IntrospectionRequest().withDataQueryName("films"), NS)).getCode());
    }

    @Test
    void aQueryIsValidatedAndAnActionGroupsAndInlinesItsOperators() throws Exception {
        DataQueryEditApiClient edit = apollo.newDataQueryEditApiClient();
        // No shared graph was ever saved in "elsewhere", so the unresolved reference "authors" is
        // the only issue reported.
        ValidationResponse withoutGraph = edit.validateDataQuery(books(), "elsewhere");
        assertEquals(List.of("unknown shared graph 'authors'"), withoutGraph.getValidationIssues().stream()
                .map(i -> i.getMessage()).collect(Collectors.toList()));
        store.saveSharedGraph(new ProcessingGraph().withId("authors"), NS);
        store.saveDataQuery(books(), NS);
        assertTrue(edit.validateDataQuery(books(), NS).getValidationIssues().isEmpty());

        // Grouping s1 and s2 yields one operator whose id joins both ids with "+". It comes before
        // "call".
        DataQuery grouped = edit.applyDataQueryAction("books", new GroupOperators().withOperatorIds("s1", "s2"), NS);
        assertEquals(List.of("s1+s2", "call"), grouped.getProcessingGraph().getOperators().stream()
                .map(Operator::getId).collect(Collectors.toList()));
        // Inlining the group on the query object itself, not on a stored name, gives back a query
        // equal to books(). Here grouping and inlining undo each other.
        assertEquals(books(), edit.applyAdHocDataQueryAction(grouped, new InlineGroup().withOperatorId("s1+s2"), NS));
        // "s3" names no operator, and validation reports this as IMPOSSIBLE rather than throwing.
        assertEquals(ActionStatus.IMPOSSIBLE, edit.validateDataQueryAction("books", new InlineGroup().withOperatorId("s3"), NS).getResult());
        assertEquals(404, assertThrows(ApiException.class,
                () -> edit.applyDataQueryAction("films", new InlineGroup().withOperatorId("s1"), NS)).getCode());
        try (CloseableHttpClient http = HttpClients.createDefault()) {
            // The content-assist and index clients are built directly, each with an explicit API
            // path and the test's own HTTP client. try-with-resources closes that HTTP client.
            DataQueryContentAssistApiClient assist = DataQueryContentAssistApiClient.builder("http", "127.0.0.1", server.getPort(), "/api/contentassist", http).build();
            // This validation takes only a query name. The unknown "films" gives one issue.
            assertEquals(1, assist.validateDataQuery("films", NS).getValidationIssues().size());
            // Creates the index unit "shelf" with the class Book, in package com.shop, holding the
            // attribute title. describeClass can then find it by the full name "com.shop.Book".
            IndexApiClient.builder("http", "127.0.0.1", server.getPort(), "/api/index", http).build().create("/data/shelf", List.of(new DataModelFragment()
                    .withPkg("com.shop").withTypeDefinitions(new SubstitutionClassDefinition().withName("Book")
                            .withAttributeDefinitions(new AttributeDefinition().withName("title")))), "shelf", NS);
            assertEquals(List.of("title"), assist.describeClass("shelf", "com.shop.Book", NS).getAttributes().stream()
                    .map(DataModelAttribute::getName).collect(Collectors.toList()));
        }
    }
}
